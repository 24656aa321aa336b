package transport;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import printer.driver.PrinterDriver;

/**
 * A Bluetooth classic printer: an RFCOMM socket to the serial port service of the device at mac,
 * open from connectPersistent until disconnect. Each send writes the bytes and echoes them to the
 * listener; a send while closed fails.
 */
public final class BluetoothTransport implements Transport {
    /** The Serial Port Profile's service id, which Bluetooth printers listen on. */
    public static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public final String mac;
    public PrinterDriver listener = null;
    public BluetoothSocket socket = null;
    public OutputStream output = null;

    public BluetoothTransport(String mac) {
        this.mac = mac;
    }

    @Override
    public String connectPersistent() {
        if (socket != null) {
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
            // Discovery slows the connection down, so it is stopped first.
            adapter.cancelDiscovery();
            BluetoothSocket newSocket = adapter.getRemoteDevice(mac).createRfcommSocketToServiceRecord(SERIAL_PORT);
            // Held before connecting, so that a failed connect closes it in disconnect.
            socket = newSocket;
            newSocket.connect();
            output = newSocket.getOutputStream();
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
        // After disconnect (a cancelled print) nothing more goes out until connectPersistent.
        if (output == null) {
            return "Not connected";
        }
        try {
            output.write(data);
            output.flush();
            if (listener != null) {
                listener.onResponse(data);
            }
            return "ok";
        } catch (IOException e) {
            disconnect();
            return e.getLocalizedMessage();
        }
    }

    @Override
    public void disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        socket = null;
        output = null;
    }

    @Override
    public void setListener(PrinterDriver listener) {
        this.listener = listener;
    }
}
