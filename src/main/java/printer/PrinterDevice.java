package printer;

import app.bluetooth.profile.ProfileBackedDevice;
import jalvivia.sdk.dao.ExtendedProfile;

/**
 * A Bluetooth device model that carries the printer profile it prints with.
 */
public interface PrinterDevice extends ProfileBackedDevice {
    /** The printer profile associated with the device. */
    ExtendedProfile getPrinterProfile();

    /** The same profile, under the name the device-info loader reads. */
    @Override
    default ExtendedProfile getProfile() {
        return getPrinterProfile();
    }
}
