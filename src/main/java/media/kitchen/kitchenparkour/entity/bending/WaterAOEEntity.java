/*
 * Area effect cloud spawned at the given coordinates, adding nothing to the vanilla cloud.
 */
package media.kitchen.kitchenparkour.entity.bending;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.world.World;

public class WaterAOEEntity extends AreaEffectCloudEntity {
    public WaterAOEEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
