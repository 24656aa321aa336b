package app.imageload;

/**
 * DeviceInfo as the card layouts cast it; DeviceInfoImpl is one.
 */
public abstract class DeviceInfoSource extends BackgroundDeviceInfo {
}
