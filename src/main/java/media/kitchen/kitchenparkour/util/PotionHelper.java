/*
 * Wraps an effect, duration and amplifier in a new EffectInstance and applies it to the given
 * living entity.
 */
package media.kitchen.kitchenparkour.util;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;

public class PotionHelper {
    public static void applyPotion(LivingEntity entity, Effect effect, int duration, int amplifier) {
        entity.func_195064_c(new EffectInstance(effect, duration, amplifier));
    }
}
