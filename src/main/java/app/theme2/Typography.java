/*
 * Holds the ten text styles of a type scale, six titles and four body sizes, and when built
 * derives start-aligned copies of the four body styles. equals, hashCode and toString use only the
 * ten given styles, since the derived copies are computed from them.
 */
package app.theme2;

import androidx.compose.ui.text.TextStyle;
import app.text.CopyStyleKt;

import app.textalign.TextAlignHolder;

import app.util.RasterIndex;

import io.ktor.utils.io.Intrinsics;

public final class Typography {
    public final TextStyle bodyExtraLarge;
    /**
     * Copy of bodyExtraLarge with start alignment, built in the constructor; the other Start
     * fields follow the same rule.
     */
    public final TextStyle bodyExtraLargeStart;
    public final TextStyle bodyLarge;
    public final TextStyle bodyLargeStart;
    public final TextStyle bodyNormal;
    public final TextStyle bodyNormalStart;
    public final TextStyle bodySmall;
    public final TextStyle bodySmallStart;
    public final TextStyle title1;
    public final TextStyle title2;
    public final TextStyle title3;
    public final TextStyle title4;
    public final TextStyle title5;
    public final TextStyle title6;

    /**
     * Parameters run through titles one to six, then body sizes from extra large to small,
     * matching the field assignments below.
     */
    public Typography(TextStyle title1, TextStyle title2, TextStyle title3, TextStyle title4, TextStyle title5, TextStyle title6, TextStyle bodyExtraLarge, TextStyle bodyLarge, TextStyle bodyNormal, TextStyle bodySmall) {
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.bodyExtraLarge = bodyExtraLarge;
        this.bodyLarge = bodyLarge;
        this.bodyNormal = bodyNormal;
        this.bodySmall = bodySmall;
        // Each derived style is copyStyle over its source with TextAlignHolder.start as alignment,
        // the fixed flag value 16777211, and zero or null for every other argument.
        this.bodyExtraLargeStart = CopyStyleKt.copyStyle(0, 16777211, 0L, 0L, 0L, 0L, null, bodyExtraLarge, null, TextAlignHolder.start, null);
        CopyStyleKt.copyStyle(0, 16777211, 0L, 0L, 0L, 0L, null, bodyExtraLarge, null, TextAlignHolder.center, null);
        this.bodyLargeStart = CopyStyleKt.copyStyle(0, 16777211, 0L, 0L, 0L, 0L, null, bodyLarge, null, TextAlignHolder.start, null);
        CopyStyleKt.copyStyle(0, 16777211, 0L, 0L, 0L, 0L, null, bodyLarge, null, TextAlignHolder.center, null);
        this.bodyNormalStart = CopyStyleKt.copyStyle(0, 16777211, 0L, 0L, 0L, 0L, null, bodyNormal, null, TextAlignHolder.start, null);
        CopyStyleKt.copyStyle(0, 16777211, 0L, 0L, 0L, 0L, null, bodyNormal, null, TextAlignHolder.center, null);
        this.bodySmallStart = CopyStyleKt.copyStyle(0, 16777211, 0L, 0L, 0L, 0L, null, bodySmall, null, TextAlignHolder.start, null);
        CopyStyleKt.copyStyle(0, 16777211, 0L, 0L, 0L, 0L, null, bodySmall, null, TextAlignHolder.center, null);
    }

    /**
     * Compares the ten given styles and returns false at the first difference; the four derived
     * styles are left out because they come from bodyExtraLarge, bodyLarge, bodyNormal and
     * bodySmall.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) other;
        if (!Intrinsics.areEqual(title1, typography.title1)) {
            return false;
        }
        if (!Intrinsics.areEqual(title2, typography.title2)) {
            return false;
        }
        if (!Intrinsics.areEqual(title3, typography.title3)) {
            return false;
        }
        if (!Intrinsics.areEqual(title4, typography.title4)) {
            return false;
        }
        if (!Intrinsics.areEqual(title5, typography.title5)) {
            return false;
        }
        if (!Intrinsics.areEqual(title6, typography.title6)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyExtraLarge, typography.bodyExtraLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyLarge, typography.bodyLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyNormal, typography.bodyNormal)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodySmall, typography.bodySmall)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from title1 * 31, folds in the next eight styles with RasterIndex.combineHash and
        // multiplier 31, then adds the hash of bodySmall without multiplying. It reads the same
        // ten styles as equals.
        int result = title1.hashCode() * 31;
        result = RasterIndex.combineHash(title2, result, 31);
        result = RasterIndex.combineHash(title3, result, 31);
        result = RasterIndex.combineHash(title4, result, 31);
        result = RasterIndex.combineHash(title5, result, 31);
        result = RasterIndex.combineHash(title6, result, 31);
        result = RasterIndex.combineHash(bodyExtraLarge, result, 31);
        result = RasterIndex.combineHash(bodyLarge, result, 31);
        result = RasterIndex.combineHash(bodyNormal, result, 31);
        return bodySmall.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists the ten given styles in constructor order; the derived start styles are not shown.
        return "Typography(title1=" + title1 + ", title2=" + title2 + ", title3=" + title3 + ", title4=" + title4 + ", title5=" + title5
                + ", title6=" + title6 + ", bodyExtraLarge=" + bodyExtraLarge + ", bodyLarge=" + bodyLarge + ", bodyNormal=" + bodyNormal + ", bodySmall="
                + bodySmall + ")";
    }

    /**
     * The style content titles are set in, under the name Kotlin callers read (the code does not
     * say which of the ten it is: the 16 sp regular one).
     */
    public final TextStyle getTitleStyle() {
        return title4;
    }

    /** The style labels are set in, under the name Kotlin callers read: the 13 sp emphasis one. */
    public final TextStyle getLabelStyle() {
        return bodySmall;
    }
}
