/*
 * A LavaAOEEntity subclass with no added state or behaviour; only its type differs.
 */
package media.kitchen.kitchenparkour.entity.bending;

import net.minecraft.world.World;

public class LavaAOESchorchedEarthEntity extends LavaAOEEntity {
    public LavaAOESchorchedEarthEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
