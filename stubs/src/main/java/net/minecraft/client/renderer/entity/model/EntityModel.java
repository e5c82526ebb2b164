// Stand-in for Minecraft's EntityModel.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    public float field_217112_c;
    /**
     * isChild starts false here, whereas Minecraft's EntityModel starts it true.
     */
    public boolean isSitting, isChild;

    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {}
    public void func_217111_a(EntityModel<T> other) { other.field_217112_c = field_217112_c; other.isSitting = isSitting; other.isChild = isChild; }
}
