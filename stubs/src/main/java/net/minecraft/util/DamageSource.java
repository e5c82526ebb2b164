// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    public static final DamageSource field_76376_m = new DamageSource("magic");

    /**
     * Drops the type name, unlike Minecraft, which keeps it.
     */
    public DamageSource(String type) { }

    public static DamageSource func_76365_a(PlayerEntity player) { return new EntityDamageSource("player", player); }
    public static DamageSource func_76358_a(LivingEntity mob) { return new EntityDamageSource("mob", mob); }
    public static DamageSource func_233547_a_(Entity fireball, Entity shooter) { return new IndirectEntityDamageSource("fireball", fireball, shooter); }
    public Entity func_76346_g() { return null; }
}
