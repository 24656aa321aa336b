/*
 * Builds an AtolServiceDriver on Robolectric's application and checks that connect returns "ok"
 * and leaves the driver's serviceConnection among the application's bound service connections.
 */
package printer.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import jalvivia.sdk.dao.ExtendedProfile;
import jalvivia.sdk.dao.PrinterEntityHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ATOL driver prints through the ATOL driver service, which connect binds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AtolServiceDriverTest {

    @Test
    public void connectBindsTheAtolServiceAndReportsOk() {
        Application app = RuntimeEnvironment.getApplication();
        ExtendedProfile profile = new ExtendedProfile();
        AtolServiceDriver driver = new AtolServiceDriver(profile, app);
        // The holder wraps the same profile the driver was built with.
        assertEquals("ok", driver.connect(new PrinterEntityHolder(profile)));
        // Robolectric's shadow application records bindService calls, so this shows connect bound
        // a service with that connection.
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(driver.serviceConnection));
    }
}
