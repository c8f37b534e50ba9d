/*
 * An item that keeps a fixed count from its constructor and, on hover, shows it as one dark green
 * line, such as "x4" for a count of 4.
 */
package net.obnorio.simplestonegenerator.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemUpgrades extends Item {

    int count;
    public ItemUpgrades (Properties pProperties, int count) {
        super(pProperties);
        this.count = count;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // Appends to the list; pLevel and pIsAdvanced are never read, so a null level is harmless.
        pTooltipComponents.add(Component.m_237113_("x" + count).m_130940_(ChatFormatting.DARK_GREEN));
    }
}
