/*
 * A point that adds a mutable count and the DetectionResult it came from. Equality and hashing
 * stay IntPoint's, coordinates only.
 */
package app.ocr.barcode;

public final class FinderPattern extends IntPoint {
    
    public int count;
    public final DetectionResult info;

    public FinderPattern(int x, int y, DetectionResult info) {
        super(x, y);
        this.info = info;
    }
}
