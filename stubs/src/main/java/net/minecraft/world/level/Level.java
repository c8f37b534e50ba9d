package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

// Stand-in for Minecraft's Level: blocks and block entities by position, recipes, drops.
public class Level {
    private final boolean clientSide;
    private final RecipeManager recipes;
    private final Map<BlockPos, BlockState> states;
    private final Map<BlockPos, BlockEntity> blockEntities;
    public final List<ItemStack> dropped = new ArrayList<>();

    // A client level sees the server's blocks, as in a single-player game
    public Level(RecipeManager recipes, @Nullable Level server) {
        this.clientSide = server != null;
        this.recipes = recipes;
        this.states = clientSide ? server.states : new HashMap<>();
        this.blockEntities = clientSide ? server.blockEntities : new HashMap<>();
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public RecipeManager m_7465_() {
        return recipes;
    }

    /**
     * An unset position gives null here, while Minecraft gives air.
     */
    public BlockState m_8055_(BlockPos pos) {
        return states.get(pos);
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Always returns true, even when the state is unchanged, where Minecraft returns false; the
     * new block's placement hook is never called, unlike Minecraft's.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        BlockState old = states.put(pos, state);
        if (old != null) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
        }
        BlockEntity entity = blockEntities.get(pos);
        if (entity != null) {
            entity.setBlockState(state);
        } else if (state.m_60734_() instanceof BaseEntityBlock block && (entity = block.m_142194_(pos, state)) != null) {
            entity.f_58857_ = this;
            blockEntities.put(pos, entity);
            entity.onLoad();
        }
        return true;
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity entity = blockEntities.remove(pos);
        if (entity != null) {
            entity.invalidateCaps();
        }
    }

    public void tickBlockEntities() {
        for (BlockEntity entity : List.copyOf(blockEntities.values())) {
            tick(entity);
        }
    }

    private <T extends BlockEntity> void tick(T entity) {
        BlockState state = entity.m_58900_();
        if (state.m_60734_() instanceof BaseEntityBlock block) {
            BlockEntityTicker<T> ticker = block.m_142354_(this, state, (BlockEntityType<T>) entity.getType());
            if (ticker != null) {
                ticker.tick(this, entity.m_58899_(), state, entity);
            }
        }
    }
}
