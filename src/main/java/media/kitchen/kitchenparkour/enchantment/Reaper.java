/*
 * An enchantment whose func_77325_b returns 7 and which accepts every other enchantment, paired
 * with a Forge-bus handler on attack events. When a server-side player attacks a living target
 * while wearing Parkour.TAYDON_HELM on the head, the handler deals extra damage and spawns an
 * experience orb. Both the damage and the orb scale with the REAPER level read from that helmet.
 */
package media.kitchen.kitchenparkour.enchantment;

import media.kitchen.kitchenparkour.Parkour;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Reaper extends Enchantment {

    public Reaper(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
        super(rarity, type, slots);
    }

    @Override
    public int func_77325_b() {
        return 7;
    }

    @Override
    public int func_77319_d() {
        return 1;
    }

    @Override
    protected boolean func_77326_a(Enchantment enchantment) {
        return true;
    }

    @Mod.EventBusSubscriber(modid = Parkour.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class HasReaper {
        @SubscribeEvent
        @SuppressWarnings("unused")
        public static void doStuff(Event event) {
            if(event instanceof AttackEntityEvent) {
                AttackEntityEvent ae = (AttackEntityEvent) event;
                LivingEntity entity = ae.getEntityLiving();
                // Returns on the client world and on roughly 30% of attacks, so the effect below
                // triggers on about 70% of the server's.
                if(entity.field_70170_p.field_72995_K || entity.field_70170_p.field_73012_v.nextFloat() < 0.3) return;
                Entity target = ae.getTarget();
                // Non-living targets and non-player attackers fall through here, after the random
                // roll has already been made.
                if(target instanceof LivingEntity && entity instanceof PlayerEntity) {
                    PlayerEntity player = (PlayerEntity) entity;
                    LivingEntity victim = (LivingEntity) target;
                    // Only the head slot is checked. The level is read from that same stack, so a
                    // helmet lacking REAPER gives 0, which means 0 extra damage and an orb of
                    // value 0.
                    if(player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == Parkour.TAYDON_HELM.get()) {
                        // Damage is twice the level, so REAPER 3 deals 6 through
                        // DamageSource.field_76376_m.
                        victim.func_70097_a(DamageSource.field_76376_m, EnchantmentHelper.func_77506_a(Parkour.REAPER.get(), player.func_184582_a(EquipmentSlotType.HEAD)) * 2);
                        victim.field_70172_ad = 0;
                        // The orb is placed at the victim's coordinates, takes the level as its
                        // value, and is added to the attacking player's world.
                        ExperienceOrbEntity xp = new ExperienceOrbEntity(player.field_70170_p,
                                victim.func_226277_ct_(), victim.func_226278_cu_(), victim.func_226281_cx_(), EnchantmentHelper.func_77506_a(Parkour.REAPER.get(), player.func_184582_a(EquipmentSlotType.HEAD)));
                        player.field_70170_p.func_217376_c(xp);
                    }
                }
            }
        }

    }
}
