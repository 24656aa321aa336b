package bleerror;

/**
 * Stand-in for the BLE library's error (FastBle's BleException, not served): a code and a
 * description, handed to the failure callbacks.
 */
public class BleException {
    public final int code;
    public final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
