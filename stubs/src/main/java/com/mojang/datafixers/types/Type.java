// Stand-in for Mojang's DataFixerUpper Type.
package com.mojang.datafixers.types;

/**
 * Empty here; DataFixerUpper's Type declares many abstract methods.
 */
public abstract class Type<A> {
}
