/*
 * Pairs a data list with the offset of the page it came from, and gives it value equality, hashing
 * and a readable string form. The offset is stored twice, as the hint field and as a one-element
 * array, and both take part in equals and hashCode.
 */
package app.paging;

import java.util.Arrays;
import java.util.List;

import app.collections.EmptyHolder;
import app.text.RasterIndex;
import app.dispatch4.ContentBoxHelper;
import io.ktor.utils.io.I_2;

public final class TransformablePage {
    /**
     * Shared empty page with offset 0 and EmptyHolder.EMPTY as its data.
     */
    public static final TransformablePage EMPTY = new TransformablePage(0, EmptyHolder.EMPTY);
    public final int[] originalPageOffsets;
    public final List data;
    public final int hintOriginalPageOffset;

    public TransformablePage(int hintOriginalPageOffset, List data) {
        I_2.S(data, "data");
        // The array always holds exactly one element, equal to the hint, because this constructor
        // is the only place it is set.
        this.originalPageOffsets = new int[]{hintOriginalPageOffset};
        this.data = data;
        this.hintOriginalPageOffset = hintOriginalPageOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && TransformablePage.class == other.getClass()) {
            TransformablePage transformablePage = (TransformablePage) other;
            // Arrays.equals compares contents, which is needed because every instance owns a
            // separate array.
            if (!Arrays.equals(this.originalPageOffsets, transformablePage.originalPageOffsets)) {
                return false;
            }
            if (!I_2.B(this.data, transformablePage.data)) {
                return false;
            }
            if (this.hintOriginalPageOffset != transformablePage.hintOriginalPageOffset) {
                return false;
            }
            return I_2.B(null, null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For offset 5, Arrays.hashCode(new int[]{5}) is 31 * 1 + 5 = 36, so the seed passed with
        // data to mixHash is 1116.
        return (ContentBoxHelper.mixHash(this.data, Arrays.hashCode(this.originalPageOffsets) * 31, 31) + this.hintOriginalPageOffset) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransformablePage(originalPageOffsets=");
        sb.append(Arrays.toString(this.originalPageOffsets));
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", hintOriginalPageOffset=");
        // The string always ends with the fixed text "hintOriginalIndices=null".
        return RasterIndex.appendAndBuild(sb, this.hintOriginalPageOffset, ", hintOriginalIndices=null)");
    }
}
