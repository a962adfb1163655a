// Stand-in for Minecraft's game rules: the one rule the mod sets.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1928 {
    public static final Object field_20638 = new Object();
    private final class_4310 rule = new class_4310();

    public class_4310 method_20746(Object key) {
        return rule;
    }

    public static class class_4310 {
        public boolean value;

        public void method_20758(boolean value, MinecraftServer server) {
            this.value = value;
        }
    }
}
