package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

// Stand-in for Forge's ItemStackHandler.
public class ItemStackHandler implements IItemHandler {
    protected final NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        // Matches by item alone and rebuilds stacks from item and count, dropping tags; Forge also
        // compares and keeps tags, and applies slot limits and item checks.
        if (stack.m_41619_() || !existing.m_41619_() && !existing.m_150930_(stack.m_41720_())) {
            return stack;
        }
        int moved = Math.min(stack.m_41613_(), stack.m_41741_() - existing.m_41613_());
        if (moved <= 0) {
            return stack;
        }
        if (!simulate) {
            stacks.set(slot, new ItemStack(stack.m_41720_(), existing.m_41613_() + moved));
            onContentsChanged(slot);
        }
        return new ItemStack(stack.m_41720_(), stack.m_41613_() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int moved = Math.min(amount, existing.m_41613_());
        if (moved <= 0) {
            return ItemStack.f_41583_;
        }
        if (!simulate) {
            stacks.set(slot, new ItemStack(existing.m_41720_(), existing.m_41613_() - moved));
            onContentsChanged(slot);
        }
        return new ItemStack(existing.m_41720_(), moved);
    }

    /**
     * Keys each filled slot by its index, unlike Forge's Items list with Slot numbers and Size.
     */
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).m_41619_()) {
                CompoundTag stack = new CompoundTag();
                stack.putString("id", ForgeRegistries.ITEMS.getKey(stacks.get(slot).m_41720_()).toString());
                stack.putInt("Count", stacks.get(slot).m_41613_());
                tag.m_128365_(String.valueOf(slot), stack);
            }
        }
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        for (int slot = 0; slot < stacks.size(); slot++) {
            CompoundTag stack = tag.m_128469_(String.valueOf(slot));
            stacks.set(slot, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(stack.getString("id"))),
                    stack.getInt("Count")));
        }
    }

    protected void onContentsChanged(int slot) {
    }
}
