// Stand-in for Fabric API's ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_1297;

public final class ServerLivingEntityEvents {
    public static final Event<AfterDamage> AFTER_DAMAGE = new Event<>(AfterDamage.class);
    public static final Event<AfterDeath> AFTER_DEATH = new Event<>(AfterDeath.class);

    public interface AfterDamage {
        void afterDamage(class_1297 entity, class_1282 source, float baseDamage, float damage, boolean blocked);
    }

    public interface AfterDeath {
        /**
         * Fabric's AfterDeath receives a LivingEntity, not any entity.
         */
        void afterDeath(class_1297 entity, class_1282 source);
    }
}
