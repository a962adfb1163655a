/*
 * Server-side entry point that loads the config and registers the death and respawn listeners. It
 * then hooks player joins, so each join sets one game rule to true in every world the server
 * lists.
 */
package v1.linkeddeaths;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1928;
import net.minecraft.class_3218;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class LinkedDeaths implements ModInitializer {
    @Override
    public void onInitialize() {
        System.out.println("Thank you for using the Linked Deaths mod - 075");
        // Loading comes before listener registration, so their lookups read the file's values.
        Config.loadConfig();
        PlayerDeathListener.register();

        // Enable the game rule in every world when a player joins
        ServerPlayConnectionEvents.JOIN.register(this::onPlayReady);
    }

    public void onPlayReady(class_3244 handler, PacketSender sender, MinecraftServer server) {
        for (class_3218 world : server.method_3738()) {
            world.method_8450().method_20746(class_1928.field_20638).method_20758(true, null);
        }
    }
}
