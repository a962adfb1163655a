// Stand-in for Minecraft's play connection.
package net.minecraft;

public class class_3244 {
}
