/*
 * Holds per-instance scratch arrays for a linear-barcode reader, plus static helpers that adjust
 * counts and test a finder ratio. decrementMinimum and incrementMaximum move one unit at the
 * smallest or largest value. hasFinderRatio checks four counts against fixed bounds.
 */
package app.ocr.barcode;

import readers.LinearReader;

public abstract class BarcodeDetector extends LinearReader {
    
    public final int[] stateCounts;
    public final int[] historyCounts;
    public final float[] stateStarts;
    public final float[] stateEnds;
    public final int[] leftCounts;
    public final int[] rightCounts;

    public BarcodeDetector() {
        // Four entries per state array. leftCounts and rightCounts each take half of the eight
        // history slots, so four each.
        stateCounts = new int[4];
        historyCounts = new int[8];
        stateStarts = new float[4];
        stateEnds = new float[4];
        leftCounts = new int[historyCounts.length / 2];
        rightCounts = new int[historyCounts.length / 2];
    }

    /**
     * Scans values only up to counts.length, so values must be at least that long. Ties keep the
     * lowest index because the comparison is strict: values {2.5, 1.0, 1.0} lowers counts[1].
     */
    public static void decrementMinimum(float[] values, int[] counts) {
        int minIdx = 0;
        float min = values[0];
        for (int i = 1; i < counts.length; i++) {
            if (values[i] < min) {
                min = values[i];
                minIdx = i;
            }
        }
        counts[minIdx]--;
    }

    /**
     * Same scan as decrementMinimum but for the largest value. Values {1, 3, 3} raises counts[1].
     */
    public static void incrementMaximum(float[] values, int[] counts) {
        int maxIdx = 0;
        float max = values[0];
        for (int i = 1; i < counts.length; i++) {
            if (values[i] > max) {
                max = values[i];
                maxIdx = i;
            }
        }
        counts[maxIdx]++;
    }

    // the first two counts must make up the expected share and no count may be ten times the smallest
    public static boolean hasFinderRatio(int[] stateCounts) {
        boolean result = false;
        int firstPair = stateCounts[0] + stateCounts[1];
        // Counts {5,4,1,1} give 9/11 ≈ 0.818, inside the bounds, with max 5 < 1*10, so the result
        // is true. Counts {3,2,1,1} give 5/7 ≈ 0.714 and fail. All zeros give NaN, which fails
        // both comparisons.
        float expected = (float) firstPair / (stateCounts[2] + firstPair + stateCounts[3]);

        if (expected >= 0.7916667F && expected <= 0.89285713F) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;

            for (int count : stateCounts) {
                if (count > max) {
                    max = count;
                }
                if (count < min) {
                    min = count;
                }
            }

            if (max < min * 10) {
                result = true;
            }
        }
        return result;
    }
}
