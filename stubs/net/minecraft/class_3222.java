// Stand-in for Minecraft's server-side player.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, String name, double x, double y, double z) {
        super(world, name, x, y, z);
    }

    /**
     * Ignores yaw and pitch, which Minecraft's teleport applies.
     */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return name + " " + world.name + " " + x + " " + y + " " + z + " " + gameMode;
    }
}
