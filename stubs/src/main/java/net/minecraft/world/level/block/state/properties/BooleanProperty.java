package net.minecraft.world.level.block.state.properties;

import java.util.List;

// Stand-in for Minecraft's BooleanProperty.
public class BooleanProperty extends Property<Boolean> {
    public BooleanProperty(String name) {
        super(name, List.of(true, false));
    }
}
