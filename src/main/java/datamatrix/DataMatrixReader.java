/*
 * Finds and decodes a Data Matrix symbol in a binary image. With the PURE_BARCODE hint it assumes
 * an upright symbol filling its bounding box, measures one module from the top-left black run and
 * samples module centres directly. Otherwise a detector finds four corner points, which are
 * reordered, completed with an estimated fourth corner, enlarged and fed to a perspective grid
 * sampler. Either way the sampled matrix goes to the shared Decoder, whose output becomes a Result
 * with metadata.
 */
package datamatrix;

import ads.AdView;

import common.BitMatrix;
import common.DecoderResult;

import decoder.Decoder;

import detection.RectangleDetector;

import image.BinaryBitmap;

import java.util.List;
import java.util.Map;

import sampling.GridSampler;

import transform.PerspectiveTransform;

import zxing.BarcodeFormat;
import zxing.DecodeHintType;
import zxing.NotFoundException;
import zxing.Reader;
import zxing.Result;
import zxing.ResultMetadataType;
import zxing.ResultPoint;

public final class DataMatrixReader implements Reader {
    /**
     * One Decoder is kept per reader and reused on each call; it is the only instance state, so
     * reset has nothing to clear.
     */
    public final Decoder decoder = new Decoder(0);
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap binaryBitmap) {
        // Passes no hints, so this overload always takes the detector path.
        return decode(binaryBitmap, null);
    }

    @Override
    public final Result decode(BinaryBitmap binaryBitmap, Map map) {
        try {
            ResultPoint[] resultPoints;
            AdView detector;
            DecoderResult decoderResult;
            BitMatrix bitMatrix2;
            Decoder decoder2 = this.decoder;
            // Only the presence of the key counts; its value is never read.
            if (map != null && map.containsKey(DecodeHintType.PURE_BARCODE)) {
                // Pure barcode: read the module centres straight from the bounding box.
                BitMatrix bitMatrix = binaryBitmap.getBlackMatrix();
                int[] topLeftOnBit = bitMatrix.getTopLeftOnBit();
                int[] bottomRightOnBit = bitMatrix.getBottomRightOnBit();
                // A null corner means no bounding box was found, so there is nothing to sample.
                if (topLeftOnBit == null || bottomRightOnBit == null) {
                    throw NotFoundException.getNotFoundInstance();
                }
                int width = bitMatrix.width;
                int x = topLeftOnBit[0];
                int y = topLeftOnBit[1];
                // Walks right along the top row from the first black pixel; the length of that
                // black run is taken as the module size.
                while (x < width && bitMatrix.get(x, y)) {
                    x++;
                }
                // A run reaching the right edge leaves no way to measure a module.
                if (x == width) {
                    throw NotFoundException.getNotFoundInstance();
                }
                int moduleSize = x - topLeftOnBit[0];
                if (moduleSize == 0) {
                    throw NotFoundException.getNotFoundInstance();
                }
                int top = topLeftOnBit[1];
                int bottom = bottomRightOnBit[1];
                int widthPixels = (bottomRightOnBit[0] - topLeftOnBit[0]) + 1;
                int heightPixels = (bottom - top) + 1;
                // Integer division drops partial modules: a 102-pixel-wide box with 5-pixel
                // modules gives 20 columns.
                int matrixWidth = widthPixels / moduleSize;
                int matrixHeight = heightPixels / moduleSize;
                if (matrixWidth <= 0 || matrixHeight <= 0) {
                    throw NotFoundException.getNotFoundInstance();
                }
                // Samples at module centres: with 5-pixel modules the offset is 2, so columns are
                // read at x0+2, x0+7, x0+12 and so on, and likewise for rows.
                int halfModule = moduleSize / 2;
                int startY = top + halfModule;
                int startX = topLeftOnBit[0] + halfModule;
                BitMatrix bitMatrix3 = new BitMatrix(matrixWidth, matrixHeight);
                for (int row = 0; row < matrixHeight; row++) {
                    int sampleY = (row * moduleSize) + startY;
                    for (int column = 0; column < matrixWidth; column++) {
                        if (bitMatrix.get((column * moduleSize) + startX, sampleY)) {
                            bitMatrix3.set(column, row);
                        }
                    }
                }
                decoderResult = decoder2.decode(bitMatrix3);
                resultPoints = NO_POINTS;
            } else {
                // Locate the symbol's corners and sample it through a perspective grid.
                BitMatrix bitMatrix4 = binaryBitmap.getBlackMatrix();
                // The detector wraps the black matrix; its rectangle detector yields the candidate
                // corners, and its distance and isInside helpers drive the later choices.
                detector = new AdView(bitMatrix4, 15);
                ResultPoint[] resultPoints2 = ((RectangleDetector) detector.rectangleDetector).detect();
                ResultPoint resultPoint = resultPoints2[0];
                ResultPoint resultPoint2 = resultPoints2[1];
                // Elements 3 and 2 are taken in swapped order, so A, B, C, D here are elements 0,
                // 1, 3 and 2.
                ResultPoint resultPoint3 = resultPoints2[3];
                ResultPoint resultPoint4 = resultPoints2[2];
                // One distance per side, AB, BC, CD and DA, in that order around the four points.
                int sideAB = detector.distance(resultPoint, resultPoint2);
                int sideBC = detector.distance(resultPoint2, resultPoint3);
                int sideCD = detector.distance(resultPoint3, resultPoint4);
                int sideDA = detector.distance(resultPoint4, resultPoint);
                ResultPoint[] ordered = new ResultPoint[4];
                ordered[0] = resultPoint4;
                ordered[1] = resultPoint;
                ordered[2] = resultPoint2;
                ordered[3] = resultPoint3;
                // These tests track the smallest side so far and rotate the corners so it lies
                // between ordered[1] and ordered[2]: shortest AB gives D,A,B,C, BC gives A,B,C,D,
                // CD gives B,C,D,A, DA gives C,D,A,B. Strict comparisons let the earlier side win
                // ties.
                if (sideAB > sideBC) {
                    ordered[0] = resultPoint;
                    ordered[1] = resultPoint2;
                    ordered[2] = resultPoint3;
                    ordered[3] = resultPoint4;
                    sideAB = sideBC;
                }
                if (sideAB > sideCD) {
                    ordered[0] = resultPoint2;
                    ordered[1] = resultPoint3;
                    ordered[2] = resultPoint4;
                    ordered[3] = resultPoint;
                } else {
                    // Carries the running minimum into sideCD so the next test compares DA against
                    // the smallest of the first three sides.
                    sideCD = sideAB;
                }
                if (sideCD > sideDA) {
                    ordered[0] = resultPoint3;
                    ordered[1] = resultPoint4;
                    ordered[2] = resultPoint;
                    ordered[3] = resultPoint2;
                }
                ResultPoint resultPoint5 = ordered[0];
                ResultPoint resultPoint6 = ordered[1];
                ResultPoint resultPoint7 = ordered[2];
                ResultPoint resultPoint8 = ordered[3];
                // Compares the two ends of that shortest side using pointAlong results from each
                // end toward the other; if point 6's result is at least as far from point 5 as
                // point 7's is from point 8, the order rotates by one so point 6 leads.
                int trans5to8 = detector.distance(resultPoint5, resultPoint8);
                ResultPoint shifted6 = AdView.pointAlong(resultPoint6, resultPoint7, (trans5to8 + 1) * 4);
                ResultPoint shifted7 = AdView.pointAlong(resultPoint7, resultPoint6, (trans5to8 + 1) * 4);
                if (detector.distance(shifted6, resultPoint5) >= detector.distance(shifted7, resultPoint8)) {
                    ordered[0] = resultPoint6;
                    ordered[1] = resultPoint7;
                    ordered[2] = resultPoint8;
                    ordered[3] = resultPoint5;
                } else {
                    ordered[0] = resultPoint5;
                    ordered[1] = resultPoint6;
                    ordered[2] = resultPoint7;
                    ordered[3] = resultPoint8;
                }
                ResultPoint resultPoint9 = ordered[0];
                ResultPoint resultPoint10 = ordered[1];
                ResultPoint resultPoint11 = ordered[2];
                ResultPoint resultPoint12 = ordered[3];
                int trans9to12 = detector.distance(resultPoint9, resultPoint12);
                int shift = (detector.distance(resultPoint10, resultPoint12) + 1) * 4;
                ResultPoint shifted9 = AdView.pointAlong(resultPoint9, resultPoint10, shift);
                ResultPoint shifted11 = AdView.pointAlong(resultPoint11, resultPoint10, (trans9to12 + 1) * 4);
                int transShifted9 = detector.distance(shifted9, resultPoint12);
                int transShifted11 = detector.distance(shifted11, resultPoint12);
                float x11 = resultPoint11.x;
                float x10 = resultPoint10.x;
                float steps9 = transShifted9 + 1;
                // First candidate for the fourth corner: point 12 moved by the vector from point
                // 10 to point 11 divided by one more than transShifted9. With 10 at (0,0), 11 at
                // (40,0), 12 at (40,40) and transShifted9 of 9, it is (44,40).
                ResultPoint corner = new ResultPoint(((x11 - x10) / steps9) + resultPoint12.x, ((resultPoint11.y - resultPoint10.y) / steps9) + resultPoint12.y);
                float steps11 = transShifted11 + 1;
                // Second candidate: point 12 moved by the vector from point 10 to point 9, divided
                // by one more than transShifted11.
                ResultPoint otherCorner = new ResultPoint(((resultPoint9.x - x10) / steps11) + resultPoint12.x, ((resultPoint9.y - resultPoint10.y) / steps11) + resultPoint12.y);
                // Neither candidate inside the image leaves none and the read fails; one inside is
                // taken; with both inside, the first is kept only when its summed distance to
                // shifted9 and shifted11 is strictly larger, otherwise the second wins.
                if (!detector.isInside(corner) && !detector.isInside(otherCorner)) {
                    corner = null;
                } else if (!detector.isInside(corner) || !detector.isInside(otherCorner)) {
                    corner = detector.isInside(corner) ? corner : otherCorner;
                } else if (detector.distance(shifted9, corner) + detector.distance(shifted11, corner) <= detector.distance(shifted9, otherCorner) + detector.distance(shifted11, otherCorner)) {
                    corner = otherCorner;
                }
                ordered[3] = corner;
                if (corner == null) {
                    throw NotFoundException.getNotFoundInstance();
                }
                ResultPoint resultPoint13 = ordered[0];
                ResultPoint resultPoint14 = ordered[1];
                ResultPoint resultPoint15 = ordered[2];
                ResultPoint resultPoint16 = ordered[3];
                int trans13to16 = detector.distance(resultPoint13, resultPoint16) + 1;
                ResultPoint shifted13 = AdView.pointAlong(resultPoint13, resultPoint14, (detector.distance(resultPoint15, resultPoint16) + 1) * 4);
                ResultPoint shifted15 = AdView.pointAlong(resultPoint15, resultPoint14, trans13to16 * 4);
                int dimensionTop = detector.distance(shifted13, resultPoint16) + 1;
                int dimensionRight = detector.distance(shifted15, resultPoint16) + 1;
                // Data Matrix sizes are even, so odd counts round up: 13 becomes 14.
                if ((dimensionTop & 1) == 1) {
                    dimensionTop++;
                }
                if ((dimensionRight & 1) == 1) {
                    dimensionRight++;
                }
                // Each corner is pushed by moveAway relative to the centroid of all four, then
                // pointAlong is applied again with the even dimensions to give corners 17 to 20
                // from 13, 14, 15 and 16 in that order.
                float centerX = (resultPoint13.x + resultPoint14.x + resultPoint15.x + resultPoint16.x) / 4.0f;
                float centerY = (resultPoint13.y + resultPoint14.y + resultPoint15.y + resultPoint16.y) / 4.0f;
                ResultPoint moved13 = AdView.moveAway(resultPoint13, centerX, centerY);
                ResultPoint moved14 = AdView.moveAway(resultPoint14, centerX, centerY);
                ResultPoint moved15 = AdView.moveAway(resultPoint15, centerX, centerY);
                ResultPoint moved16 = AdView.moveAway(resultPoint16, centerX, centerY);
                int shiftRight = dimensionRight * 4;
                ResultPoint start13 = AdView.pointAlong(moved13, moved14, shiftRight);
                int shiftTop = dimensionTop * 4;
                ResultPoint[] resultPointArr = {AdView.pointAlong(start13, moved16, shiftTop), AdView.pointAlong(AdView.pointAlong(moved14, moved13, shiftRight), moved15, shiftTop), AdView.pointAlong(AdView.pointAlong(moved15, moved16, shiftRight), moved14, shiftTop), AdView.pointAlong(AdView.pointAlong(moved16, moved15, shiftRight), moved13, shiftTop)};
                ResultPoint resultPoint17 = resultPointArr[0];
                ResultPoint resultPoint18 = resultPointArr[1];
                ResultPoint resultPoint19 = resultPointArr[2];
                ResultPoint resultPoint20 = resultPointArr[3];
                int dimensionX = detector.distance(resultPoint17, resultPoint20) + 1;
                int dimensionY = detector.distance(resultPoint19, resultPoint20) + 1;
                if ((dimensionX & 1) == 1) {
                    dimensionX++;
                }
                if ((dimensionY & 1) == 1) {
                    dimensionY++;
                }
                // When neither side exceeds 1.5 times the other the symbol is treated as square at
                // the larger size: 16 by 20 becomes 20 by 20, while 12 by 26 stays rectangular
                // because 26 times 4 is not below 12 times 6.
                if (dimensionX * 4 < dimensionY * 6 && dimensionY * 4 < dimensionX * 6) {
                    dimensionX = Math.max(dimensionX, dimensionY);
                    dimensionY = dimensionX;
                }
                BitMatrix bitMatrix5 = (BitMatrix) detector.image;
                float maxX = dimensionX - 0.5f;
                float maxY = dimensionY - 0.5f;
                float x = resultPoint18.x;
                // Maps grid cell centres (0.5,0.5), (maxX,0.5), (maxX,maxY) and (0.5,maxY) onto
                // corners 17, 20, 19 and 18, then samples dimensionX columns by dimensionY rows
                // from the detector's image.
                bitMatrix2 = GridSampler.sampleGrid(bitMatrix5, dimensionX, dimensionY, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, maxX, 0.5f, maxX, maxY, 0.5f, maxY, resultPoint17.x, resultPoint17.y, resultPoint20.x, resultPoint20.y, resultPoint19.x, resultPoint19.y, x, resultPoint18.y));
                resultPoints = new ResultPoint[]{resultPoint17, resultPoint18, resultPoint19, resultPoint20};
                decoderResult = decoder2.decode(bitMatrix2);
            }
            Result result = new Result(decoderResult.text, decoderResult.rawBytes, resultPoints, BarcodeFormat.DATA_MATRIX);
            List list = decoderResult.byteSegments;
            // Byte segments and the error correction level are attached only when the decoder
            // produced them; the corrected error count and symbology identifier are added on every
            // result.
            if (list != null) {
                result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
            }
            String str = decoderResult.ecLevel;
            if (str != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
            }
            result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.errorsCorrected);
            // The identifier is the prefix ]d followed by the decoder's modifier, so a modifier of
            // 1 gives ]d1.
            result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.symbologyModifier);
            return result;
        } catch (Throwable thrown) {
            // Every failure, including the not-found exception, leaves through sneakyThrow with
            // its own type, so checked exceptions escape although decode declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so the original object is thrown unchanged;
        // the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
