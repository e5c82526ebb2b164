/*
 * Builds one FireBowShooter in a test world and gets its renderer from the factory registered for
 * EntityTypeInit.FIRE_BOW_SHOOTER. It then checks the renderer's layer list and texture, the
 * render types the cloak layer requests, and how the model sets arm poses and part values from the
 * mob's state. The mob, renderer and model are instance fields, so JUnit builds fresh ones for
 * each test method and state set in one test does not carry into another.
 */
package media.kitchen.kitchenparkour;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import media.kitchen.kitchenparkour.entity.model.FireBowShooterModel;
import media.kitchen.kitchenparkour.entity.render.FBSCloakLayer;
import media.kitchen.kitchenparkour.entity.render.FireBowShooterRenderer;
import media.kitchen.kitchenparkour.entity.wizardskeleton.AbstractFireBowShooter;
import media.kitchen.kitchenparkour.entity.wizardskeleton.FireBowShooter;
import media.kitchen.kitchenparkour.init.EntityTypeInit;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel.ArmPose;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.jupiter.api.Test;

class FireBowShooterLookTest {
    final FireBowShooter s = TestHost.shooter(TestHost.world(), 0, 64, 0);
    /**
     * The cast assumes the registered factory returns a FireBowShooterRenderer. Any other renderer
     * class fails here with ClassCastException before a test body runs.
     */
    final FireBowShooterRenderer r = (FireBowShooterRenderer) RenderingRegistry.getFactory(EntityTypeInit.FIRE_BOW_SHOOTER).createRenderFor(new EntityRendererManager());
    /**
     * The model comes from the renderer rather than being built separately, so the pose checks
     * exercise the same instance the renderer uses.
     */
    final FireBowShooterModel<AbstractFireBowShooter> m = r.func_217764_d();

    @Test
    void rendererHasLayersAndTexture() {
        // Order matters: index 0 must be the armour layer and index 1 the cloak layer, and the
        // cloak test reaches the cloak layer by index 1.
        assertEquals(2, r.field_177097_h.size());
        assertTrue(r.field_177097_h.get(0) instanceof BipedArmorLayer && r.field_177097_h.get(1) instanceof FBSCloakLayer);
        assertEquals("kitchenparkour:textures/entity/fbs.png", r.func_110775_a(s).toString());
    }

    @Test
    void cloakAsksForCloakTextureUnlessInvisible() {
        List<RenderType> asked = new ArrayList<>();
        for (boolean invisible : new boolean[] {false, true}) {
            s.func_82142_c(invisible);
            // The buffer lambda records every RenderType requested and returns null, so the test
            // sees only which render types the layer asks for, not what it draws. It runs once
            // with the mob visible and once invisible.
            r.field_177097_h.get(1).func_225628_a_(new MatrixStack(), t -> { asked.add(t); return null; }, 0, s, 0, 0, 0, 0, 0, 0);
        }
        // Exactly one request across both passes means the invisible pass asked for nothing.
        assertEquals(1, asked.size());
        assertEquals("kitchenparkour:textures/entity/fbs_cloak.png", asked.get(0).texture.toString());
    }

    @Test
    void bowPoseOnlyWhileAggressiveWithBow() {
        s.func_213395_q(true);
        s.func_184611_a(Hand.MAIN_HAND, new ItemStack(Parkour.FIRE_BOW.get()));
        // Poses are read only after func_212843_a_ because that call is expected to set them.
        // Switching func_213395_q back to false and calling again must return field_187076_m to
        // EMPTY.
        m.func_212843_a_(s, 0, 0, 0);
        assertEquals(ArmPose.BOW_AND_ARROW, m.field_187076_m);
        assertEquals(ArmPose.EMPTY, m.field_187075_l);
        s.func_213395_q(false);
        m.func_212843_a_(s, 0, 0, 0);
        assertEquals(ArmPose.EMPTY, m.field_187076_m);
    }

    @Test
    void attackPoseFromSwingWithoutBow() {
        s.func_213395_q(true);
        s.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        m.field_217112_c = 0.5F;
        m.func_225597_a_(s, 0, 0, 0, 0, 0);
        // Worked value: with field_217112_c at 0.5, sin(0.75π) ≈ 0.7071, so 1.2 − 0.2828 = 0.9172
        // and the expected field_78795_f for both arm parts is −π/2 − 0.9172 ≈ −2.4880.
        // field_78796_g is +0.5 on one part and −0.5 on the other.
        double x = -Math.PI / 2 - (1.2 - Math.sin(0.75 * Math.PI) * 0.4);
        assertEquals(x, m.field_178723_h.field_78795_f, 1e-4);
        assertEquals(x, m.field_178724_i.field_78795_f, 1e-4);
        assertEquals(0.5, m.field_178723_h.field_78796_g, 1e-4);
        assertEquals(-0.5, m.field_178724_i.field_78796_g, 1e-4);
    }

    @Test
    void translateHandKeepsRotationPoint() {
        // Both sides are translated before anything is checked, so each part's field_78800_c must
        // still read −5 and 5 after the calls.
        m.func_225599_a_(HandSide.RIGHT, new MatrixStack());
        m.func_225599_a_(HandSide.LEFT, new MatrixStack());
        assertEquals(-5F, m.field_178723_h.field_78800_c);
        assertEquals(5F, m.field_178724_i.field_78800_c);
    }
}
