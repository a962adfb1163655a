// Stand-in for Minecraft's game rules: boolean rules by key, off until set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1928 {
    public static final Object field_20638 = new Object();
    private final Map<Object, class_4310> rules = new HashMap<>();

    public class_4310 method_20746(Object key) {
        return rules.computeIfAbsent(key, k -> new class_4310());
    }

    public static class class_4310 {
        private boolean value;

        public boolean method_20753() {
            return value;
        }

        public void method_20758(boolean value, MinecraftServer server) {
            this.value = value;
        }
    }
}
