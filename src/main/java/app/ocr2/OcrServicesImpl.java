package app.ocr2;

import app.flow.MutableStateHolder;

import kotlinx.coroutines.flow.StateFlowKt;

/** Holds the connected printer for the screens; it starts with none (OcrTokenStore is the one the app makes). */
public class OcrServicesImpl implements OcrServices {
    /** The connected printer (a BluetoothDeviceModel), null while none is connected. */
    public final MutableStateHolder source = new MutableStateHolder(StateFlowKt.MutableStateFlow(null));

    @Override
    public MutableStateHolder getSource() {
        return source;
    }
}
