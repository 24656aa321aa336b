package app.bluetooth.profile;

import jalvivia.sdk.dao.ExtendedProfile;

/**
 * A Bluetooth device model that carries its own printer profile, so the device-info loader
 * connects with it instead of building one from the device's name.
 */
public interface ProfileBackedDevice {
    /** The printer profile the device carries. */
    ExtendedProfile getProfile();
}
