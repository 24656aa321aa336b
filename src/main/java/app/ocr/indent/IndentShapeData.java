/*
 * Holds the parameters of the notched outline: the notch's center, height and width, the four
 * outer corner radii, and a ballOffset. Floats are compared with Float.compare and hashed with
 * floatToIntBits, so NaN equals NaN and 0.0 differs from -0.0, keeping equals and hashCode
 * consistent. hashCode folds the five fields with 31 in the same order that equals checks them.
 */
package app.ocr.indent;

import app.animation.CornerRadii;

import io.ktor.utils.io.I_2;

public final class IndentShapeData {
    // horizontal center of the indent, measured from the start edge
    public final float xIndent;

    // height of the indent
    public final float height;

    // width of the indent
    public final float width;

    // corner radii of the outer shape
    public final CornerRadii cornerRadius;

    public final float ballOffset;

    public IndentShapeData(float xIndent, float height, float width, CornerRadii cornerRadius, float ballOffset) {
        I_2.S(cornerRadius, "cornerRadius");
        this.xIndent = xIndent;
        this.height = height;
        this.width = width;
        this.cornerRadius = cornerRadius;
        this.ballOffset = ballOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndentShapeData)) return false;
        IndentShapeData that = (IndentShapeData) other;
        if (Float.compare(xIndent, that.xIndent) != 0) return false;
        if (Float.compare(height, that.height) != 0) return false;
        if (Float.compare(width, that.width) != 0) return false;
        if (!I_2.B(cornerRadius, that.cornerRadius)) return false;
        if (Float.compare(ballOffset, that.ballOffset) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(xIndent);
        result = 31 * result + Float.floatToIntBits(height);
        result = 31 * result + Float.floatToIntBits(width);
        result = 31 * result + cornerRadius.hashCode();
        result = 31 * result + Float.floatToIntBits(ballOffset);
        return result;
    }

    @Override
    public final String toString() {
        return "IndentShapeData(xIndent=" + xIndent + ", height=" + height +
                ", width=" + width + ", cornerRadius=" + cornerRadius + ", ballOffset=" + ballOffset + ')';
    }

    // Default-arguments constructor: set bits of defaultsMask replace the matching argument with 0
    public IndentShapeData(float width, float ballOffset, int defaultsMask) {
        // Only bits 4 and 0x10 are checked. Mask 0x14 zeroes both width and ballOffset, and
        // xIndent, height and all four radii are always 0. In IndentShape that puts the Ltr notch
        // edge at -width/2, which skips the notch for any non-negative width.
        this(0f, 0f, (defaultsMask & 4) != 0 ? 0f : width, new CornerRadii(0f, 0f, 0f, 0f), (defaultsMask & 0x10) != 0 ? 0f : ballOffset);
    }
}
