// Stand-in for Minecraft's EntitySenses.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;

public class EntitySenses {
    public boolean canSee = true;

    /**
     * Returns canSee for every entity; Minecraft traces line of sight.
     */
    public boolean func_75522_a(Entity entity) { return canSee; }
}
