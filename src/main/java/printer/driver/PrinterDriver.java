package printer.driver;

import android.content.Context;
import android.graphics.Bitmap;

import jalvivia.sdk.dao.ExtendedProfile;
import jalvivia.sdk.dao.PrinterEntityHolder;
import printjob.EmailEntry;

/**
 * A printer as the print screens see it: connect to the device of a profile, send a picture, and
 * hear back through a PrinterCallback. Transports report their messages and the bytes they move
 * through the same object.
 */
public interface PrinterDriver {

    Context getContext();

    /** The profile the driver was made for. */
    ExtendedProfile getSettings();

    /** Opens the connection to the profile's device; "ok" or an error message. */
    String connect(PrinterEntityHolder holder);

    void disconnect();

    /** Sends the profile's start bytes. */
    void initialize();

    /** Sends the profile's block of settings bytes. */
    void sendSettingsBlock();

    void printTestPage();

    /** Scales, converts and prints a picture as the job's options say. */
    void printBitmap(Bitmap bitmap, EmailEntry job);

    boolean isCancelled();

    /** True once a write or a print has failed. */
    boolean isReady();

    void setCallback(PrinterCallback callback);

    /** A status message from the transport. */
    void onMessage(String message);

    /** Bytes the printer sent back. */
    void onReceive(byte[] data);

    /** Bytes the transport has written (an echo of what was sent). */
    void onResponse(byte[] data);

    /** Bytes that belong to a named value, such as a characteristic. */
    void onNamedData(String name, byte[] data);
}
