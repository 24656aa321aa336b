/*
 * Runs DeviceInfoLoader's body directly against a DeviceInfoExecutor whose state shows one
 * printer, under Robolectric with Bluetooth permissions granted and connection keeping switched
 * on. A cached DeviceInformation must be shown without any connection. An uncached printer must
 * end up as an ESC/POS driver over a Bluetooth transport, held in the static
 * BitmapPrinter.printer. Keeping a second printer must close the first one's socket. A shadow
 * socket whose connect fails must be closed exactly once. Because BitmapPrinter.printer is static,
 * each test ends by disconnecting it and clearing it.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import app.bluetooth.model.BluetoothLEDeviceModel;
import app.bluetooth.printing.BitmapPrinter;
import app.ocr2.LanguagePrefs;
import app.ocr2.Navigator;
import app.ocr2.TokenCache;
import app.settings.SettingsViewModel;

import com.blankj.utilcode.util.Utils;
import com.velnedex.design.model.DeviceInformation;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;

import printer.driver.ConnectedDriver;
import printer.driver.EscPosDriver;
import transport.BluetoothTransport;

/** The device-info loader, run for the device the screen shows, as the DI builds its executor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoLoaderJobTest {

    /**
     * The address is the key into the token cache and the MAC the transport is expected to connect
     * to.
     */
    private final BluetoothLEDeviceModel printer = new BluetoothLEDeviceModel("POS-58", "66:55:44:33:22:31", null, null);
    /**
     * Its pixels map is read and written as the per-address cache of DeviceInformation.
     */
    private final TokenCache cache = new TokenCache(null, null);

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the utility library's application context, which it needs before any of its
        // helpers run.
        Utils.init(app);
        // Grants the Bluetooth permissions so the connect and scan paths are not stopped by
        // permission checks.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        // The settings keep the connection open.
        app.getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
                .edit().putBoolean("settings.KEEP_CONNECTION", true).commit();
    }

    @After
    public void tearDown() {
        // The kept driver outlives a single test, so it is disconnected here and cleared before
        // the next test starts.
        if (BitmapPrinter.printer != null) BitmapPrinter.printer.disconnect();
        BitmapPrinter.printer = null;
    }

    /**
     * Mask 2 on copy takes the given device and keeps the current information, so the state shows
     * this device with nothing loaded.
     */
    private DeviceInfoExecutor executorShowing(BluetoothLEDeviceModel device) {
        DeviceInfoExecutor executor = new DeviceInfoExecutor(new SettingsViewModel(new LanguagePrefs()), cache, new Navigator() {});
        executor.setState(DeviceInfoState.copy((DeviceInfoState) executor.getState(), device, null, 2));
        return executor;
    }

    @Test
    public void cachedInformationIsShownWithoutConnecting() {
        DeviceInformation known = new DeviceInformation("POS-58", "SN1", "1.0", "2.0", "A", "Maker", "M58");
        cache.pixels.put(printer.getAddress(), known);
        DeviceInfoExecutor executor = executorShowing(printer);

        // invokeSuspend runs the loader's body on this thread; the assertions expect it to have
        // finished when the call returns.
        new DeviceInfoLoader(executor, null).invokeSuspend(Unit.INSTANCE);

        assertSame(known, ((DeviceInfoState) executor.getState()).deviceInformation);
        // No driver is kept, so a cache hit opens no connection.
        assertNull(BitmapPrinter.printer);
    }

    @Test
    public void anUncachedPrinterIsConnectedOverRfcommAndTheConnectionKept() {
        DeviceInfoExecutor executor = executorShowing(printer);

        new DeviceInfoLoader(executor, null).invokeSuspend(Unit.INSTANCE);

        // An RFCOMM connection reads no GATT information: nothing is cached or shown.
        assertNull(((DeviceInfoState) executor.getState()).deviceInformation);
        // With nothing read, the cache for this address stays empty.
        assertTrue(cache.pixels.isEmpty());
        // The kept driver is the ESC/POS one, connected to the device's address.
        assertTrue(BitmapPrinter.printer instanceof EscPosDriver);
        BluetoothTransport transport = (BluetoothTransport) ((ConnectedDriver) BitmapPrinter.printer).connection;
        assertEquals(printer.getAddress(), transport.mac);
        // A non-null socket means the transport is still open, because the settings say to keep
        // it.
        assertTrue(transport.socket != null);
    }

    @Test
    public void theConnectionKeptBeforeIsClosedWhenAnotherPrinterIsKept() {
        new DeviceInfoLoader(executorShowing(printer), null).invokeSuspend(Unit.INSTANCE);
        BluetoothTransport first = (BluetoothTransport) ((ConnectedDriver) BitmapPrinter.printer).connection;

        BluetoothLEDeviceModel other = new BluetoothLEDeviceModel("POS-80", "66:55:44:33:22:32", null, null);
        new DeviceInfoLoader(executorShowing(other), null).invokeSuspend(Unit.INSTANCE);

        // Keeping the second printer has closed the first transport, which nulls its socket.
        assertNull(first.socket);
    }

    /** A printer that is off: its socket's connect fails; each close is counted. */
    @Implements(BluetoothSocket.class)
    public static class RefusingSocket extends ShadowBluetoothSocket {
        /**
         * Static because Robolectric creates the shadow instance; each test that uses it resets
         * the count first.
         */
        static int closes;

        @Implementation
        @Override
        protected void connect() throws IOException {
            throw new IOException("read failed, socket might closed or timeout");
        }

        @Implementation
        @Override
        protected void close() throws IOException {
            closes++;
            // Calls the shadow's own close so the socket state still changes as it normally would.
            super.close();
        }
    }

    @Test
    @Config(shadows = RefusingSocket.class)
    public void aPrinterThatRefusesTheConnectionLeavesNoSocketOpen() {
        RefusingSocket.closes = 0;

        new DeviceInfoLoader(executorShowing(printer), null).invokeSuspend(Unit.INSTANCE);

        // A single close means the failed socket was released once, neither left open nor closed
        // twice.
        assertEquals(1, RefusingSocket.closes);
    }
}
