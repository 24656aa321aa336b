package app.imageload;

/**
 * DeviceInfo under the name the image loader and banners use.
 */
public abstract class DisplayUtils extends DeviceInfo {
}
