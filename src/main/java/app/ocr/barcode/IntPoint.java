/*
 * Immutable integer point whose equality is by both coordinates.
 */
package app.ocr.barcode;

public class IntPoint {
    
    public final int x;
    public final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntPoint)) {
            return false;
        } else {
            IntPoint point = (IntPoint)other;
            return x == point.x && y == point.y;
        }
    }

    @Override
    public final int hashCode() {
        // XOR makes (3,5) and (5,3) share a hash, and equals still tells them apart.
        return x ^ y;
    }

    @Override
    public final String toString() {
        // Prints x followed by y in parentheses, so x 3, y 5 gives 3(5).
        StringBuilder sb = new StringBuilder();
        sb.append(x);
        sb.append('(');
        sb.append(y);
        sb.append(')');
        return sb.toString();
    }
}
