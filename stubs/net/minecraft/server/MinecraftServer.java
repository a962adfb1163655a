// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    /**
     * Keyed by plain name, not Minecraft's registry key.
     */
    public final Map<String, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerList = new class_3324();

    public Iterable<class_3218> method_3738() {
        return worlds.values();
    }

    public class_3324 method_3760() {
        return playerList;
    }
}
