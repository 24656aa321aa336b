/*
 * Finds a run-length pattern of alternating set and unset pixels along BitMatrix rows and follows
 * it down the image. detectFinderPoints probes rows through findPattern, climbs to the topmost
 * matching row, then tracks the match downward. findPattern slides a window of runs along one row
 * and scores each full window with patternVariance. One counter array is shared by all these
 * calls, and findPattern clears it first.
 */
package app.barcode2;

import java.util.Arrays;

import app.geometry.ResultPoint;
import app.imaging.BitMatrix;

public abstract class PatternScanner {

    public static final int[] leftPattern = {0, 4, 1, 5};
    public static final int[] rightPattern = {6, 2, 7, 3};
    public static final int[] guardPattern = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] symbolPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    public static final int[] rotations = {0, 180, 270, 90};

    /**
     * Returns {start, end} of the first window of parsId.length runs on row yStart whose variance
     * is under 0.42, or null; counterID needs at least that many slots.
     */
    public static int[] findPattern(BitMatrix bitMatrix, int xStart, int yStart, int width, int[] parsId, int[] counterID) {
        Arrays.fill(counterID, 0, counterID.length, 0);

        int x = xStart;
        int skipped = 0;
        // step back over at most three set pixels so the start of the pattern is not missed
        while (bitMatrix.get(x, yStart) && x > 0 && skipped < 3) {
            x--;
            skipped++;
        }
        boolean isWhite = false;
        int patternLength = parsId.length;
        int counterPosition = 0;
        int patternStart = x;
        for (; x < width; x++) {
            if (bitMatrix.get(x, yStart) != isWhite) {
                counterID[counterPosition] = counterID[counterPosition] + 1;
            } else {
                int patternMatch;
                if (counterPosition == patternLength - 1) {
                    float pattVar = patternVariance(counterID, parsId);
                    if (pattVar < 0.42f) {
                        return new int[]{patternStart, x};
                    }
                    // On a miss the window slides by two runs, so its first run keeps the same
                    // colour: e.g. four counters {2,3,4,5} move patternStart on by 5 and become
                    // {4,5,0,0}, and counting resumes in the third slot, which is then set to 1.
                    patternStart += counterID[0] + counterID[1];
                    patternMatch = counterPosition - 1;
                    System.arraycopy(counterID, 2, counterID, 0, patternMatch);
                    counterID[patternMatch] = 0;
                    counterID[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counterID[counterPosition] = 1;
                isWhite ^= true;
            }
        }
        // A window whose last run reaches the right edge is tested once more, and its end is
        // reported as the last column scanned rather than the column after it.
        if (counterPosition == patternLength - 1 && patternVariance(counterID, parsId) < 0.42f) {
            return new int[]{patternStart, x - 1};
        }
        return null;
    }

    /**
     * Returns {top start, top end, bottom start, bottom end} of the band of rows where parsId
     * matches, or four nulls when no row from y down matches or the band is shorter than
     * minHeight.
     */
    public static ResultPoint[] detectFinderPoints(BitMatrix bitMatrix, int height, int width, int y, int startColumn, int minHeight, int[] parsId) {
        ResultPoint[] res = new ResultPoint[4];
        int[] counters = new int[parsId.length];
        int[] range = null;
        boolean found = true;
        int row = y;
        while (true) {
            if (row >= height) {
                found = false;
                break;
            }
            range = findPattern(bitMatrix, startColumn, row, width, parsId, counters);
            if (range != null) {
                // move up while the pattern is still found on the row above
                while (row > 0) {
                    int previousRow = row - 1;
                    int[] previousRange = findPattern(bitMatrix, startColumn, previousRow, width, parsId, counters);
                    if (previousRange == null) {
                        break;
                    }
                    row = previousRow;
                    range = previousRange;
                }
                break;

            }
            row += 5;
        }
        int endRow = row + 1;
        if (found) {
            res[0] = new ResultPoint(range[0], row);
            res[1] = new ResultPoint(range[1], row);
            int[] lastRange = {(int) res[0].x, (int) res[1].x};
            int skippedRows = 0;
            // follow the pattern downwards, tolerating a short run of rows without a close match
            while (endRow < height) {
                int[] nextRange = findPattern(bitMatrix, lastRange[0], endRow, width, parsId, counters);
                // A row counts only if both ends stay within four pixels of the last accepted row.
                if (nextRange == null || Math.abs(lastRange[0] - nextRange[0]) >= 5 || Math.abs(lastRange[1] - nextRange[1]) >= 5) {
                    // The loop stops on the 27th consecutive miss.
                    if (skippedRows > 25) {
                        break;
                    }
                    skippedRows++;
                } else {
                    lastRange = nextRange;
                    skippedRows = 0;
                }
                endRow++;
            }
            // Backs off to the last accepted row: e.g. last match at row 40 and misses through 66
            // break at 67 with skippedRows 26, giving 67 - 1 - 26 = 40.
            endRow = (endRow - 1) - skippedRows;
            res[2] = new ResultPoint(lastRange[0], endRow);
            res[3] = new ResultPoint(lastRange[1], endRow);

        }
        // Also reached when nothing was found; then endRow - row is 1.
        if (endRow - row < minHeight) {
            Arrays.fill(res, null);
        }
        return res;
    }

    /**
     * Sum of absolute run deviations divided by total width, or infinity when there are fewer
     * pixels than pattern units or one run is off by more than 0.8 units. Example: counters {3,5}
     * against {1,1}: unit 4, deviations 1 and 1, result 2/8 = 0.25.
     */
    public static float patternVariance(int[] counters, int[] pattern) {
        int length = counters.length;
        int i = 0;
        int total = 0;
        int patternTotal = 0;
        for (int k = 0; k < length; k++) {
            total += counters[k];
            patternTotal += pattern[k];
        }
        if (total < patternTotal) {
            return Float.POSITIVE_INFINITY;
        }
        float totalWidth = total;
        float unitWidth = totalWidth / patternTotal;
        float maxVariance = 0.8f * unitWidth;
        float totalVariance = 0.0f;
        while (i < length) {
            int counter = counters[i];
            float expected = pattern[i] * unitWidth;
            float actual = counter;
            float variance = actual > expected ? actual - expected : expected - actual;
            if (variance > maxVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
            i++;
        }
        return totalVariance / totalWidth;
    }

}
