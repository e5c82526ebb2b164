/*
 * A sword item that strikes with water along the player's look direction. Use needs the item
 * absent from the func_184811_cZ tracker, plus either a water-rule block or wet cauldron inside a
 * sphere around the player (which it removes) or func_70090_H or func_70026_G true. It then
 * registers 60, rolls durability and walks the coordinates from Shapes.makePath. At each
 * coordinate it spawns jittered particles and hits living entities in a unit box, with enchantment
 * levels read through NBTHelper scaling range, damage and knockback, and frost freezing water near
 * each hit.
 */
package media.kitchen.kitchenparkour.itemtype.tools.bending;

import java.util.Random;

import media.kitchen.kitchenparkour.itemtype.tools.SwordBase;
import media.kitchen.kitchenparkour.nbt.NBTHelper;
import media.kitchen.kitchenparkour.rule.IBendingRule;
import media.kitchen.kitchenparkour.util.Coord;
import media.kitchen.kitchenparkour.util.PotionHelper;
import media.kitchen.kitchenparkour.util.Shapes;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class WaterWielder extends SwordBase {
    public WaterWielder(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builderIn) {
        super(tier, attackDamageIn, attackSpeedIn, builderIn);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        target.field_70172_ad = 0;
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        if (playerIn.func_184811_cZ().func_185141_a(this)) {
            return super.func_77659_a(worldIn, playerIn, handIn);
        }
        ItemStack stack = playerIn.func_184586_b(handIn);
        // Each water_magnet level widens the search radius by 2: level 0 gives 3 and level 2 gives
        // 7.
        int waterMagnetRange = NBTHelper.getLevelOfEnchantment(stack, "water_magnet");

        // Check if near water, or swimming
        boolean nearWater = false;
        for (Coord c : Shapes.makeSphereVector(worldIn, playerIn.func_233580_cy_(), 3 + waterMagnetRange * 2, true)) {
            if (IBendingRule.WATER_BENDING_RULE.criteriaMet(worldIn.func_180495_p(c.getPosition())) ||
                    IBendingRule.WATER_BENDING_RULE.wetCauldron(worldIn.func_180495_p(c.getPosition()))) {
                nearWater = true;
                // Only the first match is replaced with Blocks.field_150350_a's default state
                // before the loop stops, so one use consumes at most one block.
                worldIn.func_175656_a(c.getPosition(), Blocks.field_150350_a.func_176223_P());
                break;
            }
        }
        // With no block found and both player checks false, nothing is spent and the parent result
        // is returned.
        if (!nearWater && !playerIn.func_70090_H() && !playerIn.func_70026_G()) {
            return super.func_77659_a(worldIn, playerIn, handIn);
        }

        playerIn.func_184811_cZ().func_185145_a(this, 60);
        if (!worldIn.func_201670_d() && playerIn instanceof ServerPlayerEntity
                && stack.func_96631_a(7, worldIn.field_73012_v, (ServerPlayerEntity) playerIn)) {
            stack.func_190918_g(1);
        }

        double fac = 0.6;
        Vector3d vec = playerIn.func_70040_Z().func_72432_b().func_186678_a(fac);
        double mx = vec.func_82615_a() + playerIn.func_226277_ct_();
        double my = vec.func_82617_b() + playerIn.func_226278_cu_();
        double mz = vec.func_82616_c() + playerIn.func_226281_cx_();

        worldIn.func_184133_a(null, playerIn.func_233580_cy_(), SoundEvents.field_193779_I, SoundCategory.AMBIENT, 1f, 1f);

        int sharpness = NBTHelper.getLevelOfEnchantment(stack, "sharpness");
        int knockback = NBTHelper.getLevelOfEnchantment(stack, "knockback");
        int frost = NBTHelper.getLevelOfEnchantment(stack, "frost");
        // The attribute value times 2, divided by 11: a value of 11 adds 2 to the damage and 5.5
        // adds 1.
        double strengthBuff = (playerIn.func_110148_a(Attributes.field_233823_f_).func_111126_e() * 2) / 11;

        // Particle effects and attack
        Shapes.makePath(playerIn.func_70040_Z(), 3, 6, playerIn.func_233580_cy_(), worldIn)
                .forEach((c) -> {
                    worldIn.func_195590_a(ParticleTypes.field_218425_n, true, offset(c.getX()), offset(c.getY()), offset(c.getZ()),
                            offset(0), offset(0), offset(0));
                    // An entity overlapping the boxes of several path coordinates is collected
                    // once per box, so it can be hit more than once in a single use.
                    worldIn.func_217357_a(LivingEntity.class, new AxisAlignedBB(c.getX() - 0.5, c.getY() - 0.5, c.getZ() - 0.5,
                            c.getX() + 0.5, c.getY() + 0.5, c.getZ() + 0.5))
                            .forEach((e) -> {
                                // This return only ends the lambda call for this entity, which
                                // skips the caster while the other entities are still processed.
                                if (e == playerIn) return;

                                // Damage is 4, plus 2 per sharpness level, plus strengthBuff:
                                // sharpness 2 with an attribute of 11 gives 4 + 4 + 2 = 10.
                                e.func_70097_a(DamageSource.func_76365_a(playerIn), ((4 + sharpness * 2) + (float)strengthBuff));
                                PotionHelper.applyPotion(e, Effects.field_76419_f, 65, 1);

                                if (knockback != 0) {
                                    // The difference of the two positions is normalized and scaled
                                    // by 0.007 per level, so level 2 gives length 0.014 before
                                    // 0.002 is added to y.
                                    Vector3d k = playerIn.func_213303_ch()
                                            .func_178788_d(e.func_213303_ch()).func_72432_b().func_186678_a(0.007 * knockback);
                                    e.func_70024_g(k.field_72450_a, k.field_72448_b + 0.002, k.field_72449_c);
                                }

                                if (frost > 0) {
                                    // Runs once per entity hit, around the path coordinate where
                                    // it was hit, at a fixed radius of 1, so frost levels above 1
                                    // change nothing.
                                    Shapes.makeSphere(worldIn, c.getPosition(), 1, true).forEach((c2) -> {
                                        BlockState state2 = worldIn.func_180495_p(c2.getPosition());
                                        if (IBendingRule.WATER_BENDING_RULE.criteriaMet(state2) || state2 == Blocks.field_150355_j.func_176223_P()) {
                                            worldIn.func_175656_a(c2.getPosition(), Blocks.field_150432_aD.func_176223_P());
                                        }
                                    });
                                }
                            });
                });

        return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
    }

    Random r = new Random();
    private double offset(double d) {
        // Adds a uniform value in [-0.5, 0.5) drawn from r, so offset(0) yields a small random
        // value centred on 0.
        return d + r.nextDouble() - 0.5;
    }
}
