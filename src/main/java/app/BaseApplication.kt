/*
 * Sets up process-wide state on start: it plants a Crashlytics-backed Timber tree, fills the
 * shared BluetoothStateHolder, launches a StartupTask and installs new SettingsDefaults. The
 * Bluetooth holder uses its context field as a guard, so it is filled only once. The BLE feature
 * check and its log run on every onCreate. The new settings copy three fields from the current
 * defaults and set all the others to fixed values.
 */
package app

import analytics.CrashlyticsLogTree
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import bluetooth.BluetoothStateHolder
import common.AppContext
import defaults.SettingsDefaults
import device.DeviceController
import holder.ValueHolder
import scan.ScanConfig
import settings.SettingsBuilder
import startup.StartupTask
import tasks.runTask
import timber.log.Timber

abstract class BaseApplication : Application(){
    /**
     * Exposed as a plain field for Java callers; enabled below reads and writes this same field,
     * so setting either one changes both.
     */
    @JvmField
    var ready = false

    /** The flag App sets as `enabled`: the same value as [ready]. */
    var enabled: Boolean
        get() = ready
        set(value) { ready = value }

    override fun onCreate() {
        super.onCreate()

        Timber.plant(CrashlyticsLogTree())

        // Set up the shared BLE state once, bound to the application context
        val bluetoothState = BluetoothStateHolder.instance
        val application = AppContext.getApp()
        // A non-null context marks the holder as already set up, so the manager, adapter,
        // controller and scan config are then left untouched.
        if (bluetoothState.context == null) {
            bluetoothState.context = application
            // Without BLE, bluetoothManager stays unassigned; the adapter below is fetched either
            // way.
            if (application.applicationContext.packageManager.hasSystemFeature("android.hardware.bluetooth_le")) {
                bluetoothState.bluetoothManager =
                    bluetoothState.context.getSystemService("bluetooth") as BluetoothManager?
            }
            bluetoothState.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            bluetoothState.deviceController = DeviceController(7)
            bluetoothState.scanConfig = ScanConfig()
        }

        // The holder's context is non-null here, either because it was just assigned or because an
        // earlier call set it.
        if (!bluetoothState.context.applicationContext.packageManager.hasSystemFeature("android.hardware.bluetooth_le")) {
            Timber.d("onCreate: Device doesn't support BLE")
        }
        runTask(StartupTask(this, 6))
        Timber.d(getString(2131951699))

        // Build new default settings from the current ones and install them
        val holder = ValueHolder(23)
        val defaults = SettingsDefaults.settings
        val settings = SettingsBuilder()
        settings.miniAppHolder = defaults.miniAppHolder
        settings.title = defaults.title
        settings.message = defaults.message
        holder.value = settings
        settings.mode = 0
        settings.enabled = true
        settings.cancelable = false
        settings.showIcon = true
        settings.fullScreen = false
        settings.autoDismiss = true
        settings.durationMillis = 2000
        // The builder read back from the holder gets the fixed start drawable, which replaces the
        // miniAppHolder copied from the old defaults just before the result becomes the new
        // defaults.
        val configured = holder.value as SettingsBuilder
        configured.miniAppHolder = R.drawable.miniapp2_start
        SettingsDefaults.settings = configured
    }

}
