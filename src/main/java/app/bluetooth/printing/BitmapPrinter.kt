package app.bluetooth.printing

import android.graphics.Bitmap
import app.bluetooth.model.BluetoothDeviceModel
import app.print.ProgressCallback
import common.AppContext
import jalvivia.sdk.dao.ExtendedProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import models.PrinterModels
import printer.PrinterDevice
import printer.driver.ConnectedDriver
import printer.driver.EscPosDriver
import printer.driver.PrinterDriver
import printer.driver.PrinterProtocol
import printjob.EmailEntry
import transport.BluetoothTransport
import java.io.IOException

/**
 * Sends pictures to a Bluetooth printer through the driver of the device's profile, over an RFCOMM
 * connection to the device. A connection the settings keep open ([printer]) is reused; otherwise
 * each print connects and disconnects.
 */
object BitmapPrinter {

    /** The kept connection's driver (DeviceInfoLoader sets it when the connection is kept), or null. */
    @JvmField
    var printer: PrinterDriver? = null

    /** The sender, as the print router reaches it. */
    val shared: BitmapPrinter get() = this

    /** The Bluetooth connections the sender prints over. */
    val bluetooth: BluetoothController get() = BluetoothController

    /**
     * Prints bitmap copies times on device at the given darkness. onProgress hears the percentage
     * sent, onPage each copy finished (1 based). Throws IOException when the printer can't be
     * reached or a write fails.
     */
    suspend fun printBitmap(
        device: BluetoothDeviceModel,
        bitmap: Bitmap,
        density: Int,
        copies: Int,
        onProgress: ProgressCallback,
        onPage: ProgressCallback,
    ) = withContext(Dispatchers.IO) {
        val session = copyOf(
            if (device is PrinterDevice) device.printerProfile
            else PrinterModels.resolve(device.getName(), device.getAddress(), device.isPrinter())
        )
        session.darkness = density
        val kept = printer?.takeIf { it.settings.mac == session.mac }
        if (kept != null && kept.settings !== (device as? PrinterDevice)?.printerProfile) kept.settings.darkness = density
        val channel = kept ?: driverFor(session)
        if (kept == null) {
            val result = connect(channel as ConnectedDriver, device.getAddress())
            if (result != "ok") throw IOException(result)
        }
        BluetoothController.active = channel
        try {
            if (session.profileClass == "cat_printer" && channel is ConnectedDriver) {
                // The cat printers take BitmapPrintJob's packets, all copies in one job.
                @Suppress("UNCHECKED_CAST")
                val packets = BitmapPrintJob(bitmap, device, 0, copies, null).invokeSuspend(Unit) as List<ByteArray>
                packets.forEachIndexed { index, packet ->
                    channel.writeBytes(packet)
                    if (channel.isReady()) throw IOException("write failed")
                    onProgress.onProgress((index + 1) * 100 / packets.size)
                }
                for (page in 1..copies) onPage.onProgress(page)
            } else {
                for (page in 1..copies) {
                    channel.printBitmap(bitmap, EmailEntry("left", false, 16, false, false, 0))
                    if (channel.isReady()) throw IOException("print failed")
                    onProgress.onProgress(page * 100 / copies)
                    onPage.onProgress(page)
                }
            }
        } finally {
            BluetoothController.active = null
            if (kept == null) {
                channel.disconnect()
            } else if (channel.isReady()) {
                // A kept connection that failed is dropped, so the next print connects afresh.
                channel.disconnect()
                if (printer === channel) printer = null
            }
        }
    }

    /**
     * Opens a connection to device and keeps it for the prints that follow ([printer]), closing the
     * one kept before. Throws IOException when the printer can't be reached.
     */
    suspend fun keep(device: BluetoothDeviceModel) = withContext(Dispatchers.IO) {
        val session = copyOf(
            if (device is PrinterDevice) device.printerProfile
            else PrinterModels.resolve(device.getName(), device.getAddress(), device.isPrinter())
        )
        val channel = driverFor(session)
        val result = connect(channel, device.getAddress())
        if (result != "ok") throw IOException(result)
        release()
        printer = channel
    }

    /** Closes the kept connection, if any. */
    fun release() {
        printer?.disconnect()
        printer = null
    }

    /** Opens driver's connection to the Bluetooth device at address; "ok" or the error message. */
    private fun connect(driver: ConnectedDriver, address: String): String {
        val transport = BluetoothTransport(address)
        driver.connection = transport
        transport.setListener(driver)
        return transport.connectPersistent()
    }

    /** The driver of the profile's printer family: Paperang's packet protocol, or ESC/POS. */
    private fun driverFor(profile: ExtendedProfile): ConnectedDriver =
        if (profile.profileClass == "paperang") PrinterProtocol(profile, AppContext.getApp())
        else EscPosDriver(profile, AppContext.getApp())

    /** A copy of profile, so the print's own settings leave the device's profile unchanged. */
    private fun copyOf(p: ExtendedProfile): ExtendedProfile = ExtendedProfile(
        p.dotsPerLine, p.density, p.abs, p.isAddFrame, p.baud, p.bytesFinish, p.bytesInit, p.codePage,
        p.isCurrent, p.cutCommand, p.darkness, p.description, p.encoding, p.graphicsCommand, p.host, p.id,
        p.lanDelayMs, p.mac, p.name, p.pageName, p.pid, p.port, p.printLanguage, p.printLanguageType,
        p.profileClass, p.protocol, p.pulseCommand, p.serialComDriver, p.skipLinesAfterJob, p.sleepAfter,
        p.isUseDithering, p.vid
    )
}
