/*
 * An enchantment whose func_77325_b returns 3, plus a Forge-bus handler that links a hurt reaction
 * to player rendering. The hurt branch checks only for Parkour.TAYDON_BOOTS, never an enchantment
 * level. On a successful roll against a living attacker, it gives the attacker
 * Effects.field_76440_q and the wearer Effects.field_76441_p for 25 and 45 respectively. The
 * render branch then acts on whichever players carry that second effect, including those who got
 * it from elsewhere.
 */
package media.kitchen.kitchenparkour.enchantment;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.util.PotionHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.Effects;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Stealth extends Enchantment {
    public Stealth(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
        super(rarity, type, slots);
    }

    @Override
    public int func_77325_b() {
        return 3;
    }

    @Override
    public int func_77319_d() {
        return 1;
    }

    @Override
    protected boolean func_77326_a(Enchantment enchantment) {
        // Refuses Enchantments.field_185301_j, Enchantments.field_185300_i and the entry
        // registered as Parkour.STEALTH, so none of them can share an item with this one.
        return !enchantment.equals(Enchantments.field_185301_j) && !enchantment.equals(Enchantments.field_185300_i) &&
                !enchantment.equals(Parkour.STEALTH.get());
    }

    @Mod.EventBusSubscriber(modid = Parkour.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class HasStealth {
        @SubscribeEvent
        @SuppressWarnings("unused")
        public static void doStuff(Event event) {
            // Cancelling the pre-render event skips drawing any player with this effect. The
            // effect applied on a hit below feeds into this.
            if(event instanceof RenderPlayerEvent.Pre) {
                RenderPlayerEvent.Pre preRenderEvent = (RenderPlayerEvent.Pre) event;
                PlayerEntity player = preRenderEvent.getPlayer();
                if(player.func_70644_a(Effects.field_76441_p)) {
                    preRenderEvent.setCanceled(true);
                }
            }
            if(event instanceof LivingHurtEvent) {
                LivingHurtEvent le = (LivingHurtEvent) event;
                Entity attackerentity = le.getSource().func_76346_g();
                Entity defenderentity = le.getEntityLiving();
                if(defenderentity instanceof PlayerEntity) {
                    PlayerEntity player = (PlayerEntity) defenderentity;
                    // The boots are read through field_71071_by.func_70440_f at the FEET slot's
                    // func_188454_b index. Only the item is compared, so any boots of that item
                    // qualify.
                    boolean isArmorWorn = player.field_71071_by.func_70440_f(EquipmentSlotType.FEET.func_188454_b()).func_77973_b() == Parkour.TAYDON_BOOTS.get();
                    if(!isArmorWorn) return;
                    // The 0.33 roll happens only after the boots check. Sources whose
                    // func_76346_g() gives no entity fail the instanceof test, since instanceof is
                    // false for null.
                    if(player.field_70170_p.field_73012_v.nextFloat() < 0.33 && attackerentity instanceof LivingEntity) {
                        PotionHelper.applyPotion((LivingEntity)attackerentity, Effects.field_76440_q, 25, 1);
                        PotionHelper.applyPotion(player, Effects.field_76441_p, 45, 1);
                    }
                }

            }
        }
    }
}
