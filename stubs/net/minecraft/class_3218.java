// Stand-in for Minecraft's server world.
package net.minecraft;

import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 {
    public final MinecraftServer server;
    public final String name;
    /**
     * Each world here holds its own rules, whereas Minecraft's worlds share one set of game rules.
     */
    private final class_1928 gameRules = new class_1928();

    public class_3218(MinecraftServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public List<class_3222> method_18456() {
        return server.method_3760().method_14571().stream().filter(player -> player.world == this).toList();
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    @Override
    public String toString() {
        return name + " field_20638=" + gameRules.method_20746(class_1928.field_20638).value;
    }
}
