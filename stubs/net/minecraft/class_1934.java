// Stand-in for Minecraft's game modes.
package net.minecraft;

import java.util.List;

public enum class_1934 {
    field_9215, field_9220, field_9216, field_9219;

    private static final List<String> NAMES = List.of("survival", "creative", "adventure", "spectator");

    public static class_1934 method_8385(String name) {
        return NAMES.contains(name) ? values()[NAMES.indexOf(name)] : null;
    }

    @Override
    public String toString() {
        return NAMES.get(ordinal());
    }
}
