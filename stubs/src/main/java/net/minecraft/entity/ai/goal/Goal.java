// Stand-in for Minecraft's Goal.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    /**
     * Returns false here; Minecraft declares it abstract.
     */
    public boolean func_75250_a() { return false; }
    public void func_75249_e() {}
    public void func_75251_c() {}
    public void func_220684_a(EnumSet<Goal.Flag> flags) { }

    public enum Flag { MOVE, LOOK }
}
