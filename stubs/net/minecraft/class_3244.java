// Stand-in for Minecraft's connection of a joining player.
package net.minecraft;

public class class_3244 {
}
