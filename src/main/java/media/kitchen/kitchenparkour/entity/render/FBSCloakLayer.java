/*
 * Draws a cloak over fire bow shooters on the client. Each frame it brings a second, slightly
 * larger model into step with the main one and renders it with the cloak texture into a buffer
 * taken for that texture. The layer owns this second model; the renderer it is attached to
 * supplies the parent model read in the render method.
 */
package media.kitchen.kitchenparkour.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import media.kitchen.kitchenparkour.entity.model.FireBowShooterModel;
import media.kitchen.kitchenparkour.entity.wizardskeleton.AbstractFireBowShooter;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FBSCloakLayer<T extends AbstractFireBowShooter, M extends FireBowShooterModel<T>> extends LayerRenderer<T, M> {
    /**
     * Resolved in the kitchenparkour namespace, the same one the mod registers under.
     */
    private static final ResourceLocation FBS_CLOAK_TEXTURES = new ResourceLocation("kitchenparkour:textures/entity/fbs_cloak.png");
    // An armor-style model inflated by 0.25, so the cloak sits just outside the body.
    private final FireBowShooterModel<T> cloakModel = new FireBowShooterModel<>(0.25F, true);

    public FBSCloakLayer(IEntityRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrix, IRenderTypeBuffer buffer, int light, T entity, float limbSwing, float limbSwingAmount,
                               float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Shooters for which func_82150_aj() is true get no cloak at all.
        if (entity.func_82150_aj()) return;
        // The parent model's call on cloakModel runs first, then the two cloakModel calls with
        // this frame's animation values, so the cloak's pose matches the body drawn this frame.
        this.func_215332_c().func_217111_a(cloakModel);
        cloakModel.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
        cloakModel.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        IVertexBuilder b = buffer.getBuffer(RenderType.func_228644_e_(FBS_CLOAK_TEXTURES));
        // All four colour factors are 1.0, so the texture is drawn untinted and opaque; the
        // overlay value comes from the living renderer for this entity.
        cloakModel.func_225598_a_(matrix, b, light, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
