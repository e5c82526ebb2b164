// Stand-in for Minecraft's AreaEffectCloudEntity.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class AreaEffectCloudEntity extends Entity {
    public final List<EffectInstance> effects = new ArrayList<>();
    private float radius;
    private int duration;

    /**
     * The type is null here, so height-based positions fall back to 1.8; Minecraft passes the
     * cloud's own type.
     */
    public AreaEffectCloudEntity(World world, double x, double y, double z) { super(null, world); func_70107_b(x, y, z); }

    public void func_184483_a(float radius) { this.radius = radius; }
    public float func_184490_j() { return radius; }
    public void func_184496_a(EffectInstance effect) { effects.add(effect); }
    public void func_184486_b(int duration) { this.duration = duration; }
    public int func_184489_o() { return duration; }
}
