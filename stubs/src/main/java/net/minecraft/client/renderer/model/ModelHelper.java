// Stand-in for Minecraft's ModelHelper.
package net.minecraft.client.renderer.model;

public class ModelHelper {
    /**
     * Does nothing here; Minecraft's version changes the arm rotations.
     */
    public static void func_239101_a_(ModelRenderer rightArm, ModelRenderer leftArm, float ageInTicks) {}
}
