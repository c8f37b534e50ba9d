package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

// Stand-in for Forge's IItemHandler.
public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

    ItemStack extractItem(int slot, int amount, boolean simulate);
}
