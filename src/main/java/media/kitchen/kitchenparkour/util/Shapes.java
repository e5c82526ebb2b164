/*
 * Builds lists of block coordinates for area effects: a filled ball of points around a centre and
 * a thick straight path along a direction. Both walk integer offsets and return a Vector of Coord
 * in visiting order, with makeSphere simply delegating to makeSphereVector.
 */
package media.kitchen.kitchenparkour.util;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Shapes {
    public static Vector<Coord> makeSphereVector(World world, BlockPos centre, double radius, boolean includeCentre) {
        Vector<Coord> sphere = new Vector<>();
        // Rounding up makes the cube cover the whole ball; the distance test then trims it.
        // Example: radius 1.5 scans -2..2, keeps (1,1,0) since 2 ≤ 2.25, and drops (2,0,0) since 4
        // > 2.25.
        int r = (int) Math.ceil(radius);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    // includeCentre false drops only the zero offset; radius 0 with includeCentre
                    // true yields just the centre.
                    if (dx * dx + dy * dy + dz * dz > radius * radius || (!includeCentre && dx == 0 && dy == 0 && dz == 0)) continue;
                    sphere.add(new Coord(centre.func_177958_n() + dx, centre.func_177956_o() + dy, centre.func_177952_p() + dz));
                }
            }
        }
        return sphere;
    }

    public static Vector<Coord> makeSphere(World world, BlockPos centre, double radius, boolean includeCentre) {
        return makeSphereVector(world, centre, radius, includeCentre);
    }

    public static Vector<Coord> makePath(Vector3d direction, int width, int length, BlockPos origin, World world) {
        Vector<Coord> path = new Vector<>();
        Set<BlockPos> seen = new HashSet<>();
        // Normalizing makes each step advance one block length whatever the input length; a zero
        // direction gives a zero vector, so every step stays at the origin.
        Vector3d d = direction.func_72432_b();
        // Width 3 spans -1..1 around each step.
        int lo = -(width - 1) / 2, hi = lo + width - 1;
        for (int i = 0; i < length; i++) {
            // Floor keeps negative fractional positions in the lower block, which a plain int cast
            // would round toward zero.
            int px = (int) Math.floor(origin.func_177958_n() + d.field_72450_a * i);
            int py = (int) Math.floor(origin.func_177956_o() + d.field_72448_b * i);
            int pz = (int) Math.floor(origin.func_177952_p() + d.field_72449_c * i);
            for (int dx = lo; dx <= hi; dx++) {
                for (int dy = lo; dy <= hi; dy++) {
                    for (int dz = lo; dz <= hi; dz++) {
                        // The seen set drops cells an earlier step already added, so overlapping
                        // cubes along the path appear once, in first-visit order.
                        if (seen.add(new BlockPos(px + dx, py + dy, pz + dz))) path.add(new Coord(px + dx, py + dy, pz + dz));
                    }
                }
            }
        }
        return path;
    }
}
