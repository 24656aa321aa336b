package app.span;

import app.ocr.barcode.DetectionResult;
import app.ocr.barcode.IntPoint;

import j$.util.Objects;

/**
 * Value type for a span between two IntPoint positions with a DetectionResult label. equals and
 * hashCode cover all three fields through the null-tolerant Objects helpers, and toString shows
 * the label only by its index.
 */
public final class Span {
    public final IntPoint start;
    public final IntPoint end;
    public final DetectionResult label;

    public Span(IntPoint start, IntPoint end, DetectionResult label) {
        this.start = start;
        this.end = end;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Span)) return false;
        Span other = (Span) obj;
        return Objects.equals(this.start, other.start) &&
                Objects.equals(this.end, other.end) &&
                Objects.equals(this.label, other.label);
    }

    @Override
    public final int hashCode() {
        // XOR makes the hash symmetric, so swapping start and end gives the same hash although
        // equals tells the two spans apart.
        return Objects.hashCode(this.start) ^ Objects.hashCode(this.end) ^ Objects.hashCode(this.label);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[ ").append(this.start).append(" , ").append(this.end).append(" : ");
        // A null label prints as null; otherwise only label.index appears, as in [ a , b : 3 ].
        builder.append((Object) (this.label == null ? "null" : Integer.valueOf(this.label.index)));
        builder.append(" ]");
        return builder.toString();
    }
}
