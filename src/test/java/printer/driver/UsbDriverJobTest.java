/*
 * Runs EscPosDriver over USB through Robolectric's UsbManager shadow. A printer-class device is
 * registered, the driver connects by the vendor and product ids in the profile, and the bytes
 * written to the device are read back from the shadow connection. The expected bytes match the
 * ESC/POS network test. The other two tests check the messages connect returns when the device is
 * absent and when the platform lacks USB host support.
 */
package printer.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import jalvivia.sdk.dao.ExtendedProfile;
import jalvivia.sdk.dao.PrinterEntityHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import printjob.EmailEntry;
import transport.UsbTransport;

/** A picture printed through a driver reaches a USB printer (Robolectric's USB shadow). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class UsbDriverJobTest {

    /** A printer-class device with one bulk OUT endpoint. */
    static UsbDevice printerDevice(int vendorId, int productId) {
        // In a USB endpoint address, bit 7 clear means the OUT direction, so address 0x01 is an
        // OUT endpoint. It uses bulk transfer with 64-byte packets.
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbInterface printer = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        printer.setEndpoints(new Parcelable[]{out});
        UsbConfiguration configuration = new UsbConfiguration(1, "config", 0, 50);
        configuration.setInterfaces(new Parcelable[]{printer});
        return new UsbDevice.Builder("/dev/bus/usb/001/002", vendorId, productId, 0, 0, 0, "maker", "printer", "1.0",
                new UsbConfiguration[]{configuration}, "1", false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Default());
    }

    @Test
    public void escPosPictureGoesOutOnTheBulkEndpoint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The USB host feature is switched on here; the third test switches it off to get
        // connect's other message.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        UsbManager manager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        // Registers the device as attached with permission granted, so connect needs no permission
        // request.
        shadowOf(manager).addOrUpdateUsbDevice(printerDevice(1155, 22304), true);
        ExtendedProfile profile = new ExtendedProfile();
        profile.dotsPerLine = 16;
        // The ids are decimal strings and must equal the ids the device was built with, 1155 and
        // 22304.
        profile.vid = "1155";
        profile.pid = "22304";
        EscPosDriver driver = new EscPosDriver(profile, app);

        assertEquals("ok", driver.connect(new PrinterEntityHolder(profile)));
        Thread job = new Thread(() -> driver.printBitmap(NetworkDriverJobTest.halfLine(), new EmailEntry("left", false, 16, false, false, 0)));
        job.start();
        job.join(10000);

        // The buffer holds exactly 15 bytes: 8 for the GS v 0 header, 4 for the raster, and 3 for
        // ESC J 2.
        byte[] sent = new byte[15];
        // Reads the transport's internal USB connection from its shadow, before disconnect.
        shadowOf(((UsbTransport) driver.connection).usbWorker.connection).readOutgoingData(sent);
        driver.disconnect();
        assertArrayEquals(new byte[]{29, 118, 48, 0, 2, 0, 2, 0, (byte) 0xFF, 0, 0, 0, 27, 74, 2}, sent);
    }

    @Test
    public void aPrinterThatIsNotPluggedInIsReportedByConnect() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        ExtendedProfile profile = new ExtendedProfile();
        profile.vid = "1155";
        profile.pid = "22304";
        EscPosDriver driver = new EscPosDriver(profile, app);
        // No device is registered in this test, so the lookup fails and the message quotes the
        // profile's ids as written.
        assertEquals("USB device 1155:22304 not found", driver.connect(new PrinterEntityHolder(profile)));
    }

    @Test
    public void aPhoneWithoutUsbHostSaysSoOnConnect() {
        Application app = RuntimeEnvironment.getApplication();
        // With the feature off, connect returns this message even though the profile names a
        // device.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, false);
        ExtendedProfile profile = new ExtendedProfile();
        profile.vid = "1155";
        profile.pid = "22304";
        EscPosDriver driver = new EscPosDriver(profile, app);
        assertEquals("This device does not support USB host mode", driver.connect(new PrinterEntityHolder(profile)));
    }
}
