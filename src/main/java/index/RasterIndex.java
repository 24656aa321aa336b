package index;

/**
 * Index arithmetic of the raster loops: a pixel of a one-byte-per-pixel raster.
 */
public class RasterIndex {

    /** The index of pixel x in line lineOffset / width below the first row of a band. */
    public static int offset(int firstRow, int width, int lineOffset, int x) {
        return firstRow * width + lineOffset + x;
    }
}
