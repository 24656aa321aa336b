package printer.driver;

/**
 * What a driver tells the screen that started the print: errors, status messages, and the bytes
 * that went out and came back.
 */
public interface PrinterCallback {

    void onError(String message);

    void onStatus(String message);

    void onReceive(byte[] data);

    void onResponse(byte[] data);

    /** A named value the printer reported, such as one device information field. */
    default void onNamedData(String name, byte[] data) {
    }

    /** How far the current job has got. */
    default void onProgress(int progress) {
    }
}
