/*
 * Runs a six-slot machine that, on each server tick, finds a stone generator recipe matching its
 * slots and pushes the result into slot 4, with a bonus batch chosen by the upgrade item in slot
 * 5. tick calls hasRecipe, which checks that slot 4 can take the result, then craftItem, which
 * looks the recipe up again and inserts. One ItemStackHandler backs the menu, the capability
 * views, the saved "inventory" tag and the drops. The unsided item capability exists only between
 * onLoad and invalidateCaps.
 */
package net.obnorio.simplestonegenerator.blockTile.custom;

import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.obnorio.simplestonegenerator.blockTile.SSGBlockTiles;
import net.obnorio.simplestonegenerator.gui.custom.StoneGeneratorMenu;
import net.obnorio.simplestonegenerator.inventory.WrappedHandler;
import net.obnorio.simplestonegenerator.item.SSGItems;
import net.obnorio.simplestonegenerator.recipe.custom.StoneGeneratorRecipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StoneGeneratorBE extends BlockEntity implements MenuProvider {

    public StoneGeneratorBE(BlockPos pos, BlockState blockState) {
        super(SSGBlockTiles.STONE_GENERATOR_BE.get(), pos, blockState);
        // This ContainerData reports a size of 0, returns 0 for every index and ignores writes, so
        // the menu receives no values through it.
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                return 0;
            }

            @Override
            public void m_8050_(int index, int value) {
            }

            @Override
            public int m_6499_() {
                return 0;
            }
        };
    }

    public final ContainerData data;

    /**
     * Slot 4 receives results and slot 5 is read for the upgrade item. Every change marks the
     * block entity as changed so the level saves the new contents.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(6) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    /**
     * Map.of holds all six directions, so get never returns null for a real side. Every side gets
     * an identical wrapper whose first predicate accepts only slot 4 and whose second rejects
     * every slot and stack.
     */
    private final Map<Direction, LazyOptional<WrappedHandler>> directionWrappedHandlerMap =
            Map.of(Direction.UP, LazyOptional.of(() -> new WrappedHandler(itemHandler, (i) -> i == 4, (i, s) -> false)),
                    Direction.DOWN, LazyOptional.of(() -> new WrappedHandler(itemHandler, (i) -> i == 4, (i, s) -> false)),
                    Direction.NORTH, LazyOptional.of(() -> new WrappedHandler(itemHandler, (i) -> i == 4, (i, s) -> false)),
                    Direction.SOUTH, LazyOptional.of(() -> new WrappedHandler(itemHandler, (i) -> i == 4, (i, s) -> false)),
                    Direction.EAST, LazyOptional.of(() -> new WrappedHandler(itemHandler, (i) -> i == 4, (i, s) -> false)),
                    Direction.WEST, LazyOptional.of(() -> new WrappedHandler(itemHandler, (i) -> i == 4, (i, s) -> false)));

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }

        return super.getCapability(cap);
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // A null side gets the full six-slot handler, which stays empty before onLoad.
            if (side == null) {
                return lazyItemHandler.cast();
            }
            return directionWrappedHandlerMap.get(side).cast();

        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Creating the optional here and invalidating it in invalidateCaps limits the handler's
        // exposure to the loaded lifetime; holders of the old optional see it invalidated.
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps()  {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("inventory", itemHandler.serializeNBT());

        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));

        super.m_142466_(tag);
    }


    public void drops() {
        // Copies each slot's stack into a temporary container of the same size and spills it at
        // this entity's position in its level.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.simplestonegenerator.stone_generator");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {

        return new StoneGeneratorMenu(containerId, playerInventory, this, this.data);
    }

    public void tick(Level level, BlockPos pPos, BlockState state, StoneGeneratorBE entity) {
        // Returns on the client side, so recipe lookup and insertion run only on the server.
        if(f_58857_.m_5776_()) {
            return;
        }

        if(entity.hasRecipe()) {
            m_155232_(level, pPos, state);
            entity.craftItem();

        }
    }

    /**
     * True only when a recipe matches and slot 4 is empty or holds the result's item with room for
     * the recipe's own count; the upgrade bonus craftItem adds is not part of this check.
     */
    private boolean hasRecipe() {
        Optional<StoneGeneratorRecipe> recipe = getCurrentRecipe();

        if (recipe.isEmpty()) {
            return false;
        }

        ItemStack result = recipe.get().m_8043_(this.m_58904_().m_9598_());

        return canInsertAmountIntoOutputSlot(result.m_41613_()) && canInsertItemIntoOutputSlot(result.m_41720_());
    }

    private Optional<StoneGeneratorRecipe> getCurrentRecipe() {
        // Copies all six slots, output and upgrade included, into a temporary container and asks
        // the level's recipe manager for a match of the stone generator recipe type; empty when
        // none matches.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());

        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        return this.f_58857_.m_7465_().m_44015_(StoneGeneratorRecipe.Type.INSTANCE, inventory, f_58857_);

    }

    private boolean canInsertItemIntoOutputSlot(Item item) {
        return this.itemHandler.getStackInSlot(4).m_41619_() ||
                this.itemHandler.getStackInSlot(4).m_150930_(item);
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        // An empty slot counts as 0. Example: slot 4 holds 60 of an item whose max stack size is
        // 64; a count of 4 gives 64 <= 64 and passes, a count of 5 fails.
        return this.itemHandler.getStackInSlot(4).m_41613_() + count <= this.itemHandler.getStackInSlot(4).m_41741_();
    }

    private void craftItem() {
        Optional<StoneGeneratorRecipe> recipe = getCurrentRecipe();

        // get() relies on tick having called hasRecipe just before in the same tick.
        ItemStack result = recipe.get().m_8043_(null);

            // An upgrade in slot 5 adds a bonus batch on top of the base output
            if(itemHandler.getStackInSlot(5).m_41720_() == SSGItems.STONE_UPGRADE.get()) {
                 // Only the first matching upgrade adds a batch: the result count plus 8, 16, 32,
                 // 48 or 64 for stone, iron, gold, diamond or netherite. A result count of 1 with
                 // an iron upgrade offers 17; anything else in slot 5 adds nothing.
                 tryInserting(this, new ItemStack(result.m_41720_().m_5456_(), (result.m_41613_() + 8)));
            }
            else if(itemHandler.getStackInSlot(5).m_41720_() == SSGItems.IRON_UPGRADE.get()){
                tryInserting(this, new ItemStack(result.m_41720_().m_5456_(), (result.m_41613_() + 16)));
            }
            else if(itemHandler.getStackInSlot(5).m_41720_() == SSGItems.GOLD_UPGRADE.get()){
                tryInserting(this, new ItemStack(result.m_41720_().m_5456_(), (result.m_41613_() + 32)));
            }
            else if(itemHandler.getStackInSlot(5).m_41720_() == SSGItems.DIAMOND_UPGRADE.get()){
                tryInserting(this, new ItemStack(result.m_41720_().m_5456_(), (result.m_41613_() + 48)));
            }
            else if(itemHandler.getStackInSlot(5).m_41720_() == SSGItems.NETHERITE_UPGRADE.get()){
                tryInserting(this, new ItemStack(result.m_41720_().m_5456_(), (result.m_41613_() + 64)));
            }

            // The base insert is always one item whatever the recipe's count, so the iron example
            // offers 18 in total.
            tryInserting(this, new ItemStack(result.m_41720_().m_5456_()));

    }

    private static boolean tryInserting(StoneGeneratorBE entity, ItemStack output) {
        // With simulate false, insertItem stores what fits in slot 4 and returns the rest; true
        // only when nothing was left over.
        if (entity.itemHandler.insertItem(4, output, false).m_41619_()){
            return true;
        }
        return false;
    }
}
