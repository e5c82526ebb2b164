/*
 * Fires SwirlFireBall both from FIRE_STAFF via func_77659_a and from its constructor, then hits a
 * fresh PlayerEntity with each ball through func_213868_a and reads the target's func_110143_aJ.
 * hit() also requires func_70027_ad to be true on the target.
 */
package media.kitchen.kitchenparkour.entity.bending;

import static org.junit.jupiter.api.Assertions.*;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.TestHost;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class SwirlFireBallTest {
    final ServerWorld w = TestHost.world();
    final ServerPlayerEntity p = TestHost.player(w);

    PlayerEntity hit(SwirlFireBall b) {
        PlayerEntity t = new PlayerEntity(w);
        b.func_213868_a(new EntityRayTraceResult(t));
        assertTrue(t.func_70027_ad());
        return t;
    }

    @Test void staffFanBallsAddAttackBonusToHit() {
        Item staff = Parkour.FIRE_STAFF.get();
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(staff));
        // The attribute base is set to 11 and func_226284_e_(true) is called before the staff is
        // used. The use must spawn five balls and put an 80-tick cooldown on the staff.
        p.func_110148_a(Attributes.field_233823_f_).func_111128_a(11);
        p.func_226284_e_(true);
        staff.func_77659_a(w, p, Hand.MAIN_HAND);
        assertEquals(5, w.entities.size());
        assertEquals(80, p.func_184811_cZ().cooldowns.get(staff));
        for (Entity e : w.entities) {
            PlayerEntity t = hit((SwirlFireBall) e);
            // Each staff ball leaves the target at 13, 2 below the 15 that a ball built without a
            // bonus leaves. The damage source's func_76346_g must be the shooting player.
            assertEquals(13, t.func_110143_aJ(), 1e-5);
            assertSame(p, t.func_189748_bU().func_76346_g());
        }
    }

    @Test void ballWithoutBonusDealsFireballDamageOnly() {
        assertEquals(15, hit(new SwirlFireBall(w, p, 0, 0, 0)).func_110143_aJ(), 1e-6);
    }
}
