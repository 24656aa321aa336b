package app.ocr2;

import app.flow.MutableStateHolder;
import app.material.db.VendorDetailsLoader;

import com.velnedex.common.data.local.AppDatabase;

/**
 * The app's connected printer, which the home, print and printer scan screens follow: one object
 * under the names each of them takes it by.
 */
public final class OcrTokenStore extends OcrServicesImpl implements TokenStore, CacheKey {
    /** The connected printer (the same flow as source), under the name the scan screen reads. */
    public final MutableStateHolder sharedState = source;

    public OcrTokenStore(AppDatabase database, VendorDetailsLoader vendorLoader) {
        super(database, vendorLoader);
    }
}
