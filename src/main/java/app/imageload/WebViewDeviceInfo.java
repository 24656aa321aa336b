package app.imageload;

/**
 * DeviceInfo as the offerwall's WebView setup casts it; DeviceInfoImpl is one.
 */
public abstract class WebViewDeviceInfo extends DeviceInfo {
}
