// Stand-in for Minecraft's CowEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CowEntity extends CreatureEntity {
    public CowEntity(EntityType<? extends CowEntity> type, World world) { super(type, world); }
}
