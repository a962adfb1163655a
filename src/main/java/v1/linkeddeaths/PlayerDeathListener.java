package v1.linkeddeaths;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1934;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Links deaths: one player dying changes every player's game mode and moves players to the death
 * spot.
 */
public class PlayerDeathListener {

    // Last known positions of players, updated on damage and death
    private static final Map<class_3222, class_2338> deathPositions = new WeakHashMap<>();

    public static void register() {
        // Listen for when a player is damaged
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, damageSource, amount, isCritical, wasHurt) -> {
            if (entity instanceof class_3222 player) {
                // Every hit overwrites the entry, so it holds the latest damage position until
                // death replaces it.
                deathPositions.put(player, player.method_24515());
            }
        });

        // Listen for when a player dies
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (entity instanceof class_3222 player) {
                onPlayerDeath(player, damageSource);
            }
        });

        // Listen for when a player respawns (after death)
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> onPlayerRespawn(oldPlayer, newPlayer));
    }

    private static void onPlayerDeath(class_3222 player, class_1282 damageSource) {
        MinecraftServer server = player.method_5682(); // Get the server

        // With no server there are no player lists to act on, so the death position is not
        // recorded either.
        if (server == null) {
            System.err.println("Warning: Player's server is null. Cannot change game mode or teleport.");
            return; // Exit the method early if the server is not available
        }

        System.out.println(player.method_5477().getString() + " has died!");

        class_2338 lastPosition = player.method_24515();
        deathPositions.put(player, lastPosition); // Store the death position

        String playerName = player.method_5477().getString();
        String sourceName = getDamageSourceName(damageSource);

        // Broadcast death message
        class_2561 message = class_2561.method_43469("message.linked-deaths.cause", playerName, sourceName)
            .method_27692(class_124.field_1061);
        broadcastMessageToAllPlayers(server, message);

        // Apply game mode change for all players
        changeGameModeForAllPlayers(server, getGameModeAfterDeath());

        // Apply teleportation for all players if enabled
        if (Config.isTeleportEnabled()) {
            teleportAllPlayersToPosition(server, lastPosition);
        } else {
            teleportPlayerToPosition(player, lastPosition);
        }
    }

    private static void onPlayerRespawn(class_3222 oldPlayer, class_3222 newPlayer) {
        // Removed, not read, so a stored position is used for one respawn only.
        class_2338 respawnPosition = deathPositions.remove(oldPlayer);

        // Config is read again here, so the setting at respawn time decides.
        if (respawnPosition != null && Config.isTeleportEnabled()) {
            // Teleport the new player to the stored respawn position
            teleportPlayerToPosition(newPlayer, respawnPosition);
        }
    }

    private static void broadcastMessageToAllPlayers(MinecraftServer server, class_2561 message) {
        server.method_3760().method_14571().forEach(player -> {
            player.method_7353(message, true);
        });
    }

    private static void teleportAllPlayersToPosition(MinecraftServer server, class_2338 position) {
        for (class_3218 world : server.method_3738()) {
            world.method_18456().forEach(player -> {
                // Each player keeps their current world; only the coordinates come from the death
                // position.
                player.method_14251(world, position.method_10263(), position.method_10264(), position.method_10260(),
                        player.method_36454(), player.method_36455());
            });
        }
    }

    private static void teleportPlayerToPosition(class_3222 player, class_2338 position) {
        player.method_14251((class_3218) player.method_37908(), position.method_10263(), position.method_10264(),
                position.method_10260(), player.method_36454(), player.method_36455());
    }

    private static void changeGameModeForAllPlayers(MinecraftServer server, class_1934 newGameMode) {
        server.method_3738().forEach(world -> {
            world.method_18456().forEach(player -> {
                player.method_7336(newGameMode); // Apply the game mode to each player
            });
        });
    }

    private static class_1934 getGameModeAfterDeath() {
        String configGameMode = Config.getGameModeAfterDeath();
        // An unknown name falls back to field_9219, e.g. a misspelt "spectater".
        return class_1934.method_8385(configGameMode) != null ? class_1934.method_8385(configGameMode) : class_1934.field_9219;
    }

    private static String getDamageSourceName(class_1282 damageSource) {
        // Checks method_5529 for a player first, then method_5526's name, then the source's own
        // name string.
        if (damageSource.method_5529() instanceof class_3222 attacker) {
            return attacker.method_5477().getString(); // Return player name if it's a player
        } else if (damageSource.method_5526() != null) {
            return damageSource.method_5526().method_5477().getString(); // Return the source entity's name
        } else {
            return damageSource.method_5525(); // Return damage type name if no entity attacker
        }
    }
}
