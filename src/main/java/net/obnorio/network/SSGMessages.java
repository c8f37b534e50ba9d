/*
 * Creates the mod's network channel and sends messages from the client to the server over it.
 * register has to run before sendToServer, because INSTANCE stays null until then and sending
 * would throw a NullPointerException.
 */
package net.obnorio.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.obnorio.network.custom.StoneGeneratorButton;

public class SSGMessages {
    private static final String PROTOCOL_VERSION = "1";

    private static SimpleChannel INSTANCE;

    public static void register() {
        // Both sides accept only the exact string "1" as the version, so a peer with any other
        // value is refused this channel.
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("simplestonegenerator", "messages"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

        // The button message is registered at index 0, with its own methods to encode, decode and
        // handle it.
        INSTANCE.registerMessage(0, StoneGeneratorButton.class, StoneGeneratorButton::toBytes,
                StoneGeneratorButton::new, StoneGeneratorButton::handle);
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }
}
