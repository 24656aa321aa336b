/*
 * Holds the printer-scan UI state. It starts with no devices, not scanning, hideNoName on and
 * nothing scanned, with connectedDevice built from OcrTokenStore.sharedState.
 */
package app.brivinor;

import android.os.Build;
import app.ocr2.OcrTokenStore;
import app.ocr2.PrefsSource;
import app.ocr2.TokenCache;
import app.ocr2.TokenStore;
import app.state.StateHolder;
import app.util.CommonUtils;

import java.util.Arrays;

public final class ScanPrinterViewModel extends StateHolder {
    public final PrefsSource connectionPolicy;

    public final TokenCache scanner;


    public final TokenStore source;

    public ScanPrinterViewModel(TokenCache tokenCache, TokenStore tokenStore, PrefsSource prefsSource) {
        // tokenStore must be an OcrTokenStore or this cast throws before any field is set.
        super(new ScanPrinterState(new androidx.compose.runtime.snapshots.SnapshotStateList(), new androidx.compose.runtime.snapshots.SnapshotStateList(), new Ed.f0_2(((OcrTokenStore) tokenStore).sharedState), false, true, false, Ed.k0_2.b(0, 0, null, 7)));
        this.scanner = tokenCache;
        this.source = tokenStore;
        this.connectionPolicy = prefsSource;
    }

    public final void requestPermissions(kotlin.jvm.functions.Function0 callback, boolean showRationale) {
        String[] strArr;
        // API 31 and above asks for the Bluetooth connect and scan permissions; older versions ask
        // for coarse and fine location.
        if (Build.VERSION.SDK_INT >= 31) {
            strArr = new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};
        } else {
            strArr = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        }
        // Two DispatchScanAction objects, numbered 0 and 1 and bound to this view model, go to
        // CommonUtils.requestPermissions along with the caller's callback and showRationale flag.
        CommonUtils.requestPermissions(Arrays.copyOf(strArr, strArr.length), showRationale, new DispatchScanAction(0, this), new DispatchScanAction(1, this), callback);
    }
}
