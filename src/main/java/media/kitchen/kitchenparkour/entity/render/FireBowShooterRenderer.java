/*
 * Client-only renderer that draws every AbstractFireBowShooter with FireBowShooterModel, a shadow
 * size of 0.5 and one fixed texture, whatever the entity's state. The constructor adds two layers:
 * an armor layer built from two armor-mode models, then FBSCloakLayer.
 */
package media.kitchen.kitchenparkour.entity.render;

import media.kitchen.kitchenparkour.entity.model.FireBowShooterModel;
import media.kitchen.kitchenparkour.entity.wizardskeleton.AbstractFireBowShooter;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FireBowShooterRenderer extends BipedRenderer<AbstractFireBowShooter, FireBowShooterModel<AbstractFireBowShooter>> {
    private static final ResourceLocation FBS_TEXTURES = new ResourceLocation("kitchenparkour:textures/entity/fbs.png");

    public FireBowShooterRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new FireBowShooterModel<>(), 0.5F);
        // Both armor models pass isArmor true, so they keep the parent's full limb boxes. Their
        // sizes, 0.5 and 1.0, inflate those boxes by different amounts.
        this.func_177094_a(new BipedArmorLayer<>(this, new FireBowShooterModel<>(0.5F, true), new FireBowShooterModel<>(1.0F, true)));
        this.func_177094_a(new FBSCloakLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(AbstractFireBowShooter entity) {
        return FBS_TEXTURES;
    }
}
