/*
 * Immutable integer block coordinate that converts to a new BlockPos and measures straight-line
 * distance to another Coord.
 */
package media.kitchen.kitchenparkour.util;

import net.minecraft.util.math.BlockPos;

public class Coord {
    private final int x, y, z;

    public Coord(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos getPosition() { return new BlockPos(x, y, z); }

    public double dist(Coord c) {
        // Example: (0,0,0) to (1,2,2) is sqrt(1 + 4 + 4) = 3; the squares are int products, so
        // very large spans overflow before the sqrt.
        return Math.sqrt((x - c.x) * (x - c.x) + (y - c.y) * (y - c.y) + (z - c.z) * (z - c.z));
    }
}
