// Stand-in for Minecraft's player.
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1934 gameMode = class_1934.field_9215;
    public class_2561 message;
    public boolean actionBar;

    public class_1657(class_3218 world, String name, double x, double y, double z) {
        super(world, name, x, y, z);
    }

    public void method_7336(class_1934 gameMode) {
        this.gameMode = gameMode;
    }

    /**
     * Records and prints here instead of sending to the client.
     */
    public void method_7353(class_2561 message, boolean actionBar) {
        this.message = message;
        this.actionBar = actionBar;
        System.out.println("[" + name + "] " + message.getString());
    }
}
