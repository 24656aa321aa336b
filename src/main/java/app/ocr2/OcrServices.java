package app.ocr2;

import app.flow.MutableStateHolder;

/**
 * The app's link to its printer: the screens follow the connected device through it. The DI
 * modules register it once (as OcrApi) and hand it on under the names each screen takes it by.
 */
public interface OcrServices extends TokenStore, CacheKey, Navigator {
    /** The connected printer (a BluetoothDeviceModel), null while none is connected. */
    MutableStateHolder getSource();
}
