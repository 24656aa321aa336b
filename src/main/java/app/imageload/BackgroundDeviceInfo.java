package app.imageload;

/**
 * DeviceInfo as the offerwall's background casts it; DeviceInfoImpl is one.
 */
public abstract class BackgroundDeviceInfo extends WebViewDeviceInfo {
}
