/*
 * Empty mixin on class_1657 that adds and changes nothing.
 */
package v1.linkeddeaths.mixin;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1657.class)
public class LinkedDeathMixin {
}
