/*
 * Bow item with a static draw curve: the share of 20 ticks drawn, f, becomes (f² + 2f) / 3, capped
 * at 1.
 */
package media.kitchen.kitchenparkour.itemtype.tools.bending;

import net.minecraft.item.BowItem;
import net.minecraft.item.Item;

public class FireBow extends BowItem {
    public FireBow(Item.Properties builderIn) {
        super(builderIn);
    }

    // Full power after 20 ticks of drawing.
    public static float getArrowVelocity(int drawTicks) {
        float f = drawTicks / 20.0F;
        // Example: 10 ticks gives f = 0.5, then (0.25 + 1) / 3 ≈ 0.42; 20 ticks gives exactly 1.
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }
}
