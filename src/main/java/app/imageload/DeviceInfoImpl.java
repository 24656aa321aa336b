package app.imageload;

/**
 * The DeviceInfo of the running device.
 */
public class DeviceInfoImpl extends DeviceInfoSource {
}
