package scan;

import com.journeyapps.barcodescanner.BarcodeResult;

/**
 * A decoded barcode handed to a batch listener.
 */
public final class Event {
    public final BarcodeResult result;

    public Event(BarcodeResult result) {
        this.result = result;
    }
}
