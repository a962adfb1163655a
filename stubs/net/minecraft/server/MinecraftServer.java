// Stand-in for Minecraft's server: its worlds, made at first use, and its player list.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final Map<String, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerList = new class_3324();

    public Iterable<class_3218> method_3738() {
        return worlds.values();
    }

    public class_3324 method_3760() {
        return playerList;
    }

    public class_3218 getWorld(String name) {
        return worlds.computeIfAbsent(name, n -> new class_3218(this, n));
    }

    public class_3222 addPlayer(String name, String world, double x, double y, double z) {
        class_3222 player = new class_3222(getWorld(world), name, x, y, z);
        playerList.method_14571().add(player);
        return player;
    }
}
