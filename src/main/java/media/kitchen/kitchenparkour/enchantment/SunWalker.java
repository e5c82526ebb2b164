/*
 * An enchantment that accepts all others and whose effects come from a Forge-bus handler. The
 * handler requires Parkour.SOLAR_BOOTS on the feet with a nonzero "sun_walker" level read through
 * NBTHelper. The damage branch cancels the event and applies Effects.field_76426_n. While
 * func_180799_ab() or func_70027_ad() holds, the update branch refreshes that effect every tick.
 * Every 10 ticks it also swaps one block, adds two more effects and may place a
 * Blocks.field_150480_ab nearby. Every 4 ticks with func_225608_bj_() true, it emits particles
 * whose spread and velocity come from offset and randMotionMag.
 */
package media.kitchen.kitchenparkour.enchantment;

import java.util.Random;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.nbt.NBTHelper;
import media.kitchen.kitchenparkour.util.Coord;
import media.kitchen.kitchenparkour.util.PotionHelper;
import media.kitchen.kitchenparkour.util.Shapes;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SunWalker extends Enchantment {


    public SunWalker(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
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
        return true;
    }


    @Mod.EventBusSubscriber(modid = Parkour.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class HasSunWalker {
        @SubscribeEvent
        @SuppressWarnings("unused")
        public static void doStuff(Event event) {
            if(event instanceof LivingDamageEvent) {
                LivingEntity le = ((LivingDamageEvent) event).getEntityLiving();
                if(le instanceof PlayerEntity) {
                    PlayerEntity p = (PlayerEntity) le;
                    if (p.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == Parkour.SOLAR_BOOTS.get() && NBTHelper.getLevelOfEnchantment(
                            p.func_184582_a(EquipmentSlotType.FEET), "sun_walker") != 0) {
                        // Cancels every damage event for such a player, whatever its source or
                        // amount, then reapplies the effect.
                        event.setCanceled(true);
                        PotionHelper.applyPotion(p, Effects.field_76426_n, 45, 1);
                    }
                }

            }

            if(event instanceof LivingEvent.LivingUpdateEvent) {
                LivingEvent.LivingUpdateEvent le = (LivingEvent.LivingUpdateEvent) event;
                LivingEntity entity = le.getEntityLiving();

                if(entity instanceof PlayerEntity) {
                    PlayerEntity player = (PlayerEntity) entity;
                    // Same boots-and-level test as the damage branch. Here it is also gated on
                    // func_180799_ab() or func_70027_ad(), so nothing below runs otherwise.
                    if (player.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == Parkour.SOLAR_BOOTS.get() && NBTHelper.getLevelOfEnchantment(player.func_184582_a(EquipmentSlotType.FEET), "sun_walker") != 0
                            && (player.func_180799_ab() || player.func_70027_ad())) {
                        PotionHelper.applyPotion(player, Effects.field_76426_n, 45, 1);
                        if(player.field_70173_aa % 10 == 0) {
                            // States are compared with ==, so only the exact default state of
                            // Blocks.field_235335_bO_ at the player's position is replaced. Any
                            // other state of that block is left unchanged.
                            if(player.field_70170_p.func_180495_p(player.func_233580_cy_()) == Blocks.field_235335_bO_.func_176223_P()) {
                                player.field_70170_p.func_175656_a(player.func_233580_cy_(), Blocks.field_150480_ab.func_176223_P());
                            }
                            PotionHelper.applyPotion(player, Effects.field_76429_m, 45, 1);
                            PotionHelper.applyPotion(player, Effects.field_76420_g, 45, 1);
                        }
                        // try up to 12 random nearby spots for a free block on solid ground
                        placeFire:
                        if(player.field_70173_aa % 10 == 0 && player.field_70170_p.field_73012_v.nextFloat() < 0.6) {
                            BlockPos pos;
                            int count = 0;
                            do {
                                // count is checked before it is incremented, so at most 12
                                // positions are drawn. After the twelfth rejection, break
                                // placeFire leaves the labelled if and nothing is placed.
                                if(count >= 12) break placeFire;
                                count++;
                                // nextInt(4) - 2 gives offsets from -2 to 1 on each axis, so the
                                // box is not centred. For example, draws 0, 3 and 1 give offsets
                                // -2, +1 and -1.
                                pos = player.func_233580_cy_().func_177982_a(player.field_70170_p.field_73012_v.nextInt(4) - 2,
                                        player.field_70170_p.field_73012_v.nextInt(4) - 2,
                                        player.field_70170_p.field_73012_v.nextInt(4) - 2);
                            } while ((!player.field_70170_p.func_180495_p(pos).func_196958_f() ||
                                    !player.field_70170_p.func_180495_p(pos.func_177977_b()).func_200132_m()) ||
                                    ((player.field_70170_p.func_180495_p(pos.func_177977_b()) == Blocks.field_150480_ab.func_176223_P()) ||
                                    (player.field_70170_p.func_180495_p(pos.func_177977_b()) == Blocks.field_235335_bO_.func_176223_P())));
                            // This is reached only when the loop condition fails: pos has
                            // func_196958_f() true, and the state below it has func_200132_m()
                            // true and is neither of the two default states checked.
                            player.field_70170_p.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
                        }
                        if(player.field_70173_aa % 4 == 0 && player.func_225608_bj_()) {
                            PotionHelper.applyPotion(player, Effects.field_76441_p, 90, 1);
                            // Each radius-3 sphere position whose state has func_200132_m() false
                            // passes with chance 0.8. The inner loop bound calls nextInt(36) again
                            // on every iteration, so the particle count is not a single draw from
                            // 0 to 35 and tends to be small.
                            for(Coord c : Shapes.makeSphere(player.field_70170_p, player.func_233580_cy_(), 3D, true)) {
                                if(player.field_70170_p.field_73012_v.nextFloat() < 0.8 && !player.field_70170_p.func_180495_p(
                                        new BlockPos(c.getX(), c.getY(), c.getZ())).func_200132_m()) {
                                    for(int i = 0; i < player.field_70170_p.field_73012_v.nextInt(36); i++)
                                        player.field_70170_p.func_195594_a(ParticleTypes.field_239813_am_,
                                                c.getX() + offset(player.field_70170_p.func_201674_k()),
                                                c.getY() + offset(player.field_70170_p.func_201674_k()),
                                                c.getZ() + offset(player.field_70170_p.func_201674_k()),
                                                randMotionMag(player.field_70170_p.func_201674_k()),
                                                0.7 + randMotionMag(player.field_70170_p.func_201674_k()),
                                                randMotionMag(player.field_70170_p.func_201674_k()));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Returns a value in [-0.2, 0.2): nextDouble() minus 0.5, times 0.4. For example, 0.75 gives
     * 0.1. It serves as the x and z velocity, and is added to 0.7 for y.
     */
    public static double randMotionMag(Random r) {
        return (r.nextDouble() - 0.5) * 0.4;
    }

    /**
     * Returns a jitter in [-0.6, 0.6) around a sphere coordinate. For example, 0.25 gives (0.25 -
     * 0.5) * 1.2 = -0.3.
     */
    public static double offset(Random r) {
        return (r.nextDouble() - 0.5) * 1.2;
    }
}
