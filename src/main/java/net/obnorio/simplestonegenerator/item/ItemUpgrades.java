/*
 * Adds a tooltip line showing the count field, e.g. "x16" in dark green for a count of 16.
 */
package net.obnorio.simplestonegenerator.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemUpgrades extends Item {

    /**
     * Read only by the tooltip; the generator picks its bonus by which item sits in slot 5, not
     * from this value.
     */
    int count;

    public ItemUpgrades(Properties properties, int count) {
        super(properties);

        this.count = count;
    }


    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237113_("x" + this.count).m_130940_(ChatFormatting.DARK_GREEN));
    }

}
