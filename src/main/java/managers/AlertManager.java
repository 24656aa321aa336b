package managers;

import android.app.Application;

import jalvivia.sdk.dao.ExtendedProfile;
import printer.driver.EscPosDriver;
import printer.driver.PrinterDriver;
import printer.driver.PrinterProtocol;

/**
 * The driver of a profile's printer family, as BitmapPrinter chooses it: Paperang's packet
 * protocol for "paperang" profiles, ESC/POS for the rest.
 */
public final class AlertManager {
    private AlertManager() {
    }

    /** A new, unconnected driver for profile. */
    public static PrinterDriver createDriver(ExtendedProfile profile, Application app) {
        if ("paperang".equals(profile.profileClass)) {
            return new PrinterProtocol(profile, app);
        }
        return new EscPosDriver(profile, app);
    }
}
