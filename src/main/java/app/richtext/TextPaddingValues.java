/*
 * Value object holding a horizontal and a vertical text unit as packed long values. Equality,
 * hashing and the text form are delegated to TextUnits for each value, horizontal first.
 */
package app.richtext;

import textunit.TextUnits;

public final class TextPaddingValues {
    public final long vertical;
    public final long horizontal;

    /**
     * Arguments arrive horizontal first, the reverse of the field declaration order, so callers
     * must pass them in this order.
     */
    public TextPaddingValues(long horizontal, long vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextPaddingValues)) return false;
        TextPaddingValues that = (TextPaddingValues) other;
        if (!TextUnits.areEqual(this.horizontal, that.horizontal)) return false;
        return TextUnits.areEqual(this.vertical, that.vertical);
    }

    public final int hashCode() {
        int result = TextUnits.hash(this.horizontal);
        result = 31 * result + TextUnits.hash(this.vertical);
        return result;
    }

    public final java.lang.String toString() {
        return "TextPaddingValues(horizontal=" + TextUnits.describe(this.horizontal) + ", vertical=" + TextUnits.describe(this.vertical) + ")";
    }
}
