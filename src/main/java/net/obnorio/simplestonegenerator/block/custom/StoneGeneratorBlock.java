/*
 * Defines the stone generator block: a horizontally facing block with a POWERED flag, drawn as a
 * normal model, that owns a StoneGeneratorBE. A right-click on the server opens that entity's
 * menu, and replacing the block with a different one drops every stack from the entity's input,
 * output and upgrade handlers. The ticker hands each tick to StoneGeneratorBE.tick, which produces
 * items only while POWERED is false.
 */
package net.obnorio.simplestonegenerator.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.obnorio.simplestonegenerator.block.blockEntities.custom.StoneGeneratorBE;

import org.jetbrains.annotations.Nullable;

public class StoneGeneratorBlock extends BaseEntityBlock {
    /**
     * Read by StoneGeneratorBE.tick: production happens only while this is false.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public StoneGeneratorBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // Both properties declared in m_7926_ get a default here: POWERED true and FACING NORTH.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(POWERED, true)
                .m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(POWERED, FACING);
    }

    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext pContext) {
        // Only FACING comes from the placement context; POWERED keeps its default of true.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Rotation changes only FACING; POWERED is carried over unchanged.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The menu is opened only on the server, and the client simply returns a result.
        if (!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if (entity instanceof StoneGeneratorBE stoneGeneratorBE) {
                // The cast to ServerPlayer relies on this branch running only when m_5776_ is
                // false.
                NetworkHooks.openScreen((ServerPlayer) pPlayer, stoneGeneratorBE, pPos);
            } else {
                // Any other entity at this position, or none at all, is treated as an error
                // instead of being ignored.
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }
        // Both sides compute the result from the same m_5776_ flag.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Contents are dropped only when the two states' m_60734_ values differ, so a new state
        // whose m_60734_ matches the old one leaves the inventories in place.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof StoneGeneratorBE stoneGeneratorBE) {
                // All 14 slots (4 input, 9 output, 1 upgrade) are passed to m_49840_ in that
                // order, empty slots included.
                for (int i = 0; i < stoneGeneratorBE.input.getSlots(); i++) {
                    m_49840_(pLevel, pPos, stoneGeneratorBE.input.getStackInSlot(i));
                }

                for (int i = 0; i < stoneGeneratorBE.output.getSlots(); i++) {
                    m_49840_(pLevel, pPos, stoneGeneratorBE.output.getStackInSlot(i));
                }

                for (int i = 0; i < stoneGeneratorBE.upgrade.getSlots(); i++) {
                    m_49840_(pLevel, pPos, stoneGeneratorBE.upgrade.getStackInSlot(i));
                }
            }
        }
        // The drops happen before this super call, so the entity is read while it can still be
        // fetched at pPos.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public @Nullable BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new StoneGeneratorBE(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The lambda casts the entity to StoneGeneratorBE to reach tick; the same pBlockEntityType
        // is passed for both type arguments of m_152132_.
        return m_152132_(pBlockEntityType, pBlockEntityType, (pLevel1, pPos, pState1, pBlockEntity) -> StoneGeneratorBE.tick(pLevel1, pPos, pState1, (StoneGeneratorBE) pBlockEntity));
    }
}
