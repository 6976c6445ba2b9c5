// Stand-in for NeoForge's LivingFallEvent: posted when an entity lands; its multiplier scales the damage.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingFallEvent extends Event implements ICancellableEvent {
    private final Entity entity;
    /**
     * Distance is fixed here; NeoForge's event also lets listeners change it with setDistance.
     */
    private final float distance;
    private float damageMultiplier;

    public LivingFallEvent(Entity entity, float distance, float damageMultiplier) {
        this.entity = entity;
        this.distance = distance;
        this.damageMultiplier = damageMultiplier;
    }

    public Entity getEntity() {
        return entity;
    }

    public float getDistance() {
        return distance;
    }

    public float getDamageMultiplier() {
        return damageMultiplier;
    }

    public void setDamageMultiplier(float damageMultiplier) {
        this.damageMultiplier = damageMultiplier;
    }
}
