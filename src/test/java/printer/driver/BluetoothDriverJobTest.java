package printer.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothSocket;

import com.blankj.utilcode.util.Utils;

import handlers.AlertClickHandler;
import jalvivia.sdk.dao.ExtendedProfile;
import jalvivia.sdk.dao.PrinterEntityHolder;
import managers.AlertManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;

import printjob.EmailEntry;
import transport.BluetoothTransport;

/**
 * A Bluetooth printer connected the way the device-info loader connects it (profile from the
 * device's name and address, the driver of its family, connect with the profile) is reached over
 * RFCOMM, not over the profile's default network host.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class BluetoothDriverJobTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
    }

    @Test
    public void aBluetoothProfileConnectsOverRfcommAndPrintsThere() throws Exception {
        ExtendedProfile profile = AlertClickHandler.createProfile("POS-58", "66:55:44:33:22:21", false);
        profile.dotsPerLine = 16;
        PrinterDriver driver = AlertManager.createDriver(profile, RuntimeEnvironment.getApplication());

        assertEquals("ok", driver.connect(new PrinterEntityHolder(profile)));
        BluetoothTransport transport = (BluetoothTransport) ((ConnectedDriver) driver).connection;
        assertEquals("66:55:44:33:22:21", transport.mac);
        BluetoothSocket socket = transport.socket;

        // Drivers refuse to print on the main thread.
        Thread job = new Thread(() -> driver.printBitmap(NetworkDriverJobTest.halfLine(), new EmailEntry("left", false, 16, false, false, 0)));
        job.start();
        job.join(10000);

        InputStream sink = shadowOf(socket).getOutputStreamSink();
        byte[] sent = new byte[sink.available()];
        sink.read(sent);
        driver.disconnect();
        // GS v 0 for 2 bytes x 2 rows, the rows, then ESC J 2 to feed past them.
        assertArrayEquals(new byte[]{29, 118, 48, 0, 2, 0, 2, 0, (byte) 0xFF, 0, 0, 0, 27, 74, 2}, sent);
    }
}
