package util;

/**
 * The raster index of index.RasterIndex under the name and method the raster band printer uses.
 */
public final class RasterIndex {

    /** See index.RasterIndex.offset. */
    public static int index(int firstRow, int width, int lineOffset, int x) {
        return index.RasterIndex.offset(firstRow, width, lineOffset, x);
    }
}
