/*
 * Client-side biped model for mobs that are both MobEntity and IRangedAttackMob, posing the arms
 * from what the mob holds. Without armor mode it replaces the parent's four limb renderers with
 * thin 2×12×2 boxes, and in armor mode it keeps the parent's boxes. Each frame, func_212843_a_
 * picks the arm poses from the main-hand item, the parent then sets rotations, and func_225597_a_
 * may overwrite the two arm rotations afterwards.
 */
package media.kitchen.kitchenparkour.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelHelper;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FireBowShooterModel<T extends MobEntity & IRangedAttackMob> extends BipedModel<T> {
    public FireBowShooterModel() {
        this(0.0F, false);
    }

    /**
     * modelSize inflates every box by that amount on each side. The renderer builds its armor
     * models with isArmor true, so only its main model gets the thin limbs.
     */
    public FireBowShooterModel(float modelSize, boolean isArmor) {
        super(modelSize);
        if (!isArmor) {
            field_178723_h = new ModelRenderer(this, 40, 16);
            field_178723_h.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSize);
            field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
            field_178724_i = new ModelRenderer(this, 40, 16);
            field_178724_i.field_78809_i = true;
            field_178724_i.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSize);
            field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
            field_178721_j = new ModelRenderer(this, 0, 16);
            field_178721_j.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSize);
            field_178721_j.func_78793_a(-2.0F, 12.0F, 0.0F);
            field_178722_k = new ModelRenderer(this, 0, 16);
            field_178722_k.field_78809_i = true;
            field_178722_k.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSize);
            field_178722_k.func_78793_a(2.0F, 12.0F, 0.0F);
        }
    }

    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        // Both poses are reset to EMPTY on every call, so a bow pose from an earlier frame does
        // not stay once the bow is gone or func_213398_dR() turns false.
        this.field_187076_m = ArmPose.EMPTY;
        this.field_187075_l = ArmPose.EMPTY;
        ItemStack stack = entityIn.func_184586_b(Hand.MAIN_HAND);
        if (stack.func_77973_b() instanceof BowItem && entityIn.func_213398_dR()) {
            // Only one arm gets BOW_AND_ARROW. HandSide.RIGHT sets field_187076_m, and any other
            // side sets field_187075_l.
            if (entityIn.func_184591_cq() == HandSide.RIGHT) {
                this.field_187076_m = ArmPose.BOW_AND_ARROW;
            } else {
                this.field_187075_l = ArmPose.BOW_AND_ARROW;
            }
        }
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
    }

    @Override
    @SuppressWarnings("SuspiciousNameCombination")
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        ItemStack itemstack = entityIn.func_184614_ca();
        // This runs only when func_213398_dR() is true and the main hand is empty or holds
        // something other than a bow. With a bow, the pose chosen in func_212843_a_ is left as the
        // parent applied it.
        if (entityIn.func_213398_dR() && (itemstack.func_190926_b() || !(itemstack.func_77973_b() instanceof BowItem))) {
            // Both values come from field_217112_c (p): f = sin(p·π) and f1 = sin((1 − (1 −
            // p)²)·π). For p = 0.5, f = 1 and f1 = sin(0.75π) ≈ 0.707, so the y rotations become
            // +0.5 and −0.5, and each x rotation falls from −π/2 by 1.2 − 0.283 ≈ 0.917.
            float f = MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI);
            float f1 = MathHelper.func_76126_a((1.0F - (1.0F - this.field_217112_c) * (1.0F - this.field_217112_c)) * (float) Math.PI);
            this.field_178723_h.field_78808_h = 0.0F;
            this.field_178724_i.field_78808_h = 0.0F;
            this.field_178723_h.field_78796_g = -(0.1F - f * 0.6F);
            this.field_178724_i.field_78796_g = 0.1F - f * 0.6F;
            this.field_178723_h.field_78795_f = -((float) Math.PI / 2F);
            this.field_178724_i.field_78795_f = -((float) Math.PI / 2F);
            this.field_178723_h.field_78795_f -= f * 1.2F - f1 * 0.4F;
            this.field_178724_i.field_78795_f -= f * 1.2F - f1 * 0.4F;
            ModelHelper.func_239101_a_(this.field_178723_h, this.field_178724_i, ageInTicks);
        }

    }

    /**
     * Moves the renderer for sideIn by +1 (RIGHT) or −1 (otherwise) on field_78800_c and pushes
     * its transform onto matrixStackIn. It then subtracts the same amount, so the model part is
     * left as it was.
     */
    public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn) {
        float f = sideIn == HandSide.RIGHT ? 1.0F : -1.0F;
        ModelRenderer modelrenderer = this.func_187074_a(sideIn);
        modelrenderer.field_78800_c += f;
        modelrenderer.func_228307_a_(matrixStackIn);
        modelrenderer.field_78800_c -= f;
    }
}
