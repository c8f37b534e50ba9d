/*
 * Moves generated items into a StoneGeneratorBE's output slots. craftItem defers to checkUpgrade,
 * which reads upgrade slot 0: when it is empty the recipe's stack is inserted as is, and when it
 * holds one of five upgrade items a stack of 8, 16, 32, 48 or 64 of the same item is inserted
 * instead. tryInsertOutput fills the nine slots in order, passing each slot's remainder on to the
 * next.
 */
package net.obnorio.simplestonegenerator.block.blockEntities.custom;

import net.minecraft.world.item.ItemStack;
import net.obnorio.simplestonegenerator.item.SSGItems;

public class StoneGeneratorBEUtility {

    public static void craftItem(StoneGeneratorBE stoneGeneratorBE, ItemStack stack) {
        checkUpgrade(stoneGeneratorBE, stack);
    }

    /**
     * Returns true at the first slot that is empty or whose count is at most its m_41741_ value,
     * and false when there are no slots or every slot's count exceeds that value.
     */
    public static boolean checkOutputSlots(StoneGeneratorBE stoneGeneratorBE) {
        for (int i = 0; i < stoneGeneratorBE.output.getSlots(); i++) {
            if (stoneGeneratorBE.output.getStackInSlot(i).m_41619_()) {
                return true;
            }

            if (stoneGeneratorBE.output.getStackInSlot(i).m_41613_() <= stoneGeneratorBE.output.getStackInSlot(i).m_41741_()) {
                return true;
            }
        }
        return false;
    }

    public static boolean tryInsertOutput(StoneGeneratorBE stoneGeneratorBE, ItemStack stack) {
        // The new stack is built from the item and count only, so insertion never changes the
        // caller's stack.
        ItemStack remaining = new ItemStack(stack.m_41720_(), stack.m_41613_());
        for (int i = 0; i < stoneGeneratorBE.output.getSlots(); i++) {
            // Each slot takes what it can and returns the rest; for example, inserting 16 when the
            // slots have room for only 4 more ends with 12 left over and returns false.
            remaining = stoneGeneratorBE.output.insertItem(i, remaining, false);
            if (remaining.m_41619_()) {
                return true;
            }
        }
        return false;
    }

    // The installed upgrade decides how many items are produced per operation
    private static void checkUpgrade(StoneGeneratorBE stoneGeneratorBE, ItemStack stack) {
        // An item in the slot that matches none of the five upgrades leads to no insert at all.
        ItemStack slot = stoneGeneratorBE.upgrade.getStackInSlot(0);
        if (slot.m_41619_()) {
            tryInsertOutput(stoneGeneratorBE, stack);
        } else {
            if (slot.m_150930_(SSGItems.STONE_UPGRADE.get()))
                tryInsertOutput(stoneGeneratorBE, new ItemStack(stack.m_41720_(), 8));

            if (slot.m_150930_(SSGItems.IRON_UPGRADE.get()))
                tryInsertOutput(stoneGeneratorBE, new ItemStack(stack.m_41720_(), 16));

            if (slot.m_150930_(SSGItems.GOLD_UPGRADE.get()))
                tryInsertOutput(stoneGeneratorBE, new ItemStack(stack.m_41720_(), 32));

            if (slot.m_150930_(SSGItems.DIAMOND_UPGRADE.get()))
                tryInsertOutput(stoneGeneratorBE, new ItemStack(stack.m_41720_(), 48));

            if (slot.m_150930_(SSGItems.NETHERITE_UPGRADE.get()))
                tryInsertOutput(stoneGeneratorBE, new ItemStack(stack.m_41720_(), 64));
        }
    }
}
