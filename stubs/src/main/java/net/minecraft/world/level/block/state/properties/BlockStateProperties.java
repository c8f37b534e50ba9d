package net.minecraft.world.level.block.state.properties;

// Stand-in for Minecraft's BlockStateProperties: only POWERED.
public class BlockStateProperties {
    public static final BooleanProperty f_61448_ = new BooleanProperty("powered");
}
