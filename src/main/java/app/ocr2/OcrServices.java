package app.ocr2;

import app.flow.MutableStateHolder;

/** The app's link to its printer: the screens follow the connected device through it. */
public interface OcrServices {
    /** The connected printer (a BluetoothDeviceModel), null while none is connected. */
    MutableStateHolder getSource();
}
