// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
    public final EntityRendererManager field_76990_c;
    public float field_76989_e;

    protected EntityRenderer(EntityRendererManager manager) { field_76990_c = manager; }

    public abstract ResourceLocation func_110775_a(T entity);
}
