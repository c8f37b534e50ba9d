package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

// Stand-in for Forge's NetworkHooks: opens a menu on the server, then from the bytes sent on the client.
public class NetworkHooks {
    private static int lastContainerId;

    /**
     * Builds the client menu and screen in-process here; Forge instead sends a packet to the
     * client.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int containerId = ++lastContainerId;
        player.f_36096_ = provider.m_7208_(containerId, player.m_150109_(), player);

        FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
        data.m_130064_(pos);
        Minecraft client = Minecraft.m_91087_();
        AbstractContainerMenu clientMenu = player.f_36096_.menuType.create(containerId, client.player.m_150109_(), data);
        client.player.f_36096_ = clientMenu;
        client.screen = MenuScreens.create(clientMenu, client.player.m_150109_(), provider.m_5446_());
        client.screen.init(427, 240);
    }
}
