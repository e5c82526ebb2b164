/*
 * Drives FireBowGoal and KRangedGoal tick by tick against a FireBowShooter whose random source is
 * rigged, and counts entities in the shared test world to see when shots are fired. mob() places
 * the shooter, fixes its rolls, arms it and gives it the test player as its target. The field m
 * lets the KRangedGoal tests reach the mob that ranged40() built.
 */
package media.kitchen.kitchenparkour;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import media.kitchen.kitchenparkour.entity.bending.*;
import media.kitchen.kitchenparkour.entity.wizardskeleton.FireBowShooter;
import media.kitchen.kitchenparkour.goal.*;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class GoalsTest {
    World w = TestHost.world();

    FireBowShooter mob(double z, int roll, Item held) {
        FireBowShooter m = TestHost.shooter(w, .5, 64, z);
        // The anonymous Random makes every nextInt return roll whatever the bound, and every
        // nextFloat return 0.5, so any choice drawn from these calls is fixed.
        m.field_70146_Z = new Random() {
            public int nextInt(int b) { return roll; }
            public float nextFloat() { return 0.5F; }
        };
        m.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(held));
        m.func_70624_b(TestHost.player(w));
        return m;
    }

    /**
     * Matching uses isInstance, so count(Entity.class) counts every entity in the world and
     * subclasses count toward their parent classes.
     */
    long count(Class<?> c) { return w.entities.stream().filter(c::isInstance).count(); }

    @Test
    void fireBowGoalClosesStrafesDrawsShoots() {
        // At z 30.5 the mob is 30 blocks from the player at z 0.5, farther than the 15F passed in,
        // and the first tick must set the navigator's target. After the mob moves to z 10.5 (10
        // blocks away), 19 more ticks must end navigation and leave forward 0.5 and strafe −0.5.
        FireBowShooter m = mob(30.5, 10, Parkour.FIRE_BOW.get());
        FireBowGoal<FireBowShooter> g = new FireBowGoal<>(m, 1.0, 20, 15F);
        assertTrue(g.func_75250_a());
        g.func_75249_e();
        g.func_75246_d();
        assertSame(m.func_70638_az(), m.func_70661_as().target);
        assertTrue(m.func_184587_cr());
        m.func_70107_b(.5, 64, 10.5);
        for (int i = 0; i < 19; i++) g.func_75246_d();
        assertTrue(m.func_70661_as().func_75500_f());
        assertEquals(0.5F, m.func_70605_aq().forward);
        assertEquals(-0.5F, m.func_70605_aq().strafe);
        assertEquals(0, count(Entity.class));
        // The mob is ticked 20 times on its own before the next goal tick. That goal tick must end
        // func_184587_cr and leave exactly five FBSProjectile entities.
        for (int i = 0; i < 20; i++) m.func_70071_h_();
        g.func_75246_d();
        assertFalse(m.func_184587_cr());
        assertEquals(5, count(FBSProjectile.class));
        // After the shot, 19 goal ticks must pass with func_184587_cr false, and the 20th makes it
        // true again, matching the 20 given to the constructor.
        for (int i = 0; i < 19; i++) g.func_75246_d();
        assertFalse(m.func_184587_cr());
        g.func_75246_d();
        assertTrue(m.func_184587_cr());
        // Emptying the main hand must make func_75253_b return false.
        m.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
        assertFalse(g.func_75253_b());
    }

    @Test
    void fireBowGoalRefusesVanillaBow() {
        assertFalse(new FireBowGoal<>(mob(5, 10, Items.field_151031_f), 1.0, 20, 15F).func_75250_a());
    }

    FireBowShooter m;

    KRangedGoal ranged40() {
        // The mob gets roll 0 and stands 10 blocks from the player, and the goal gets 1.0, 20, 60
        // and 20F. Forty ticks must pass with no LavaAOEEntity in the world.
        KRangedGoal g = new KRangedGoal(m = mob(10.5, 0, Items.field_151031_f), 1.0, 20, 60, 20F);
        assertTrue(g.func_75250_a());
        for (int i = 0; i < 40; i++) g.func_75246_d();
        assertEquals(0, count(LavaAOEEntity.class));
        return g;
    }

    @Test
    void kRangedDelayFromDistance() {
        // One tick past those 40 must produce exactly one LavaAOESchorchedEarthEntity, so at 10
        // blocks the first shot comes on tick 41.
        ranged40().func_75246_d();
        assertEquals(1, count(LavaAOESchorchedEarthEntity.class));
    }

    @Test
    void kRangedNoShotUnseen() {
        KRangedGoal g = ranged40();
        // canSee is off for one tick and back on for the next, and the count is still 0
        // afterwards, so neither tick fires.
        m.func_70635_at().canSee = false;
        g.func_75246_d();
        m.func_70635_at().canSee = true;
        g.func_75246_d();
        assertEquals(0, count(LavaAOEEntity.class));
    }

    @Test
    void kRangedRefusesNonLiving() {
        // A lambda attacker is not a living entity, and the constructor must reject it with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new KRangedGoal((t, f) -> {}, 1.0, 20, 10F));
    }
}
