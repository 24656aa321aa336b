/*
 * Value holder for three corner shapes, small, normal and large, whose equality, hashing and text
 * are built from all three.
 */
package app.theme2;

import androidx.compose.foundation.shape.CornerBasedShape;

import io.ktor.utils.io.Intrinsics;

public final class Shapes {
    public final CornerBasedShape large;
    public final CornerBasedShape normal;
    public final CornerBasedShape small;

    public Shapes(CornerBasedShape small, CornerBasedShape normal, CornerBasedShape large) {
        Intrinsics.checkNotNullParameter(small, "small");
        Intrinsics.checkNotNullParameter(normal, "normal");
        Intrinsics.checkNotNullParameter(large, "large");
        this.small = small;
        this.normal = normal;
        this.large = large;
    }

    /**
     * Compares the three shapes pairwise and stops at the first that differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This uses instanceof, so a null argument returns false here.
        if (!(other instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) other;
        if (!Intrinsics.areEqual(small, shapes.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(normal, shapes.normal)) {
            return false;
        }
        if (!Intrinsics.areEqual(large, shapes.large)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as ((small * 31) + normal) * 31 + large, so the same three shapes
        // hash alike and swapping them changes the result.
        int result = small.hashCode() * 31;
        result = (normal.hashCode() + result) * 31;
        return large.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Shapes(small=" + small + ", normal=" + normal + ", large=" + large + ")";
    }
}
