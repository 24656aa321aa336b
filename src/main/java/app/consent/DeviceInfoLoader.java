/*
 * Runs as a coroutine body that fills in the device info screen. It takes the device from
 * DeviceInfoExecutor's state and returns cached DeviceInformation for that device's address if
 * there is any. Otherwise it connects a printer driver, reads the device information values over
 * the connection and caches the result. After a fresh connect, the keep-connection setting decides
 * whether the driver is disconnected or kept as the shared BitmapPrinter.printer. A non-null
 * result is written back into the executor's state through DeviceInfoState.copy, which leaves the
 * device and event stream unchanged.
 */
package app.consent;

import handlers.AlertClickHandler;

import app.settings.SettingsState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import printer.driver.ConnectedDriver;

import printer.driver.PrinterDriver;

import transport.FastPrinterDriver;

import transport.Transport;

import app.ocr2.TokenCache;

import app.bluetooth.model.BluetoothDeviceModel;

import app.bluetooth.printing.BitmapPrinter;

import app.bluetooth.profile.ProfileBackedDevice;

import jalvivia.sdk.dao.ExtendedProfile;

import jalvivia.sdk.dao.PrinterEntityHolder;

import app.context.AppContext;

import managers.AlertManager;

import logging.ErrorReporter;

import app.ads.SharedUtils;

import app.util.CommonUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import android.app.Application;
import android.bluetooth.BluetoothDevice;

import com.velnedex.design.model.DeviceInformation;

import io.ktor.utils.io.I_2;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

public final class DeviceInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceInfoExecutor executor;

    public DeviceInfoLoader(DeviceInfoExecutor deviceInfoExecutor, Continuation continuation) {
        super(2, continuation);
        this.executor = deviceInfoExecutor;
    }

    /**
     * create and invoke together start a run: invoke makes a fresh instance bound to the same
     * executor and runs invokeSuspend with Unit as the resumed value, so each launch has its own
     * continuation.
     */
    public final Continuation create(Object scope, Continuation continuation) {
        return new DeviceInfoLoader(this.executor, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((DeviceInfoLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The body makes no suspending calls, so it runs from start to finish in one call and returns
     * Unit unless something throws.
     */
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        DeviceInfoExecutor deviceInfoExecutor = this.executor;
        TokenCache tokenCache = deviceInfoExecutor.radians;
        // Both values are read once at the start, so a change to the state or the setting during
        // the run does not affect this run.
        BluetoothDeviceModel bluetoothDeviceModel = ((DeviceInfoState) deviceInfoExecutor.getState()).bleDevice;
        boolean keepConnection = ((SettingsState) deviceInfoExecutor.bleRepository.getState()).keepConnection;
        tokenCache.getClass();
        I_2.S(bluetoothDeviceModel, "bleDeviceModel");
        // The cache map is keyed by device address, so two device models with the same address
        // share one entry.
        LinkedHashMap cachedInformation = tokenCache.pixels;
        DeviceInformation deviceInformation = (DeviceInformation) cachedInformation.get(bluetoothDeviceModel.getAddress());
        if (deviceInformation == null) {
            BitmapPrinter.INSTANCE.getClass();
            // A ProfileBackedDevice supplies its own profile; any other model gets a profile built
            // from its name, address and printer flag.
            ExtendedProfile profile = bluetoothDeviceModel instanceof ProfileBackedDevice
                ? ((ProfileBackedDevice) bluetoothDeviceModel).getProfile()
                : AlertClickHandler.createProfile(bluetoothDeviceModel.getName(), bluetoothDeviceModel.getAddress(), bluetoothDeviceModel.isPrinter());

            Application app = AppContext.getApp();
            I_2.R(app, "getApp(...)");
            // A new driver is created on every cache miss, even when a shared printer is already
            // connected.
            PrinterDriver driver = AlertManager.createDriver(profile, app);
            // The connect result is logged; information is read only when it is "ok".
            String connectResult = driver.connect(new PrinterEntityHolder(profile));
            ErrorReporter.DEFAULT.debug(connectResult);
            // The callback is set after connect, whatever the connect result was.
            driver.setCallback(new SharedUtils());

            DeviceInformation loadedInformation = null;
            // Only a ConnectedDriver over a FastPrinterDriver transport that connected yields
            // information. Any other driver, or a failed connect, leaves it null, so nothing is
            // cached or shown, and the next run connects again.
            if (driver instanceof ConnectedDriver && I_2.B("ok", connectResult)) {
                ConnectedDriver connectedDriver = (ConnectedDriver) driver;
                Transport transport = connectedDriver.connection;
                if (transport instanceof FastPrinterDriver) {
                    FastPrinterDriver fastPrinterDriver = (FastPrinterDriver) transport;

                    // Each value is read from its GATT characteristic once and falls back to "N/A"
                    if (fastPrinterDriver.deviceName == null) {
                        fastPrinterDriver.readCharacteristic(fastPrinterDriver.characteristics.get("00002a00-0000-1000-8000-00805f9b34fb"));
                        // If the field is still null after the read, the device's own Bluetooth
                        // name is tried before "N/A"; the other six values go straight to "N/A".
                        if (fastPrinterDriver.deviceName == null) {
                            BluetoothDevice bluetoothDevice = fastPrinterDriver.device;
                            fastPrinterDriver.deviceName = bluetoothDevice != null && bluetoothDevice.getName() != null ? bluetoothDevice.getName() : "N/A";
                        }
                    }
                    String deviceName = fastPrinterDriver.deviceName;


                    if (fastPrinterDriver.serialNumber == null) {
                        fastPrinterDriver.readCharacteristic(fastPrinterDriver.characteristics.get("00002a25-0000-1000-8000-00805f9b34fb"));
                        if (fastPrinterDriver.serialNumber == null) {
                            fastPrinterDriver.serialNumber = "N/A";
                        }
                    }
                    String serialNumber = fastPrinterDriver.serialNumber;


                    if (fastPrinterDriver.softwareRevision == null) {
                        fastPrinterDriver.readCharacteristic(fastPrinterDriver.characteristics.get("00002a28-0000-1000-8000-00805f9b34fb"));
                        if (fastPrinterDriver.softwareRevision == null) {
                            fastPrinterDriver.softwareRevision = "N/A";
                        }
                    }
                    String softwareRevision = fastPrinterDriver.softwareRevision;

                    if (fastPrinterDriver.firmwareRevision == null) {
                        fastPrinterDriver.readCharacteristic(fastPrinterDriver.characteristics.get("00002a26-0000-1000-8000-00805f9b34fb"));
                        if (fastPrinterDriver.firmwareRevision == null) {
                            fastPrinterDriver.firmwareRevision = "N/A";
                        }
                    }
                    String firmwareRevision = fastPrinterDriver.firmwareRevision;


                    if (fastPrinterDriver.hardwareRevision == null) {
                        fastPrinterDriver.readCharacteristic(fastPrinterDriver.characteristics.get("00002a27-0000-1000-8000-00805f9b34fb"));
                        if (fastPrinterDriver.hardwareRevision == null) {
                            fastPrinterDriver.hardwareRevision = "N/A";
                        }
                    }
                    String hardwareRevision = fastPrinterDriver.hardwareRevision;

                    if (fastPrinterDriver.manufacturerName == null) {
                        fastPrinterDriver.readCharacteristic(fastPrinterDriver.characteristics.get("00002a29-0000-1000-8000-00805f9b34fb"));
                        if (fastPrinterDriver.manufacturerName == null) {
                            fastPrinterDriver.manufacturerName = "N/A";
                        }
                    }
                    String manufacturerName = fastPrinterDriver.manufacturerName;


                    if (fastPrinterDriver.modelNumber == null) {
                        fastPrinterDriver.readCharacteristic(fastPrinterDriver.characteristics.get("00002a24-0000-1000-8000-00805f9b34fb"));
                        if (fastPrinterDriver.modelNumber == null) {
                            fastPrinterDriver.modelNumber = "N/A";
                        }
                    }
                    String modelNumber = fastPrinterDriver.modelNumber;

                    // The constructor takes the seven values in this order: name, serial number,
                    // software, firmware and hardware revisions, manufacturer, and model number.
                    loadedInformation = new DeviceInformation(deviceName, serialNumber, softwareRevision, firmwareRevision, hardwareRevision, manufacturerName, modelNumber);
                }
            }
            // A different shared printer is disconnected first, so the shared field never holds
            // more than the one kept connection. The identity check stops the driver just made
            // from being disconnected here.
            if (BitmapPrinter.printer != null && BitmapPrinter.printer != driver) {
                BitmapPrinter.printer.disconnect();
            }
            // When keepConnection is false, the driver is closed even if no information was read.
            // When it is true, the driver becomes the shared printer even after a failed connect.
            if (!keepConnection) {
                driver.disconnect();
                BitmapPrinter.printer = null;
            } else {
                BitmapPrinter.printer = driver;
            }
            deviceInformation = loadedInformation;

            if(deviceInformation != null)
                cachedInformation.put(bluetoothDeviceModel.getAddress(), deviceInformation);
        }
        // This logs the result on both the cache-hit and the fresh-read paths, including when it
        // is null.
        ErrorReporter.DEFAULT.debug(String.valueOf(deviceInformation));
        if (deviceInformation != null) {
            DeviceInfoExecutor currentExecutor = this.executor;
            // Mask 5 has bits 1 and 4 set. Bit 1 keeps the current bleDevice, bit 2 is clear so
            // deviceInformation takes the passed value, and copy ignores bit 4. The state is read
            // again here, so it reflects any change made during the run rather than the snapshot
            // taken above.
            currentExecutor.setState(DeviceInfoState.copy((DeviceInfoState) currentExecutor.getState(), null, deviceInformation, 5));
        }
        return Unit.INSTANCE;
    }
}
