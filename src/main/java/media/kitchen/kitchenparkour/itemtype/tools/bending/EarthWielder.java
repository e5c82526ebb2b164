/*
 * Sword item whose use action, when the player sneaks and the item is off cooldown, raises a patch
 * of ground near the point the player looks at. func_77659_a sets an 80-tick cooldown, damages the
 * stack by 6 when func_201670_d is false, and plays EARTH_WIELD_LIFT. It then collects qualifying
 * spots from Shapes.makeSphere and, for each spot, moves the two blocks beneath it up by two. Hits
 * zero the target's field_70172_ad before the inherited hit handling.
 */
package media.kitchen.kitchenparkour.itemtype.tools.bending;

import java.util.Vector;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.itemtype.tools.SwordBase;
import media.kitchen.kitchenparkour.rule.IBendingRule;
import media.kitchen.kitchenparkour.util.Coord;
import media.kitchen.kitchenparkour.util.Shapes;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Sword that lifts the ground in front of a sneaking player.
 */
public class EarthWielder extends SwordBase {

    /**
     * Constructor
     *
     * @param tier
     * @param attackDamageIn
     * @param attackSpeedIn
     * @param builderIn
     */
    public EarthWielder(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builderIn) {
        super(tier, attackDamageIn, attackSpeedIn, builderIn);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {

        target.field_70172_ad = 0;
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Falls back to the inherited use when func_196958_f is true for the block below the
        // player or the cooldown is active; a non-sneaking player also falls back on the next
        // line.
        if (!worldIn.func_180495_p(playerIn.func_233580_cy_().func_177977_b()).func_196958_f() && !playerIn.func_184811_cZ().func_185141_a(this)) {
            if (!playerIn.func_225608_bj_()) return super.func_77659_a(worldIn, playerIn, handIn);

            Vector<Coord> coords = new Vector<>();

            // The cooldown is set before any block changes and outside the func_201670_d check, so
            // it is applied on both sides.
            playerIn.func_184811_cZ().func_185145_a(this, 80);


            ItemStack stack = playerIn.func_184586_b(handIn);

            if (!worldIn.func_201670_d() && playerIn instanceof ServerPlayerEntity) {
                // Only a ServerPlayerEntity takes the damage of 6; when func_96631_a returns true,
                // the stack is reduced by one.
                if (stack.func_96631_a(6, worldIn.field_73012_v, (ServerPlayerEntity) playerIn)) {
                    stack.func_190918_g(1);
                }
            }

            worldIn.func_184133_a(null, playerIn.func_233580_cy_(), Parkour.EARTH_WIELD_LIFT.get(), SoundCategory.AMBIENT, 1.5F, 1.0F);
            double fac = 3;
            // fac = 3 sets how far the aim point lies from the player along the look direction.
            Vector3d v = playerIn.func_70040_Z().func_72432_b().func_186678_a(fac);

            double mx = v.func_82615_a() + playerIn.func_226277_ct_();
            double my = v.func_82617_b() + playerIn.func_226278_cu_();
            double mz = v.func_82616_c() + playerIn.func_226281_cx_();

            // m is the block containing the point.
            Coord m = new Coord((int) Math.floor(mx), (int) Math.floor(my), (int) Math.floor(mz));

            // Collect free spots resting on bendable ground near the point the player looks at
            for (Coord c : Shapes.makeSphere(worldIn, playerIn.func_233580_cy_(), 4, false)) {
                // A spot qualifies when its own block fails func_200132_m, the block under it
                // passes, and it lies within 3.5 of m. The sphere has radius 4 around the player,
                // so only spots inside both regions count.
                if (!worldIn.func_180495_p(c.getPosition()).getBlockState().func_200132_m() && worldIn.func_180495_p(c.getPosition().func_177977_b()).func_200132_m() && c.dist(m) < 3.5) {
                    if (IBendingRule.EARTH_BENDING_RULE.criteriaMet(worldIn.func_180495_p(c.getPosition().func_177977_b()).getBlockState())) {
                        coords.add(c);
                    }
                }
            }

            // Each spot receives the block directly below it into the position above, and the
            // block two below into the spot itself, shifting that column up by two.
            for (Coord c : coords) {
                worldIn.func_175656_a(c.getPosition().func_177984_a(), worldIn.func_180495_p(c.getPosition().func_177977_b()));
                worldIn.func_175656_a(c.getPosition(), worldIn.func_180495_p(c.getPosition().func_177979_c(2)));
            }
            // All copies finish before any position is cleared, so no copy reads a block this call
            // has already set to field_150350_a.
            for (Coord c : coords) {
                worldIn.func_175656_a(c.getPosition().func_177979_c(2), Blocks.field_150350_a.func_176223_P());
                worldIn.func_175656_a(c.getPosition().func_177979_c(1), Blocks.field_150350_a.func_176223_P());
            }

            return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
        } else return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
