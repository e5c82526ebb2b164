/*
 * A sword item with two hooks. The hit hook clears the target's field_70172_ad before the parent
 * handling. The use hook, once both guard checks pass and func_225608_bj_ holds, registers this
 * item for 70 in the func_184811_cZ tracker, rolls durability and spawns a lava area entity four
 * blocks along the player's look vector. A "scorched_earth" id in the stack's tag list selects the
 * larger, stronger and longer-lived variant, and every other path returns the parent result.
 */
package media.kitchen.kitchenparkour.itemtype.tools.bending;

import media.kitchen.kitchenparkour.entity.bending.LavaAOEEntity;
import media.kitchen.kitchenparkour.entity.bending.LavaAOESchorchedEarthEntity;
import media.kitchen.kitchenparkour.itemtype.tools.SwordBase;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LavaWielder extends SwordBase {
    public LavaWielder(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builderIn) {
        super(tier, attackDamageIn, attackSpeedIn, builderIn);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        target.field_70172_ad = 0;
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Defers to the parent when the block state one below the player passes func_196958_f or
        // when the tracker already holds this item; nothing is spent on these paths.
        if (worldIn.func_180495_p(playerIn.func_233580_cy_().func_177977_b()).func_196958_f()
                || playerIn.func_184811_cZ().func_185141_a(this)) {
            return super.func_77659_a(worldIn, playerIn, handIn);
        }
        if (playerIn.func_225608_bj_()) {
            // Registered before the durability roll, so the entry stands even if the stack shrinks
            // below.
            playerIn.func_184811_cZ().func_185145_a(this, 70);

            ItemStack stack = playerIn.func_184586_b(handIn);
            if (!worldIn.func_201670_d() && playerIn instanceof ServerPlayerEntity
                    && stack.func_96631_a(7, worldIn.field_73012_v, (ServerPlayerEntity) playerIn)) {
                stack.func_190918_g(1);
            }

            // Any element whose id contains "scorched_earth" as a substring counts, and an empty
            // list leaves scorched false.
            ListNBT list = stack.func_77986_q();
            boolean scorched = false;
            for (int i = 0; i < list.size(); i ++) {
                CompoundNBT element = list.func_150305_b(i);
                if (element.func_74779_i("id").contains("scorched_earth")) {
                    scorched = true;
                    break;
                }
            }

            // The normalized look vector is scaled by fac and added to the player position: facing
            // +X from x = 10 gives mx = 14, with my and mz unchanged.
            double fac = 4;
            double mx = playerIn.func_70040_Z().func_72432_b().func_186678_a(fac).func_82615_a() + playerIn.func_226277_ct_();
            double my = playerIn.func_70040_Z().func_72432_b().func_186678_a(fac).func_82617_b() + playerIn.func_226278_cu_();
            double mz = playerIn.func_70040_Z().func_72432_b().func_186678_a(fac).func_82616_c() + playerIn.func_226281_cx_();
            // Scorched uses 3 for func_184483_a and set_radius, amplifier 2 and 160 for
            // func_184486_b, while plain uses 2, amplifier 1 and 120; both effects last 45 in each
            // case.
            if (scorched) {
                LavaAOESchorchedEarthEntity lava = new LavaAOESchorchedEarthEntity(worldIn, mx, my, mz);
                lava.func_184483_a(3);
                lava.set_radius(3);
                lava.func_184496_a(new EffectInstance(Effects.field_76421_d, 45, 2));
                lava.func_184496_a(new EffectInstance(Effects.field_82731_v, 45, 2));
                lava.func_184486_b(160);
                worldIn.func_217376_c(lava);
            } else {
                LavaAOEEntity lava = new LavaAOEEntity(worldIn, mx, my, mz);
                lava.func_184483_a(2);
                lava.set_radius(2);
                lava.func_184496_a(new EffectInstance(Effects.field_76421_d, 45, 1));
                lava.func_184496_a(new EffectInstance(Effects.field_82731_v, 45, 1));
                lava.func_184486_b(120);
                worldIn.func_217376_c(lava);
            }

            return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
