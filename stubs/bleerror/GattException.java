package bleerror;

/**
 * Stand-in for the BLE library's GATT failure (FastBle's GattException, code 101): detail says
 * what the GATT call answered.
 */
public class GattException extends BleException {
    public final String detail;

    public GattException(String detail) {
        super(101, "Gatt Exception Occurred! ");
        this.detail = detail;
    }
}
