// Stand-in for Minecraft's PathNavigator.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;

public class PathNavigator {
    public Entity target;

    /**
     * Always true, while Minecraft's returns false when no path is found.
     */
    public boolean func_75497_a(Entity entity, double speed) { target = entity; return true; }
    public boolean func_75500_f() { return target == null; }
    public void func_75499_g() { target = null; }
}
