/*
 * Exercises the mod end to end: start runs its main entrypoints once with no config on disk and
 * keeps the file they write. Each test then rewrites and reloads the config and sends console
 * lines through Main.run to a server that Ann and Bob have joined. The config file and anything
 * the entrypoints register on the static events last across tests, while the server is a field and
 * so is new for each JUnit test instance.
 */
package v1.linkeddeaths;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LinkedDeathsTest {
    static final Path CONFIG = Path.of("config/linked_deaths.json");
    static String copied;
    final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void start() throws Exception {
        // Without the delete, a file left by an earlier run would be read, and copied would not
        // show the default that the entrypoint writes.
        Files.deleteIfExists(CONFIG);
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        copied = Files.readString(CONFIG);
    }

    @BeforeEach
    void join() throws Exception {
        // Resets settings that earlier tests changed; the tests expect keys missing from {} to
        // mean teleport on and spectator mode.
        config("{}");
        run("join Ann overworld 10.5 64 -3.2", "join Bob nether 1 70 1");
    }

    static void config(String json) throws Exception {
        Files.writeString(CONFIG, json);
        Config.loadConfig();
    }

    void run(String... lines) {
        for (String line : lines) {
            Main.run(server, line);
        }
    }

    class_3222 player(String name) {
        return server.method_3760().method_14566(name);
    }

    String players() {
        return server.method_3760().method_14571().toString();
    }

    @Test
    void loadCopiesTheDefaultOnceThenReadsTheUsersFile() throws Exception {
        assertEquals("{\"teleport_enabled\":true,\"game_mode_after_death\":\"spectator\"}\n", copied);
        config("{'game_mode_after_death':'creative'}");
        assertEquals("creative", Config.getGameModeAfterDeath());
        assertEquals("{'game_mode_after_death':'creative'}", Files.readString(CONFIG));
    }

    @Test
    void deathTellsTheCauseThenSwitchesAndMovesEveryone() {
        run("kill Ann mob Zombie");
        assertEquals("Ann died: Zombie", player("Ann").message.getString());
        assertEquals(class_124.field_1061, player("Bob").message.formatting);
        assertTrue(player("Bob").actionBar);
        // Ann joined at 10.5 64 -3.2, which floors to the block 10, 64, -4; Bob keeps the nether
        // but takes those coordinates.
        assertEquals("[Ann overworld 10.0 64.0 -4.0 spectator, Bob nether 10.0 64.0 -4.0 spectator]", players());
        // The arrow is the direct entity and Bob is the attacker, and the message is expected to
        // name Bob.
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(player("Ann"),
                new class_1282("arrow", new class_1297(null, "Arrow", 0, 0, 0), player("Bob")));
        assertEquals("Ann died: Bob", player("Bob").message.getString());
        run("kill Ann fall");
        assertEquals("Ann died: fall", player("Bob").message.getString());
    }

    @Test
    void settingsPickTeleportAndGameMode() throws Exception {
        config("{'teleport_enabled':false,'game_mode_after_death':'creative'}");
        // Settings stay as the line before set them, so Bob is not moved below.
        config("[]"); // not an object: ignored
        run("kill Ann fall");
        assertEquals("[Ann overworld 10.0 64.0 -4.0 creative, Bob nether 1.0 70.0 1.0 creative]", players());
        // An unknown mode name is expected to fall back to spectator.
        config("{'game_mode_after_death':'spectater'}");
        run("kill Ann fall");
        assertEquals("spectator", player("Bob").gameMode.toString());
    }

    @Test
    void respawnGoesBackToTheDeathSpotWhileTeleportIsOn() throws Exception {
        run("kill Ann fall", "kill Bob fall", "respawn Ann");
        config("{'teleport_enabled':false}");
        run("respawn Bob");
        assertEquals("[Ann overworld 10.0 64.0 -4.0 spectator, Bob nether 0.0 64.0 0.0 spectator]", players());
    }

    @Test
    void deathWithoutServerLeavesTheLastHitForRespawn() {
        player("Ann").world = new class_3218(null, "void");
        run("hurt Ann fall");
        player("Ann").x = 9;
        run("kill Ann fall", "respawn Ann");
        // Expects x 10, the floor of the 10.5 held at the hurt rather than the 9 set before the
        // kill, and survival mode kept.
        assertEquals("Ann void 10.0 64.0 -4.0 survival", player("Ann").toString());
    }

    @Test
    void joinTurnsTheRuleOnInEveryWorld() {
        assertEquals("[overworld field_20638=true, nether field_20638=true]", server.worlds.values().toString());
    }
}
