/*
 * Starts Bluetooth discovery, and first requests the permissions and system settings it needs.
 * requestScanPermissions is the entry point: it calls startScan when its checks pass, and
 * otherwise asks for the permission, Bluetooth or location that is off. startScan runs its own
 * checks, then builds a connection flow and a broadcast-receiver flow that share one NavRegistrar.
 * It chains them with ScanPrinterResetContinuation and the view model, and hands the chain to
 * zb.b_2.V0 with the view model's scope.
 */
package app.brivinor;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;
import app.activity.ActivityResultLauncherStub;
import app.barcode.flow.LocationSettingsLambda;
import app.bluetooth.printing.BluetoothController;
import app.bluetooth.printing.GattConnectCoroutine;
import app.coroutine.ComposeHelpers;
import app.dispatch.IndexedFlowCollector;
import app.nav.NavRegistrar;
import app.ocr2.OcrTokenStore;
import app.ocr2.PrinterReceiverCollector;
import app.ocr2.TokenCache;
import app.progress.ReviewPurchaseListener;
import app.util.CommonUtils;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.util.Pair;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.List;

public final class ScanPrinterLauncher {
    /**
     * startScan reads this view model's state and scope, and ScanPrinterResetContinuation and the
     * later flow stages are given this same instance.
     */
    public final ScanPrinterViewModel executor;
    public final NavController navController;


    /**
     * May be null; requestScanPermissions then tries to register a launcher on the current
     * activity instead.
     */
    public final ActivityResultLauncherStub resultLauncher;
    public final Ed.f0_2 state;

    public ScanPrinterLauncher(ScanPrinterViewModel scanPrinterViewModel, NavHostController navController, ActivityResultLauncherStub activityResultLauncherStub) {
        this.executor = scanPrinterViewModel;
        this.navController = navController;
        this.resultLauncher = activityResultLauncherStub;
        this.state = new Ed.f0_2(scanPrinterViewModel.state);
    }

    public final void startScan() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 31) {
            Application app = c4.a_2.R1();
            io.ktor.utils.io.I_2.R(app, "getApp(...)");
            // From API 28 the check uses isLocationEnabled; on older versions either the gps or
            // the network provider being on is enough. A missing LocationManager counts as off,
            // and in every off case startScan returns without any message or request.
            LocationManager locationManager = (LocationManager) ContextCompat.getSystemService(app, LocationManager.class);
            // Below Android 12, scanning needs location services to be on
            if (locationManager == null || !(sdkInt >= 28 ? locationManager.isLocationEnabled() : (locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network")))) {
                return;
            }
        }
        BluetoothController bluetoothController = BluetoothController.INSTANCE;

        // Returns quietly when the u4.a_2.a check fails; requestScanPermissions runs the same
        // check before calling here.
        if (!u4.a_2.a.b()) return;

        ScanPrinterViewModel viewModel = executor;
        // Blocks a second scan while one is running; ScanPrinterResetContinuation sets isScanning
        // to true when it runs.
        if (((ScanPrinterState) viewModel.getState()).isScanning) return;

        boolean hideNoName = ((ScanPrinterState) viewModel.getState()).hideNoName;
        // A single NavRegistrar is shared by both flows below, and it captures hideNoName as read
        // at this moment.
        NavRegistrar navRegistrar = new NavRegistrar(hideNoName, 1);

        TokenCache tokenCache = viewModel.scanner;
        // Each getClass call throws NullPointerException if scanner or its key is null; the key
        // must also be an OcrTokenStore or the cast fails.
        tokenCache.getClass();
        OcrTokenStore ocrTokenStore = (OcrTokenStore) tokenCache.key;
        ocrTokenStore.getClass();

        BluetoothController.stopScanning();

        Flow connectionFlow = ComposeHelpers.flowOn(
                new IndexedFlowCollector(new Ed.c_2(new GattConnectCoroutine(navRegistrar, null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND), 9),
                Bd.Q_2.a
        );

        Activity activity = c4.a_2.x2();
        IntentFilter intentFilter = new IntentFilter();
        // Priority 1000 is IntentFilter.SYSTEM_HIGH_PRIORITY; the receiver listens for each found
        // device and for the end of discovery.
        intentFilter.setPriority(1000);
        intentFilter.addAction("android.bluetooth.device.action.FOUND");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");

        Flow filteredDiscoveryFlow = ComposeHelpers.flowOn(
                new o7.C_2(new Ed.c_2(new PrinterReceiverCollector(activity, intentFilter, navRegistrar, null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND), ocrTokenStore, 1),
                Bd.Q_2.a
        );

        Flow[] flows = {connectionFlow, filteredDiscoveryFlow};
        int defaultConcurrency = Ed.L_2.a;
        Flow mergedFlow = ComposeHelpers.flowOn(new Fd.q_2(gc.b_2.q4(flows), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND), Bd.Q_2.a);

        // ScanPrinterResetContinuation is attached to the combined flow here; when it runs, it
        // empties both device lists and sets isScanning and hasScanned to true.
        Ed.t_2 scopedFlow = new Ed.t_2(new ScanPrinterResetContinuation(viewModel, null), mergedFlow);

        Flow transformedFlow = ComposeHelpers.flowOn(new Ed.r_2(scopedFlow, new R.I0_2(4, viewModel, null)), Bd.Q_2.a);

        Ed.B_2 intermediateFlow = new Ed.B_2(transformedFlow, new S.h_2(viewModel, 1), 2);

        zb.b_2.V0(viewModel.getScope(), null, null, new Ed.m_2(intermediateFlow, null), 3);
    }

    /**
     * On API 31 and above there are three outcomes: scan now if the u4.a_2.a check passes, ask to
     * enable Bluetooth when the s4.g_2 checks on BLUETOOTH_CONNECT pass, or show a toast
     * otherwise. Below API 31, Bluetooth and location are checked separately and each one that is
     * off is requested.
     */
    public final void requestScanPermissions() {
        int sdkInt = Build.VERSION.SDK_INT;
        u4.b_2 bluetoothState = u4.a_2.a;
        if (sdkInt >= 31) {
            BluetoothController bluetoothController = BluetoothController.INSTANCE;
            if (bluetoothState.b()) {
                startScan();
                return;
            }

            Pair<List<String>, List<String>> partitionedPermissions = s4.g_2.e(Arrays.copyOf(new String[]{"android.permission.BLUETOOTH_CONNECT"}, 1));

            // Continues only when the second list from s4.g_2.e is empty and every entry of the
            // first passes s4.g_2.f. An empty first list also counts as passing, since the loop
            // then leaves allGranted true.
            if (partitionedPermissions.second.isEmpty()) {
                boolean allGranted = true;
                for (String permission : partitionedPermissions.first) {
                    if (!s4.g_2.f(permission)) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    ActivityResultLauncher activityResultLauncher = this.resultLauncher;
                    // Falls back to registering a new launcher on the current activity. If that
                    // activity is not an ActivityResultCaller, the launcher stays null and nothing
                    // is shown.
                    if (activityResultLauncher == null) {
                        Activity activity = c4.a_2.x2();
                        ActivityResultCaller resultCaller = activity instanceof ActivityResultCaller ? (ActivityResultCaller) activity : null;
                        activityResultLauncher = resultCaller != null ? resultCaller.registerForActivityResult(new StartActivityForResult(), new ReviewPurchaseListener()) : null;
                    }
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                    }
                    return;
                }
            }
            CommonUtils.showToast(2131951931, "android.permission.BLUETOOTH_CONNECT");
            return;
        }

        BluetoothController bluetoothController2 = BluetoothController.INSTANCE;
        boolean isBluetoothEnabled = bluetoothState.b();
        Application app = c4.a_2.R1();
        io.ktor.utils.io.I_2.R(app, "getApp(...)");
        LocationManager locationManager = (LocationManager) ContextCompat.getSystemService(app, LocationManager.class);

        // Same location test as in startScan: isLocationEnabled from API 28, otherwise the gps or
        // network provider, and false when there is no LocationManager.
        boolean isLocationEnabled = locationManager != null ? (sdkInt >= 28 ? locationManager.isLocationEnabled() : (locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network"))) : false;

        // When either is off, this call never starts a scan, and both requests below fire in one
        // call if both are off.
        if (isBluetoothEnabled && isLocationEnabled) {
            startScan();
        } else {
            if (!isLocationEnabled) {
                // The second Builder argument is the update interval in milliseconds, here 10
                // seconds. The request is only used to check the device's location settings below.
                LocationRequest locationRequest = new LocationRequest.Builder(102, 10000L).build();
                io.ktor.utils.io.I_2.R(locationRequest, "build(...)");

                LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                        .setNeedBle(false)
                        .addLocationRequest(locationRequest)
                        .setAlwaysShow(true)
                        .build();
                io.ktor.utils.io.I_2.R(settingsRequest, "build(...)");

                Application app2 = c4.a_2.R1();
                io.ktor.utils.io.I_2.R(app2, "getApp(...)");
                Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(app2).checkLocationSettings(settingsRequest);

                task.addOnSuccessListener(new L1.b_2(6, LocationSettingsLambda.INSTANCE))
                        .addOnFailureListener(new s6.e_2(17));
            }

            if (!isBluetoothEnabled) {
                try {
                    // Any Throwable from the enable request goes to CommonUtils.failure instead of
                    // propagating.
                    BluetoothController.requestEnableBluetooth();
                } catch (Throwable th) {
                    CommonUtils.failure(th);
                }
            }
        }
    }
}
