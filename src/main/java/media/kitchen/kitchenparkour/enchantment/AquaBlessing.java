/*
 * An enchantment whose func_77325_b and func_77319_d both return 1 and which accepts every other
 * enchantment, paired with a Forge-bus handler acting on players. Neither branch reads any
 * enchantment level. Both check only that Parkour.BLUE_FINS is held in either hand and that
 * func_70090_H() is true, then call PotionHelper.applyPotion with Effects.field_76427_o, 120 and
 * 1.
 */
package media.kitchen.kitchenparkour.enchantment;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.util.PotionHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class AquaBlessing extends Enchantment {


    public AquaBlessing(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
        super(rarity, type, slots);
    }


    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public int func_77319_d() {
        return 1;
    }

    @Override
    protected boolean func_77326_a(Enchantment enchantment) {
        // True for any argument, including this enchantment itself, so it never blocks a
        // combination.
        return true;
    }



    /**
     * The handler takes the base Event type, so it receives every event on the Forge bus and
     * filters them by instanceof.
     */
    @Mod.EventBusSubscriber(modid = Parkour.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class HasAquaBlessing {
        @SubscribeEvent
        @SuppressWarnings("unused")
        public static void doStuff(Event event) {
            // This branch applies the effect on every damage event that meets the condition, with
            // no tick throttle, so repeated hits reapply it each time.
            if(event instanceof LivingDamageEvent) {
                LivingDamageEvent le = (LivingDamageEvent)event;
                LivingEntity entity = le.getEntityLiving();
                if(entity instanceof PlayerEntity) {
                    PlayerEntity player = (PlayerEntity) entity;
                    if((player.func_184586_b(Hand.MAIN_HAND).func_77973_b() == Parkour.BLUE_FINS.get() ||
                            player.func_184586_b(Hand.OFF_HAND).func_77973_b() == Parkour.BLUE_FINS.get()) &&
                            player.func_70090_H()) {
                        PotionHelper.applyPotion(player, Effects.field_76427_o, 120, 1);
                    }
                }
            }


            if(event instanceof LivingEvent.LivingUpdateEvent) {
                LivingEvent.LivingUpdateEvent le = (LivingEvent.LivingUpdateEvent) event;
                LivingEntity entity = le.getEntityLiving();

                if (entity instanceof PlayerEntity) {
                    PlayerEntity player = (PlayerEntity) entity;
                    // Beyond the shared held-item and func_70090_H() check, field_70173_aa % 10 ==
                    // 0 limits this to one update in ten. func_70086_ai() must also differ from
                    // func_205010_bg().
                    if((player.func_184586_b(Hand.MAIN_HAND).func_77973_b() == Parkour.BLUE_FINS.get() ||
                            player.func_184586_b(Hand.OFF_HAND).func_77973_b() == Parkour.BLUE_FINS.get()) &&
                            player.func_70090_H() && player.field_70173_aa % 10 == 0 &&
                            player.func_70086_ai() != player.func_205010_bg()) {
                        PotionHelper.applyPotion(player, Effects.field_76427_o, 120, 1);
                        if(player.func_225608_bj_()) {
                        }
                        if(player.func_70026_G()) {
                        }
                    }
                }
            }
        }
    }


}
