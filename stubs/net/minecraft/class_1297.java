// Stand-in for Minecraft's entity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    public final String name;
    public class_3218 world;
    public double x, y, z;

    public class_1297(class_3218 world, String name, double x, double y, double z) {
        this.world = world;
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_3218 method_37908() {
        return world;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public MinecraftServer method_5682() {
        return world.server;
    }

    /**
     * Both angle getters give a fixed 0; Minecraft returns the entity's stored rotation.
     */
    public float method_36454() {
        return 0;
    }

    public float method_36455() {
        return 0;
    }
}
