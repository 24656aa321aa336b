package app.imaging;

import C1.m_2;

import s7.g_2;
import s7.i_2;

import app.imaging.a_2;
import app.imaging.b_2;

/**
 * Binarizer that thresholds images of at least 40x40 pixels locally: each 8x8 block is compared
 * against the average black point of the surrounding 5x5 blocks. Smaller images and single rows
 * use a black point estimated from a luminance histogram.
 */
public final class HybridBinarizer extends m_2 {

    /**
     * Shared empty array; luminances starts here so the first row request always allocates a
     * buffer of the image width.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Blocks whose max - min is 24 or less count as low contrast and get a substitute black point.
     */
    private static final int MIN_DYNAMIC_RANGE = 24;


    /**
     * Row buffer reused across calls; it is replaced only when narrower than the image width.
     */
    public byte[] luminances = EMPTY_BYTES;
    /**
     * 32 histogram buckets of 8 luminance levels each: a pixel of 200 lands in bucket 200 >> 3 =
     * 25.
     */
    public final int[] buckets = new int[32];
    /**
     * Cached by g(); once set, later calls return this same matrix.
     */
    public b_2 matrix;

    public HybridBinarizer(g_2 source) {
        super(source, 5);
    }

    /**
     * Binarizes row y alone with a histogram black point; a passed row is reused when wide enough,
     * after clearing every word.
     */
    @Override
    public final a_2 h(int y, a_2 row) {
        g_2 source = (g_2) b;
        int width = source.a;
        if (row == null || row.b < width) {
            row = new a_2(width);
        } else {
            int length = row.a.length;
            for (int i = 0; i < length; i++) {
                row.a[i] = 0;
            }
        }
        if (luminances.length < width) {
            luminances = new byte[width];
        }

        // Histogram of the requested row.
        for (int i = 0; i < 32; i++) buckets[i] = 0;
        // The buckets array is shared with g(), so it is zeroed before every histogram.
        int[] localBuckets = buckets;
        byte[] localLuminances = source.b(luminances, y);
        for (int x = 0; x < width; x++) {
            localBuckets[(localLuminances[x] & 0xFF) >> 3]++;
        }
        // Throws the exception from i_2.a() when the row has too little contrast, so no row is
        // returned then.
        int blackPoint = estimateBlackPoint(localBuckets);

        // With fewer than 3 pixels the 3-tap filter has no center, so raw luminance is compared.
        if (width < 3) {
            // Special case for very small images
            // No center pixel.
            for (int x = 0; x < width; x++) {
                if ((localLuminances[x] & 0xff) < blackPoint) {
                    row.j(x);
                }
            }
        } else {
            int left = localLuminances[0] & 0xff;
            int center = localLuminances[1] & 0xff;
            for (int x = 1; x < width - 1; x++) {
                int right = localLuminances[x + 1] & 0xff;
                // A simple -1 4 -1 box filter with a weight of 2.
                int luminance = ((center * 4) - left - right) / 2;
                // A flat run keeps its value: (4c - c - c) / 2 = c; 100, 50, 100 gives (200 - 200)
                // / 2 = 0. Pixels 0 and width-1 are never set here.
                if (luminance < blackPoint) {
                    row.j(x);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }
    /**
     * Local 8x8 thresholding needs at least 5 blocks per side for its 5x5 window, hence the
     * 40-pixel minimum.
     */
    @Override
    public final b_2 g() {
        // Built once; a changed source is not seen, and e() makes a fresh binarizer instead.
        if (matrix != null) {

            return matrix;
        }
        g_2 source = (g_2) b;
        int width = source.a;
        int height = source.b;
        if (width >= 40 && height >= 40) {
            byte[] localLuminances = source.a();
            // Rounds up so a partial block is covered: width 45 gives 5 + 1 = 6 blocks.
            int subWidth = width >> 3;
            if ((width & 0x07) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 0x07) != 0) {
                subHeight++;
            }
            int[][] blackPoints = calculateBlackPoints(localLuminances, subWidth, subHeight, width, height);

            b_2 newMatrix = new b_2(width, height);
            calculateThresholdForBlock(localLuminances, subWidth, subHeight, width, height, blackPoints, newMatrix);

            matrix = newMatrix;
        } else {
            // If the image is too small, fall back to the global histogram approach.
            b_2 newMatrix = new b_2(width, height);
            if (luminances.length < width) {
                luminances = new byte[width];
            }
            for (int i = 0; i < 32; i++) buckets[i] = 0;
            int[] localBuckets = buckets;
            // Sample the middle three fifths of four rows spread over the image.
            for (int i = 1; i < 5; i++) {
                // Height 30 samples rows 6, 12, 18 and 24; width 30 scans x from 6 to 23.
                int row = height * i / 5;
                byte[] localLuminances = source.b(luminances, row);
                int right = (width * 4) / 5;
                for (int x = width / 5; x < right; x++) {
                    localBuckets[(localLuminances[x] & 0xFF) >> 3]++;
                }
            }
            int blackPoint = estimateBlackPoint(localBuckets);

            byte[] localLuminances = source.a();
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    int pixel = localLuminances[offset + x] & 0xFF;
                    if (pixel < blackPoint) {
                        newMatrix.h(x, y);
                    }
                }
            }

            matrix = newMatrix;
        }

        return matrix;
    }


    /**
     * Returns a new binarizer for another source; the cached matrix is not carried over.
     */
    @Override
    public final HybridBinarizer e(g_2 source) {
        return new HybridBinarizer(source);
    }

    // Calculates a single black point for each 8x8 block of pixels and saves it away.
    private static int[][] calculateBlackPoints(byte[] luminances,
                                                int subWidth,
                                                int subHeight,
                                                int width,
                                                int height) {
        // The last block row and column are shifted back to end at the image edge, overlapping
        // their neighbor: height 45 puts block 5 at 37, not 40.
        int maxYOffset = height - 8;
        int maxXOffset = width - 8;
            int[][] blackPoints = (new int[subHeight][subWidth]);
            for (int y = 0; y < subHeight; y++) {
                int yoffset = y << 3;
                if (yoffset > maxYOffset) {
                    yoffset = maxYOffset;
                }
                for (int x = 0; x < subWidth; x++) {
                    int xoffset = x << 3;
                    if (xoffset > maxXOffset) {
                        xoffset = maxXOffset;
                    }
                    int sum = 0;
                    int min = 255;
                    int max = 0;
                        int offset = (yoffset * width) + xoffset;
                        for (int yy = 0; yy < 8; yy++, offset += width) {
                            for (int xx = 0; xx < 8; xx++) {
                                int pixel = luminances[offset + xx] & 0xFF;
                                sum += pixel;
                                // still looking for good contrast
                                if (pixel < min) {
                                    min = pixel;
                                }
                                if (pixel > max) {
                                    max = pixel;
                                }
                            }
                            // short-circuit min/max tests once dynamic range is met
                            if (max - min > MIN_DYNAMIC_RANGE) {
                                // finish the rest of the rows quickly
                                for (yy++, offset += width; yy < 8; yy++, offset += width) {
                                    for (int xx = 0; xx < 8; xx++) {
                                        sum += luminances[offset + xx] & 0xFF;
                                    }
                                }
                            }

                        }

                        // The default estimate is the average of the values in the block.
                        int average = sum >> 6;
                        // The default is sum >> 6, the mean of 64 pixels, kept only when max - min
                        // exceeds 24.
                        if (max - min <= MIN_DYNAMIC_RANGE) {
                            // Low dynamic range case.
                            average = min / 2;
                            // min / 2 lies below every pixel of a flat block unless min is 0, so
                            // alone it marks nothing black.
                            if (y > 0 && x > 0) {
                                // Blocks with neighbors use the weighted average of the black points
                                // already calculated above and to the left when that is higher.
                                int averageNeighborBlackPoint = (blackPoints[y-1][x] +
                                        (2 * blackPoints[y][x-1]) + blackPoints[y-1][x-1]) / 4;
                                // Weights 1:2:1 for above, left and above-left: 80, 60, 40 gives
                                // (80 + 120 + 40) / 4 = 60.
                                if (min < averageNeighborBlackPoint) {
                                    average = averageNeighborBlackPoint;
                                }
                            }
                        }

                        blackPoints[y][x] = average;

                }
            }
        return blackPoints;
    }

    private static void calculateThresholdForBlock(byte[] luminances,
                                                   int subWidth,
                                                   int subHeight,
                                                   int width,
                                                   int height,
                                                   int[][] blackPoints,
                                                   b_2 matrix) {
        int maxYOffset = height - 8;
        int maxXOffset = width - 8;
        for (int y = 0; y < subHeight; y++) {
            int yoffset = y << 3;
            if (yoffset > maxYOffset) {
                yoffset = maxYOffset;
            }
            // Clamped to [2, subHeight - 3] so rows top-2..top+2 exist; with 5 blocks top is
            // always 2.
            int top = y < 2 ? 2 : Math.min(y, subHeight - 3);
            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << 3;
                if (xoffset > maxXOffset) {
                    xoffset = maxXOffset;
                }
                int left = x < 2 ? 2 : Math.min(x, subWidth - 3);
                int sum = 0;
                for (int z = -2; z <= 2; z++) {

                    int[] blackRow = blackPoints[top + z];
                    sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];

                }
                // Mean of the 25 surrounding block black points; pixels at or below it are set,
                // unlike the strict < of the histogram path.
                int average = sum / 25;
                int offset = (yoffset * width) + xoffset;
                for (int yy = 0; yy < 8; yy++) {
                        for (int xx = 0; xx < 8; xx++) {
                            int pixel = luminances[offset + xx] & 0xFF;
                            if (pixel <= average) {
                                matrix.h(xoffset + xx, yoffset + yy);
                            }
                        }
                    offset += width;
                }

            }
        }
    }

    /**
     * Returns a luminance, not a bucket index; throws when the two peaks are within numBuckets /
     * 16 buckets.
     */
    public static int estimateBlackPoint(int[] buckets) {
        // Find the tallest peak in the histogram.
            int numBuckets = buckets.length;
            int maxBucketCount = 0;
            int firstPeak = 0;
            int firstPeakSize = 0;
            for (int x = 0; x < numBuckets; x++) {
                if (buckets[x] > firstPeakSize) {
                    firstPeak = x;
                    firstPeakSize = buckets[x];
                }
                if (buckets[x] > maxBucketCount) {
                    maxBucketCount = buckets[x];
                }
            }

            // Find the second-tallest peak which is somewhat far from the tallest peak.
            int secondPeak = 0;
            int secondPeakScore = 0;
            for (int x = 0; x < numBuckets; x++) {
                int distanceToBiggest = x - firstPeak;
                // Encourage more distant second peaks by multiplying by square of distance.
                int score = buckets[x] * distanceToBiggest * distanceToBiggest;
                // Squared distance favors far peaks: 10 pixels at distance 5 score 250, beating 40
                // pixels at distance 2 (160).
                if (score > secondPeakScore) {
                    secondPeak = x;
                    secondPeakScore = score;
                }
            }

            // Make sure firstPeak corresponds to the black peak.
            if (firstPeak > secondPeak) {
                // Lower index is darker, so firstPeak becomes the black peak.
                int temp = firstPeak;
                firstPeak = secondPeak;
                secondPeak = temp;
            }

            // Too little contrast in the image to pick a meaningful black point.
            if (secondPeak - firstPeak <= numBuckets / 16) {
                // With 32 buckets the peaks must be at least 3 buckets apart.
                throw sneakyThrow(i_2.a());
            }

            // Find a valley between them that is low and closer to the white peak.
            int bestValley = secondPeak - 1;
            // The loop always runs since the gap is at least 3, and -1 lets the first candidate
            // win.
            int bestValleyScore = -1;
            for (int x = secondPeak - 1; x > firstPeak; x--) {
                int fromFirst = x - firstPeak;
                // Favors sparse buckets (maxBucketCount - count) that lie nearer the white peak
                // through the squared distance from the black one.
                int score = fromFirst * fromFirst * (secondPeak - x) * (maxBucketCount - buckets[x]);
                if (score > bestValleyScore) {
                    bestValley = x;
                    bestValleyScore = score;
                }
            }

            // Bucket to luminance: valley 12 gives 96.
            return bestValley << 3;
    }

    // Rethrows without a throws clause on the callers.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so checked exceptions pass without a
        // throws clause.
        throw (T) thrown;
    }

}
