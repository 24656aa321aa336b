package app.imaging;

/**
 * ZXing's BitMatrix as the code reads it: width and height as fields, get and set by x and y. Each
 * call is handed on to the ZXing matrix it holds.
 */
public class BitMatrix {
    public final com.google.zxing.common.BitMatrix matrix;
    public final int width;
    public final int height;

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    /** Whether the module at column x, row y is set (black). */
    public final boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    /** Sets the module at column x, row y. */
    public final void set(int x, int y) {
        matrix.set(x, y);
    }
}
