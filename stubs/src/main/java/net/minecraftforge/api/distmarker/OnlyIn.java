// Stand-in for Forge's OnlyIn.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Kept at run time so that the stand-in's event bus can leave out what the running dist lacks.
@Retention(RetentionPolicy.RUNTIME)
public @interface OnlyIn {
    Dist value();
}
