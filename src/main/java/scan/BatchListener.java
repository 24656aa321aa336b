package scan;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

/**
 * The barcode scanner's callback under the names the app implements: onEvent for a decoded
 * barcode, onBatch for the possible result points.
 */
public interface BatchListener extends BarcodeCallback {
    void onEvent(Event event);

    void onBatch(List list);

    @Override
    default void barcodeResult(BarcodeResult result) {
        onEvent(new Event(result));
    }

    @Override
    default void possibleResultPoints(List<ResultPoint> resultPoints) {
        onBatch(resultPoints);
    }
}
