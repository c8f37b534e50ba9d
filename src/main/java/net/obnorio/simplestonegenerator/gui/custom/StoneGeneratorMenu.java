/*
 * Builds the container for a stone generator block entity. Slots are added in a fixed order: four
 * from the entity's input handler, nine from output and one from upgrade, followed by 27
 * main-inventory slots and 9 hotbar slots. Indexes 0 to 13 are therefore the machine's slots and
 * 14 to 49 are the player's. The buffer constructor looks up the block entity in the player's
 * level from data read off the packet, and passes an empty SimpleContainerData.
 */
package net.obnorio.simplestonegenerator.gui.custom;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.SlotItemHandler;
import net.obnorio.simplestonegenerator.block.SSGBlocks;
import net.obnorio.simplestonegenerator.block.blockEntities.custom.StoneGeneratorBE;
import net.obnorio.simplestonegenerator.gui.SSGMenuTypes;

public class StoneGeneratorMenu extends AbstractContainerMenu {
    public final StoneGeneratorBE stoneGeneratorBE;

    public StoneGeneratorMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf pExtraData) {
        this(pContainerId, pPlayerInventory, pPlayerInventory.f_35978_.m_9236_().m_7702_(pExtraData.m_130135_()),
                new SimpleContainerData(0));
    }

    public StoneGeneratorMenu(int pContainerId, Inventory pPlayerInventory, BlockEntity pEntity, ContainerData pData) {
        super(SSGMenuTypes.STONE_GENERATOR_MENU.get(), pContainerId);
        // The cast throws ClassCastException for any other kind of block entity, and a null entity
        // fails at stoneGeneratorBE.input below.
        this.stoneGeneratorBE = (StoneGeneratorBE) pEntity;

        for (int i = 0; i < 4; i++) {
            // This lays out a 2x2 grid, where i % 2 picks the column and i / 2 the row; for
            // example, i = 3 gives x = 48, y = 44.
            m_38897_(new SlotItemHandler(stoneGeneratorBE.input, i, 30 + i % 2 * 18, 26 + i / 2 * 18));
        }
        for (int i = 0; i < 9; i++) {
            // This lays out a 3x3 grid, where i % 3 picks the column and i / 3 the row; for
            // example, i = 5 gives column 2, row 1, so x = 134, y = 36.
            m_38897_(new SlotItemHandler(stoneGeneratorBE.output, i, 98 + i % 3 * 18, 18 + i / 3 * 18));
        }
        m_38897_(new SlotItemHandler(stoneGeneratorBE.upgrade, 0, 178, 18));

        for (int i = 0; i < 27; i++) {
            // Adding 9 skips hotbar indexes 0 to 8, which the next loop adds; for example, i = 10
            // is inventory slot 19, drawn at x = 26, y = 118.
            m_38897_(new Slot(pPlayerInventory, i + 9, 8 + i % 9 * 18, 100 + i / 9 * 18));
        }
        for (int i = 0; i < 9; i++) {
            m_38897_(new Slot(pPlayerInventory, i, 8 + i * 18, 158));
        }

        m_38884_(pData);
    }

    // Shift-click moves nothing
    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(pPlayer.m_9236_(), stoneGeneratorBE.m_58899_()), pPlayer,
                SSGBlocks.STONE_GENERATOR.get());
    }
}
