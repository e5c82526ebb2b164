/*
 * Places one entity at another's coordinates, read from the target's three coordinate getters.
 */
package media.kitchen.kitchenparkour.util;

import net.minecraft.entity.Entity;

public class PositionHelper {
    public static void setInitPosition(Entity entity, Entity target) {
        entity.func_70107_b(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
    }
}
