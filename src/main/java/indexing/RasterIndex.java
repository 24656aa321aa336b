package indexing;

/**
 * The same index arithmetic as index.RasterIndex, under the name the ESC/POS band printer uses.
 */
public final class RasterIndex extends index.RasterIndex {
}
