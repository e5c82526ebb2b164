/*
 * A sword item whose use hook requires three things: a water-rule block or wet cauldron within
 * radius 3 (or func_70090_H or func_70026_G true), the item absent from the func_184811_cZ
 * tracker, and func_225608_bj_ to hold. It then registers 70, rolls durability and spawns a
 * WaterAOEEntity six blocks along the look vector. Unlike WaterWielder it removes no block, and
 * any failed condition returns the parent result.
 */
package media.kitchen.kitchenparkour.itemtype.tools.bending;

import media.kitchen.kitchenparkour.entity.bending.WaterAOEEntity;
import media.kitchen.kitchenparkour.itemtype.tools.SwordBase;
import media.kitchen.kitchenparkour.rule.IBendingRule;
import media.kitchen.kitchenparkour.util.Coord;
import media.kitchen.kitchenparkour.util.Shapes;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class WaterWielderAOE extends SwordBase {
    public WaterWielderAOE(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builderIn) {
        super(tier, attackDamageIn, attackSpeedIn, builderIn);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        target.field_70172_ad = 0;
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Check if near water, or swimming
        boolean nearWater = false;
        // The radius is fixed at 3.0 with no enchantment scaling, and the first match ends the
        // scan.
        for (Coord c : Shapes.makeSphereVector(worldIn, playerIn.func_233580_cy_(), 3.0, true)) {
            if (IBendingRule.WATER_BENDING_RULE.criteriaMet(worldIn.func_180495_p(c.getPosition())) ||
                    IBendingRule.WATER_BENDING_RULE.wetCauldron(worldIn.func_180495_p(c.getPosition()))) {
                nearWater = true;
                break;
            }
        }
        if (!nearWater && !playerIn.func_70090_H() && !playerIn.func_70026_G()) {
            return super.func_77659_a(worldIn, playerIn, handIn);
        }

        // Checked after the water scan, so the sphere is scanned on each use even while the item
        // is in the tracker.
        if (playerIn.func_184811_cZ().func_185141_a(this)) {
            return super.func_77659_a(worldIn, playerIn, handIn);
        }

        if (playerIn.func_225608_bj_()) {
            playerIn.func_184811_cZ().func_185145_a(this, 70);

            ItemStack stack = playerIn.func_184586_b(handIn);
            if (!worldIn.func_201670_d() && playerIn instanceof ServerPlayerEntity
                    && stack.func_96631_a(7, worldIn.field_73012_v, (ServerPlayerEntity) playerIn)) {
                stack.func_190918_g(1);
            }

            // fac 6 places the entity six blocks along the normalized look vector: facing straight
            // down from y = 70 gives my = 64.
            double fac = 6;
            double mx = playerIn.func_70040_Z().func_72432_b().func_186678_a(fac).func_82615_a() + playerIn.func_226277_ct_();
            double my = playerIn.func_70040_Z().func_72432_b().func_186678_a(fac).func_82617_b() + playerIn.func_226278_cu_();
            double mz = playerIn.func_70040_Z().func_72432_b().func_186678_a(fac).func_82616_c() + playerIn.func_226281_cx_();

            WaterAOEEntity waterEntity = new WaterAOEEntity(worldIn, mx, my, mz);
            // Unlike the lava entities, no set_radius is called here; the first effect has
            // duration 20 and amplifier 2, the second duration 45 and amplifier 3.
            waterEntity.func_184483_a(2);
            waterEntity.func_184496_a(new EffectInstance(Effects.field_76421_d, 20, 2));
            waterEntity.func_184496_a(new EffectInstance(Effects.field_76433_i, 45, 3));
            waterEntity.func_184486_b(75);
            worldIn.func_217376_c(waterEntity);

            return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
