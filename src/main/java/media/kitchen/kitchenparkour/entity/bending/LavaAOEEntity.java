/*
 * Area effect cloud spawned at given coordinates, with set_radius forwarding an int to one
 * inherited cloud method.
 */
package media.kitchen.kitchenparkour.entity.bending;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.world.World;

public class LavaAOEEntity extends AreaEffectCloudEntity {
    public LavaAOEEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public void set_radius(int radius) {
        this.func_184483_a(radius);
    }
}
