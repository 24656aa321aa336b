package app.ocr2;

import app.flow.MutableStateHolder;
import app.material.db.VendorDetailsLoader;

import com.velnedex.common.data.local.AppDatabase;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the connected printer for the screens, with its status and whether a connection is being
 * made; it starts with none (OcrTokenStore is the one the app makes, over the vendor database).
 */
public class OcrServicesImpl implements OcrServices {
    /** The vendor database (MAC vendors) and its DAO, as the data module hands them over. */
    public final AppDatabase database;
    public final VendorDetailsLoader vendorLoader;

    /** The connected printer (a BluetoothDeviceModel), null while none is connected. */
    public final MutableStateHolder source = new MutableStateHolder(StateFlowKt.MutableStateFlow(null));
    /** The connected printer, under the name the main view model's definition reads it by. */
    public final MutableStateHolder selectedVendor = source;
    /** The connected printer's status, null until it reports one. */
    public final MutableStateHolder vendors = new MutableStateHolder(StateFlowKt.MutableStateFlow(null));
    /** Whether a connection is being made. */
    public final MutableStateHolder vendorDetails = new MutableStateHolder(StateFlowKt.MutableStateFlow(Boolean.FALSE));

    public OcrServicesImpl(AppDatabase database, VendorDetailsLoader vendorLoader) {
        this.database = database;
        this.vendorLoader = vendorLoader;
    }

    @Override
    public MutableStateHolder getSource() {
        return source;
    }
}
