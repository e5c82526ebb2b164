// Stand-in for Minecraft's LivingRenderer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    public final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();
    protected M field_77045_g;

    public LivingRenderer(EntityRendererManager manager, M model, float shadowSize) { super(manager); field_77045_g = model; }

    public boolean func_177094_a(LayerRenderer<T, M> layer) { return field_177097_h.add(layer); }
    public M func_217764_d() { return field_77045_g; }
    /**
     * Always 0 here; Minecraft derives the overlay from u and the entity's hurt and death state.
     */
    public static int func_229117_c_(LivingEntity entity, float u) { return 0; }
}
