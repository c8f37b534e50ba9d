/*
 * Carries one block position over the network: toBytes writes it and the buffer constructor reads
 * it back in the same order. On the server, handle queues a task that toggles the POWERED property
 * of the block at that position.
 */
package net.obnorio.network.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;
import net.obnorio.simplestonegenerator.block.custom.StoneGeneratorBlock;
import net.obnorio.simplestonegenerator.gui.custom.StoneGeneratorMenu;

// Sent by the generator's power button: turns the generator at pos on or off
public class StoneGeneratorButton {
    private final BlockPos pos;

    public StoneGeneratorButton(BlockPos pPos) {
        this.pos = pPos;
    }

    public StoneGeneratorButton(FriendlyByteBuf pBuffer) {
        this.pos = pBuffer.m_130135_();
    }

    public void toBytes(FriendlyByteBuf pBuffer) {
        pBuffer.m_130064_(pos);
    }

    public void handle(Supplier<NetworkEvent.Context> pSupplier) {
        NetworkEvent.Context context = pSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            Level level = player.m_9236_();
            // Acts only when the sender's open menu is a StoneGeneratorMenu that passes m_6875_
            // for the sender and is bound to this same position. A packet naming any other
            // generator therefore does nothing.
            if (player.f_36096_ instanceof StoneGeneratorMenu menu && menu.m_6875_(player)
                    && menu.stoneGeneratorBE.m_58899_().equals(pos))
                level.m_46597_(pos, level.m_8055_(pos).m_61122_(StoneGeneratorBlock.POWERED));
        });
        context.setPacketHandled(true);
    }
}
