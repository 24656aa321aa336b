package device;

/**
 * The controller of the devices the shared Bluetooth state works with; the mode picks its
 * behaviour.
 */
public final class DeviceController {
    public final int mode;

    public DeviceController(int mode) {
        this.mode = mode;
    }
}
