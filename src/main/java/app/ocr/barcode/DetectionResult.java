/*
 * Records one detection as an index, a bit array and two sample points that share the y value, one
 * at the minimum x and one at the maximum x. Equality and hash use only the index, so two results
 * with the same index match even when their points or bits differ.
 */
package app.ocr.barcode;

import points.SamplePoint;

public final class DetectionResult {
    
    public final SamplePoint[] points;
    public final int[] bits;
    public final int index;

    public DetectionResult(int index, int minPointX, int maxPointX, int maxPointY, int[] maxPointBits) {
        this.index = index;
        // Keeps the caller's array reference, so later writes by the caller show through here.
        this.bits = maxPointBits;
        this.points = new SamplePoint[] {
                new SamplePoint(minPointX, (float)maxPointY),
                new SamplePoint(maxPointX, (float)maxPointY)
        };
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DetectionResult)) {
            return false;
        } else {
            DetectionResult result = (DetectionResult)other;
            return index == result.index;
        }
    }

    @Override
    public final int hashCode() {
        return index;
    }
}
