// Stand-in for Forge's LivingDamageEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class LivingDamageEvent extends LivingEvent {
    private float amount;
    /**
     * Drops the source, which Forge's keeps.
     */
    public LivingDamageEvent(LivingEntity entity, DamageSource source, float amount) { super(entity); this.amount = amount; }
    public float getAmount() { return amount; }
}
