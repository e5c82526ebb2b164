// Stand-in for Minecraft's ProjectileHelper.
package net.minecraft.entity.projectile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class ProjectileHelper {
    public static Hand func_221274_a(LivingEntity living, Item item) { return living.func_184614_ca().func_77973_b() == item ? Hand.MAIN_HAND : Hand.OFF_HAND; }
    /**
     * Ignores stack and factor, which Minecraft's helper uses.
     */
    public static AbstractArrowEntity func_221272_a(LivingEntity shooter, ItemStack arrowStack, float distanceFactor) { return new ArrowEntity(shooter.field_70170_p, shooter); }
}
