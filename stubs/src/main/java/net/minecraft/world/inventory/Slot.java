package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

// Stand-in for Minecraft's Slot: nothing here reads a slot's place or contents.
public class Slot {
    public Slot(SimpleContainer container, int index, int x, int y) {
    }
}
