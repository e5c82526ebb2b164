/*
 * Staff item that attacks on use in one of three modes, after damaging the stack by 3 on a
 * ServerPlayerEntity when func_201670_d is false. With the induction enchantment, it either
 * strikes the source of func_189748_bU with lightning, a random shove and damage, or, if there is
 * no source, spawns lightning and a TNTEntity 8.5 blocks along the look direction. Without
 * induction, sneaking fires a fan of five SwirlFireBall entities and standing fires one.
 * strengthBuff, derived from the field_233823_f_ attribute, feeds the strike damage and the
 * fireball bonus.
 */
package media.kitchen.kitchenparkour.itemtype.tools.bending;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.entity.bending.SwirlFireBall;
import media.kitchen.kitchenparkour.itemtype.tools.SwordBase;
import media.kitchen.kitchenparkour.nbt.NBTHelper;
import media.kitchen.kitchenparkour.util.PositionHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Staff that shoots fireballs, or lightning with the induction enchantment.
 */
public class FireStaff extends SwordBase {

    /**
     * Constructor
     *
     * @param tier
     * @param attackDamageIn
     * @param attackSpeedIn
     * @param builderIn
     */
    public FireStaff(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builderIn) {
        super(tier, attackDamageIn, attackSpeedIn, builderIn);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // As in EarthWielder, field_70172_ad on the target is zeroed before the inherited hit
        // handling.
        target.field_70172_ad = 0;
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Use is refused while the cooldown is active or when func_70090_H or func_70026_G returns
        // true; those cases fall back to the inherited use.
        if (!playerIn.func_184811_cZ().func_185141_a(this) && !playerIn.func_70090_H() && !playerIn.func_70026_G()) {
            ItemStack stack = playerIn.func_184586_b(handIn);
            if (!worldIn.func_201670_d() && playerIn instanceof ServerPlayerEntity) {
                if (stack.func_96631_a(3, worldIn.func_201674_k(), (ServerPlayerEntity) playerIn)) {
                    stack.func_190918_g(1);
                }
            }
            // strengthBuff is the attribute value times 2/11, so a value of 11 gives 2 and 5.5
            // gives 1.
            double strengthBuff = playerIn.func_110148_a(Attributes.field_233823_f_).func_111126_e() * 2 / 11;

            worldIn.func_184133_a(null, playerIn.func_233580_cy_(), Parkour.FIREBALL_SOUND.get(), SoundCategory.AMBIENT, 1.0F, 1.0F);
            double fac = 1.5;
            // Any nonzero induction level selects the lightning modes; the level itself changes
            // nothing here, and the cooldown is a fixed 160 ticks.
            if (NBTHelper.getLevelOfEnchantment(stack, "induction") != 0) {
                playerIn.func_184811_cZ().func_185145_a(this, 160);

                // Requires both func_189748_bU and its func_76346_g to be non-null. The bolt is
                // placed on that entity, which gets a random value in [-2, 2) per axis through
                // func_70024_g and 2 + strengthBuff damage.
                if (playerIn.func_189748_bU() != null && playerIn.func_189748_bU().func_76346_g() != null) {
                    Entity target = playerIn.func_189748_bU().func_76346_g();
                    LightningBoltEntity lb = new LightningBoltEntity(EntityType.field_200728_aG, worldIn);
                    PositionHelper.setInitPosition(lb, target);
                    worldIn.func_217376_c(lb);
                    target.func_70024_g(worldIn.field_73012_v.nextDouble() * 4 - 2, worldIn.field_73012_v.nextDouble() * 4 - 2, worldIn.field_73012_v.nextDouble() * 4 - 2);
                    target.func_70097_a(DamageSource.func_76365_a(playerIn), (float) (2 + strengthBuff));
                } else {
                    Vector3d v = playerIn.func_70040_Z();
                    // v becomes the look direction at length 8.5; the bolt and the TNT share that
                    // point.
                    v = v.func_72432_b().func_186678_a(8.5);

                    LightningBoltEntity lb = new LightningBoltEntity(EntityType.field_200728_aG, worldIn);
                    lb.func_70107_b(playerIn.func_226277_ct_() + v.func_82615_a(), playerIn.func_226278_cu_() + v.func_82617_b(), playerIn.func_226281_cx_() + v.func_82616_c());
                    worldIn.func_217376_c(lb);

                    TNTEntity tnt = new TNTEntity(EntityType.field_200735_aa, worldIn);
                    tnt.func_70107_b(playerIn.func_226277_ct_() + v.func_82615_a(), playerIn.func_226278_cu_() + v.func_82617_b(), playerIn.func_226281_cx_() + v.func_82616_c());
                    tnt.func_184534_a(2);
                    tnt.func_82142_c(true);
                    worldIn.func_217376_c(tnt);
                }
            } else {
                if (playerIn.func_225608_bj_()) {
                    // The cooldown drops by 10 ticks per fire_storm level, so level 0 gives 80 and
                    // level 3 gives 50; at level 8 it reaches 0.
                    playerIn.func_184811_cZ().func_185145_a(this, 80 - 10 * NBTHelper.getLevelOfEnchantment(stack, "fire_storm"));
                    // Fan of five fireballs spread around the look direction
                    for (int i = 0; i < 5; i++) {
                        // fac is redrawn for each fireball in [0.5, 1.0), so speeds differ, and
                        // because it also scales v, it sets each spawn offset from the player.
                        fac = .5 + worldIn.field_73012_v.nextFloat() * .5;
                        int deg = 25;
                        // The rotation starts at -2*deg and adds deg*i, so i = 0 to 4 gives -50,
                        // -25, 0, 25 and 50 degrees.
                        Vector3d v = playerIn.func_70040_Z().func_178785_b((float) Math.toRadians(-deg * 2)).func_178785_b((float) Math.toRadians(deg * i)).func_72432_b().func_186678_a(fac);
                        float scale = .5F;
                        double d2 = v.field_72450_a * scale;
                        double d3 = v.field_72448_b * scale;
                        double d4 = v.field_72449_c * scale;
                        // fac enters twice, once in v and once in the product. With fac 0.8, a
                        // unit direction component becomes 0.8*0.5*0.8 = 0.32; with fire_storm,
                        // the second factor is 3.68, giving 1.472, while the spawn offset stays
                        // unchanged.
                        if (NBTHelper.getLevelOfEnchantment(stack, "fire_storm") != 0)
                            fac *= 4.6;
                        SwirlFireBall fb = new SwirlFireBall(worldIn, playerIn, d2 * fac, d3 * fac, d4 * fac);
                        fb.setBonus(strengthBuff);

                        fb.func_70107_b(playerIn.func_226277_ct_() + v.field_72450_a, playerIn.func_226283_e_(0.5D) + 0.4D, fb.func_226281_cx_() + v.field_72449_c);
                        worldIn.func_217376_c(fb);
                    }
                } else {
                    playerIn.func_184811_cZ().func_185145_a(this, 80 - 10 * NBTHelper.getLevelOfEnchantment(stack, "fire_storm"));


                    Vector3d v = playerIn.func_70040_Z();


                    v = v.func_72432_b().func_186678_a(fac);


                    // The single shot keeps fac at 1.5 with a multiplier of 5, so a unit component
                    // becomes 1.5*5*1.5 = 11.25, or 1.5*5*6.9 = 51.75 with fire_storm.
                    double d2 = v.field_72450_a * 5;
                    double d3 = v.field_72448_b * 5;
                    double d4 = v.field_72449_c * 5;
                    if (NBTHelper.getLevelOfEnchantment(stack, "fire_storm") != 0)
                        fac *= 4.6;
                    SwirlFireBall fb = new SwirlFireBall(worldIn, playerIn, d2 * fac, d3 * fac, d4 * fac);
                    fb.setBonus(strengthBuff);
                    fb.func_70107_b(playerIn.func_226277_ct_() + v.field_72450_a, playerIn.func_226283_e_(0.5D) + 0.4D, fb.func_226281_cx_() + v.field_72449_c);
                    worldIn.func_217376_c(fb);
                }
            }

            return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
        } else return super.func_77659_a(worldIn, playerIn, handIn);
    }

    private float nextRot(World worldIn) {
        return (worldIn.func_201674_k().nextFloat() * 1.0F - 0.5F);
    }
}
