/*
 * Loads the mod's JSON settings from linked_deaths.json in the Fabric config directory, copying a
 * bundled default there first if no file exists. loadConfig fills the shared static object, and
 * the two getters read it. They fall back to defaults when it is null or lacks a key, so they
 * still work if loading failed or never ran.
 */
package v1.linkeddeaths;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Config {
    private static final File CONFIG_FILE = new File(
            FabricLoader.getInstance().getConfigDir().toFile(), "linked_deaths.json");

    /**
     * Null until a load succeeds; a failed reload keeps the previous object.
     */
    private static JsonObject config;

    private static final Logger LOGGER = LoggerFactory.getLogger(Config.class); // Using SLF4J for logging

    public static void loadConfig() {
        try {
            if (!CONFIG_FILE.exists()) {
                // The default is copied only when the file is absent, so an edited file on disk is
                // left untouched.
                InputStream defaultConfig = Config.class.getResourceAsStream("/config/linked_deaths.json");
                if (defaultConfig != null) {
                    try (defaultConfig) { Files.copy(defaultConfig, CONFIG_FILE.toPath(), StandardCopyOption.REPLACE_EXISTING); }
                    LOGGER.info("Default config copied to {}", CONFIG_FILE.getPath());
                } else {
                    LOGGER.warn("Default config file not found in resources.");
                }
            } else {
                LOGGER.info("Config file detected at {}", CONFIG_FILE.getPath());
            }

            // A missing file, or a top-level value that is not an object, throws here and is
            // logged below.
            try (JsonReader reader = new JsonReader(new FileReader(CONFIG_FILE))) {
                config = JsonParser.parseReader(reader).getAsJsonObject();
                LOGGER.info("Config file loaded successfully: {}", config.toString());
            }

        } catch (Exception e) {
            LOGGER.error("Failed to load Linked Deaths configuration file.", e);
        }
    }

    public static boolean isTeleportEnabled() {
        // Defaults to true: with no config or no key the result is true, while "teleport_enabled":
        // false gives false.
        boolean teleportEnabled = config == null || !config.has("teleport_enabled") || config.get("teleport_enabled").getAsBoolean();
        LOGGER.info("Teleport Enabled: {}", teleportEnabled);
        return teleportEnabled;
    }

    public static String getGameModeAfterDeath() {
        // The string is not checked here; the caller maps unknown names to a fallback mode.
        String gameMode = (config != null && config.has("game_mode_after_death")) ? config.get("game_mode_after_death").getAsString() : "spectator"; // Default to spectator
        LOGGER.info("Game Mode After Death: {}", gameMode);
        return gameMode;
    }
}
