package app

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import printer.PrinterDetection
import printer.isPrinterName

/**
 * Registered by the main activity for android.bluetooth.device.action.PAIRING_REQUEST while it
 * lives: a printer that asks for a PIN while bonding is answered with "0000", the PIN thermal
 * printers ship with, so pairing needs no typing. Other pairing variants are left to the system.
 */
class PairingRequestReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != BluetoothDevice.ACTION_PAIRING_REQUEST) {
            return
        }
        val device = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        } ?: return
        val variant = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.ERROR)
        if (variant == BluetoothDevice.PAIRING_VARIANT_PIN) {
            try {
                // The devices the app's scan lists as printers: by class, the printers' default
                // address, or a printer model's name.
                val major = device.bluetoothClass?.majorDeviceClass
                if (device.bluetoothClass?.deviceClass == 1664 ||
                    major == BluetoothClass.Device.Major.IMAGING ||
                    ((major ?: 0) == 0 && device.address == "00:11:22:33:44:55") ||
                    PrinterDetection.isPrinterName(device.name ?: "")
                ) {
                    device.setPin(DEFAULT_PIN.toByteArray())
                }
            } catch (e: SecurityException) {
                // Without the Bluetooth permission the system's own pairing dialog asks instead.
            }
        }
    }

    companion object {
        /** The PIN answered to a printer's PIN request. */
        const val DEFAULT_PIN = "0000"
    }
}
