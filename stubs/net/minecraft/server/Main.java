// Stand-in for the game server that hosts the mod.
package net.minecraft.server;

import java.util.List;
import java.util.Scanner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class Main {
    /**
     * Minecraft's Main boots a dedicated server; this only reads command lines from standard
     * input.
     */
    public static void main(String[] args) throws Exception {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        MinecraftServer server = new MinecraftServer();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            try {
                run(server, console.nextLine());
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("usage: join NAME WORLD X Y Z | hurt|kill NAME CAUSE [BY] | respawn NAME | list");
            }
        }
    }

    public static void run(MinecraftServer server, String line) {
        String[] words = line.trim().split("\\s+");
        List<class_3222> players = server.method_3760().method_14571();
        class_3222 player = server.method_3760().method_14566(words.length > 1 ? words[1] : "");
        switch (player != null || words[0].matches("join|list") ? words[0] : "") {
            case "join" -> {
                class_3218 world = server.worlds.computeIfAbsent(words[2], name -> new class_3218(server, name));
                players.add(new class_3222(world, words[1], Double.parseDouble(words[3]), Double.parseDouble(words[4]),
                        Double.parseDouble(words[5])));
                // Fabric passes a real connection handler and packet sender; both are null here.
                ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(null, null, server);
            }
            case "hurt", "kill" -> {
                class_1297 by = words.length < 4 ? null : server.method_3760().method_14566(words[3]);
                by = by != null || words.length < 4 ? by : new class_1297(player.world, words[3], player.x, player.y, player.z);
                class_1282 source = new class_1282(words[2], by, by);
                if (words[0].equals("hurt")) {
                    ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(player, source, 1, 1, false);
                } else {
                    ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(player, source);
                }
            }
            case "respawn" -> {
                // Respawns at a fixed 0, 64, 0 in the old world, where Minecraft uses a spawn
                // point.
                class_3222 newPlayer = new class_3222(player.world, player.name, 0, 64, 0);
                newPlayer.method_7336(player.gameMode);
                players.set(players.indexOf(player), newPlayer);
                ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(player, newPlayer, false);
            }
            case "list" -> {
                players.forEach(System.out::println);
                server.method_3738().forEach(System.out::println);
            }
            default -> throw new IllegalArgumentException();
        }
    }
}
