package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;

// Stand-in for Forge's SlotItemHandler.
public class SlotItemHandler extends Slot {
    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        // The handler is dropped here, whereas Forge's slot reads and writes its items through it.
        super(null, index, x, y);
    }
}
