// Stand-in for Minecraft's IndirectEntityDamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
    private final Entity indirect;

    public IndirectEntityDamageSource(String type, Entity source, Entity indirect) { super(type, source); this.indirect = indirect; }

    public Entity func_76346_g() { return indirect; }
}
