// Stand-in for Minecraft's ModelRenderer.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

public class ModelRenderer {
    public final List<float[]> boxes = new ArrayList<>();
    public boolean field_78809_i;
    public float field_78795_f, field_78796_g, field_78808_h;
    public float field_78800_c;

    public ModelRenderer(Model model, int texU, int texV) {}

    public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) { boxes.add(new float[] {x, y, z, width, height, depth, delta}); }
    /**
     * Only x is kept here; Minecraft's version stores y and z as well.
     */
    public void func_78793_a(float x, float y, float z) { field_78800_c = x; }
    public void func_228307_a_(MatrixStack matrixStack) {}
}
