// Stand-in for Minecraft's BipedModel.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> implements IHasArm {
    public ModelRenderer field_178723_h, field_178724_i, field_178721_j, field_178722_k;
    public BipedModel.ArmPose field_187075_l = BipedModel.ArmPose.EMPTY, field_187076_m = BipedModel.ArmPose.EMPTY;

    public BipedModel(float modelSize) {
        field_178723_h = limb(40, -2.0F, -5.0F, 2.0F, false, modelSize);
        field_178724_i = limb(40, -2.0F, 5.0F, 2.0F, true, modelSize);
        field_178721_j = limb(0, 0.0F, -2.0F, 12.0F, false, modelSize);
        field_178722_k = limb(0, 0.0F, 2.0F, 12.0F, true, modelSize);
    }

    private ModelRenderer limb(int texU, float boxY, float x, float y, boolean mirror, float modelSize) {
        ModelRenderer part = new ModelRenderer(this, texU, 16);
        part.field_78809_i = mirror;
        part.func_228301_a_(-2.0F, boxY, -2.0F, 4.0F, 12.0F, 4.0F, modelSize);
        part.func_78793_a(x, y, 0.0F);
        return part;
    }

    /**
     * Only the two arms in the array are posed here: straight forward when either pose is
     * BOW_AND_ARROW, and zero otherwise. Minecraft's version also swings the legs and turns the
     * head and body.
     */
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        boolean bow = field_187076_m == BipedModel.ArmPose.BOW_AND_ARROW || field_187075_l == BipedModel.ArmPose.BOW_AND_ARROW;
        for (ModelRenderer arm : new ModelRenderer[] {field_178723_h, field_178724_i}) {
            arm.field_78795_f = bow ? -(float) Math.PI / 2.0F : 0.0F;
            arm.field_78796_g = 0.0F;
            arm.field_78808_h = 0.0F;
        }
    }
    protected ModelRenderer func_187074_a(HandSide side) { return side == HandSide.LEFT ? field_178724_i : field_178723_h; }
    public void func_225599_a_(HandSide side, MatrixStack matrixStack) { func_187074_a(side).func_228307_a_(matrixStack); }

    public enum ArmPose { EMPTY, BOW_AND_ARROW }
}
