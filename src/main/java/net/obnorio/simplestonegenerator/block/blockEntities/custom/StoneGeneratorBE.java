/*
 * Holds the generator's three item inventories (4 input slots, 9 output slots, 1 upgrade slot),
 * saves and loads them as NBT, and supplies StoneGeneratorMenu to players. On each tick where
 * m_5776_ is false, tick copies the input slots into a SimpleContainer and looks up a
 * StoneGeneratorRecipe through the level. If one matches, StoneGeneratorBEUtility.checkOutputSlots
 * returns true and the block state's POWERED is false, the recipe's result goes to
 * StoneGeneratorBEUtility.craftItem. Each inventory change calls m_6596_ on this entity, and
 * item-handler capability requests are answered with the output wrapper only.
 */
package net.obnorio.simplestonegenerator.block.blockEntities.custom;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.obnorio.simplestonegenerator.block.blockEntities.SSGBlockEntities;
import net.obnorio.simplestonegenerator.block.custom.StoneGeneratorBlock;
import net.obnorio.simplestonegenerator.gui.custom.StoneGeneratorMenu;
import net.obnorio.simplestonegenerator.recipe.custom.StoneGeneratorRecipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StoneGeneratorBE extends BlockEntity implements MenuProvider {
    /**
     * Passed to StoneGeneratorMenu; every read returns 0, writes are ignored, and it reports a
     * count of 0.
     */
    public final ContainerData data;

    /**
     * Input slots whose stacks getCurrentRecipe matches against; m_6596_ here is the enclosing
     * entity's method, since the handler is an inner anonymous subclass.
     */
    public final ItemStackHandler input = new ItemStackHandler(4) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    /**
     * Output slots that StoneGeneratorBEUtility fills and that getCapability exposes for
     * ITEM_HANDLER.
     */
    public final ItemStackHandler output = new ItemStackHandler(9) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    /**
     * Slot 0 is read by StoneGeneratorBEUtility.checkUpgrade to choose how many items one
     * operation produces.
     */
    public final ItemStackHandler upgrade = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    /**
     * Field initialisers create these wrappers at construction; onLoad replaces all three and
     * invalidateCaps invalidates all three.
     */
    public LazyOptional<IItemHandler> inputHandler = LazyOptional.of(() -> input);

    public LazyOptional<IItemHandler> outputHandler = LazyOptional.of(() -> output);

    public LazyOptional<IItemHandler> upgradeHandler = LazyOptional.of(() -> upgrade);

    public StoneGeneratorBE(BlockPos pPos, BlockState pBlockState) {
        super(SSGBlockEntities.STONE_GENERATOR_BE.get(), pPos, pBlockState);

        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                return 0;
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {

            }

            @Override
            public int m_6499_() {
                return 0;
            }
        };
    }

    /**
     * Ticker body supplied by StoneGeneratorBlock. The block's default state has POWERED true, so
     * while that state is unchanged nothing is produced even with a matching recipe and free
     * output space.
     */
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, StoneGeneratorBE stoneGeneratorBE) {
        if (pLevel.m_5776_()) {
            return;
        }

        if (stoneGeneratorBE.hasRecipe() && StoneGeneratorBEUtility.checkOutputSlots(stoneGeneratorBE)) {
            if (!stoneGeneratorBE.m_58900_().m_61143_(StoneGeneratorBlock.POWERED)) {
                // The lookup runs again here after hasRecipe already found a match; get() depends
                // on that earlier check in the same condition.
                Optional<StoneGeneratorRecipe> recipe = stoneGeneratorBE.getCurrentRecipe();
                // The returned stack supplies the item and count for craftItem, where an installed
                // upgrade replaces the count.
                ItemStack output = recipe.get().m_8043_(null);
                StoneGeneratorBEUtility.craftItem(stoneGeneratorBE, output);
            }
        }
    }

    boolean hasRecipe() {
        return getCurrentRecipe().isPresent();
    }

    Optional<StoneGeneratorRecipe> getCurrentRecipe() {
        // The lookup takes a container rather than an IItemHandler, so each input stack is placed
        // into a SimpleContainer of the same size, slot for slot.
        SimpleContainer inventory = new SimpleContainer(input.getSlots());
        for (int i = 0; i < input.getSlots(); i++) {
            inventory.m_6836_(i, input.getStackInSlot(i));
        }

        return this.f_58857_.m_7465_().m_44015_(StoneGeneratorRecipe.Type.INSTANCE, inventory, f_58857_);
    }

    // Automation only sees the output inventory
    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Every side, null included, gets the output wrapper; the input and upgrade wrappers are
        // never returned here.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return outputHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        // An invalidated LazyOptional cannot be revived, so fresh wrappers are created on load to
        // replace any that invalidateCaps has invalidated.
        inputHandler = LazyOptional.of(() -> input);
        outputHandler = LazyOptional.of(() -> output);
        upgradeHandler = LazyOptional.of(() -> upgrade);
        super.onLoad();
    }

    @Override
    public void invalidateCaps() {
        // Invalidation notifies any holder of these wrappers that the handlers are no longer
        // available.
        inputHandler.invalidate();
        outputHandler.invalidate();
        upgradeHandler.invalidate();
        super.invalidateCaps();
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // The keys Input, Output and Upgrade must match those read back in m_142466_.
        pTag.m_128365_("Input", input.serializeNBT());
        pTag.m_128365_("Output", output.serializeNBT());
        pTag.m_128365_("Upgrade", upgrade.serializeNBT());
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        // Each handler is restored from the key that m_183515_ wrote for it.
        input.deserializeNBT(pTag.m_128469_("Input"));
        output.deserializeNBT(pTag.m_128469_("Output"));
        upgrade.deserializeNBT(pTag.m_128469_("Upgrade"));
        super.m_142466_(pTag);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.simplestonegenerator.stone_generator");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // The menu receives this entity and the data object, whose values are all 0.
        return new StoneGeneratorMenu(pContainerId, pPlayerInventory, this, this.data);
    }
}
