package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

// Stand-in for Minecraft's ItemStack.
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private final int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public int m_41741_() {
        return item == null ? 64 : item.maxStackSize;
    }

    public Item m_41720_() {
        return m_41619_() ? null : item;
    }

    /**
     * This copies only the item and count, whereas Minecraft's copy also carries the stack's tag.
     */
    public ItemStack m_41777_() {
        return new ItemStack(m_41720_(), m_41613_());
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }
}
