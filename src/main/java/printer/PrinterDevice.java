package printer;

import jalvivia.sdk.dao.ExtendedProfile;

/**
 * A Bluetooth device model that carries the printer profile it prints with.
 */
public interface PrinterDevice {
    /** The printer profile associated with the device. */
    ExtendedProfile getPrinterProfile();
}
