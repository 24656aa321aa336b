/*
 * Talks to a Bluetooth LE printer by turning each asynchronous GATT call into a blocking step.
 * Before each call, startStep arms a fresh latch; the matching callback in callback reports the
 * outcome through endStep; awaitStep then waits up to STEP_TIMEOUT_MS. connectPersistent covers
 * connection and service discovery as one step. Discovery fills characteristics and picks output,
 * which send writes to in PIECE-sized chunks. readCharacteristic fills the info fields through
 * keepValue, and disconnect closes the link and fails any step still waiting.
 */
package transport;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import common.AppContext;
import printer.driver.PrinterDriver;

/**
 * A Bluetooth LE printer: a GATT connection to the device at mac, open from connectPersistent
 * until disconnect. A transport fast enough that the printer protocol does not wait for a status
 * reply after each block. The device's characteristics are kept by uuid; sends go to the first
 * writable one in pieces of 20 bytes (the default MTU). Reading one of the Device Information
 * characteristics (readCharacteristic) fills the field of its name, which the device-info loader
 * reads.
 */
public class FastPrinterDriver implements Transport {
    /** How long one GATT step (connect, discovery, one write or read) may take. */
    private static final long STEP_TIMEOUT_MS = 10000;
    /**
     * send splits data into chunks of this size, so 45 bytes go out as writes of 20, 20 and 5
     * bytes.
     */
    private static final int PIECE = 20;

    public final String mac;
    public PrinterDriver listener = null;
    public BluetoothDevice device = null;
    public BluetoothGatt gatt = null;
    /** The device's characteristics by uuid, filled when its services are discovered. */
    public final LinkedHashMap<String, BluetoothGattCharacteristic> characteristics = new LinkedHashMap<>();
    /**
     * The first characteristic, in discovery order, that has write or write-without-response; if
     * none is found it stays null and send answers "Not connected".
     */
    public BluetoothGattCharacteristic output = null;

    /**
     * These stay null until a read of their characteristic succeeds; keepValue sets them.
     */
    public String deviceName = null;
    public String serialNumber = null;
    public String softwareRevision = null;
    public String firmwareRevision = null;
    public String hardwareRevision = null;
    public String manufacturerName = null;
    public String modelNumber = null;

    /**
     * Only one step runs at a time, and each startStep replaces the latch; stepSucceeded is
     * volatile because the callback writes it while another thread waits to read it.
     */
    private CountDownLatch step = null;
    private volatile boolean stepSucceeded = false;

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // A successful connection does not end the step: it only starts discovery, and the
            // step ends in onServicesDiscovered. Any other state, a later drop included, fails the
            // current step.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else {
                endStep(false);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The map is keyed by uuid string, so a uuid shared by two services keeps the
                // later characteristic, while output keeps the first writable one.
                for (BluetoothGattService service : gatt.getServices()) {
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        characteristics.put(characteristic.getUuid().toString(), characteristic);
                        int writable = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
                        if (output == null && (characteristic.getProperties() & writable) != 0) {
                            output = characteristic;
                        }
                    }
                }
            }
            endStep(status == BluetoothGatt.GATT_SUCCESS);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            endStep(status == BluetoothGatt.GATT_SUCCESS);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The value is decoded as UTF-8 and trimmed; a failed read leaves the fields
            // unchanged.
            if (status == BluetoothGatt.GATT_SUCCESS && characteristic.getValue() != null) {
                keepValue(characteristic.getUuid().toString(), new String(characteristic.getValue(), StandardCharsets.UTF_8).trim());
            }
            endStep(status == BluetoothGatt.GATT_SUCCESS);
        }
    };

    public FastPrinterDriver(String mac) {
        this.mac = mac;
    }

    @Override
    public String connectPersistent() {
        if (gatt != null) {
            return "ok";
        }
        if (listener != null) {
            listener.onMessage("Connecting");
        }
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                return "Bluetooth is not available";
            }
            device = adapter.getRemoteDevice(mac);
            // The step is armed before connectGatt, so a callback that arrives before awaitStep
            // still counts down the latch being awaited.
            CountDownLatch connected = startStep();
            gatt = device.connectGatt(AppContext.getApp(), false, callback);
            // A null handle, a timeout or a failed discovery all go through disconnect, which
            // closes the half-open connection.
            if (gatt == null || !awaitStep(connected)) {
                disconnect();
                return "Could not connect to " + mac;
            }
            if (listener != null) {
                listener.onMessage("Connected");
            }
            return "ok";
        } catch (Exception e) {
            disconnect();
            return e.getLocalizedMessage();
        }
    }

    @Override
    public String send(byte[] data) {
        if (gatt == null || output == null) {
            return "Not connected";
        }
        for (int from = 0; from < data.length; from += PIECE) {
            output.setValue(Arrays.copyOfRange(data, from, Math.min(data.length, from + PIECE)));
            CountDownLatch written = startStep();
            // If writeCharacteristic returns false, nothing is awaited. Any failure closes the
            // connection, so later sends report "Not connected" until connectPersistent runs
            // again.
            if (!gatt.writeCharacteristic(output) || !awaitStep(written)) {
                disconnect();
                return "Write failed";
            }
        }
        // The listener sees the whole payload once, after every chunk has been acknowledged.
        if (listener != null) {
            listener.onResponse(data);
        }
        return "ok";
    }

    /** Reads characteristic and waits for its value; a missing characteristic reads nothing. */
    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (gatt == null || characteristic == null) {
            return;
        }
        CountDownLatch read = startStep();
        // If the read cannot start, this returns at once without waiting.
        if (gatt.readCharacteristic(characteristic)) {
            awaitStep(read);
        }
    }

    @Override
    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        gatt = null;
        output = null;
        // Wakes any thread blocked in awaitStep so it returns false at once instead of waiting out
        // the timeout.
        endStep(false);
    }

    @Override
    public void setListener(PrinterDriver listener) {
        this.listener = listener;
    }

    /** Device Information values (and the GAP device name) by their characteristic's uuid. */
    private void keepValue(String uuid, String value) {
        // Values from any other uuid are dropped.
        switch (uuid) {
            case "00002a00-0000-1000-8000-00805f9b34fb": deviceName = value; break;
            case "00002a25-0000-1000-8000-00805f9b34fb": serialNumber = value; break;
            case "00002a28-0000-1000-8000-00805f9b34fb": softwareRevision = value; break;
            case "00002a26-0000-1000-8000-00805f9b34fb": firmwareRevision = value; break;
            case "00002a27-0000-1000-8000-00805f9b34fb": hardwareRevision = value; break;
            case "00002a29-0000-1000-8000-00805f9b34fb": manufacturerName = value; break;
            case "00002a24-0000-1000-8000-00805f9b34fb": modelNumber = value; break;
            default: break;
        }
    }

    private synchronized CountDownLatch startStep() {
        stepSucceeded = false;
        step = new CountDownLatch(1);
        return step;
    }

    private synchronized void endStep(boolean succeeded) {
        // Before the first startStep there is no latch, so a callback is ignored.
        if (step != null) {
            stepSucceeded = succeeded;
            step.countDown();
        }
    }

    /** True when the step ended in time and succeeded. */
    private boolean awaitStep(CountDownLatch latch) {
        try {
            // A timeout makes await return false; stepSucceeded is read only after the latch has
            // been released.
            return latch.await(STEP_TIMEOUT_MS, TimeUnit.MILLISECONDS) && stepSucceeded;
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
