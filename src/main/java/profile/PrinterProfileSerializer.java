package profile;

import jalvivia.sdk.dao.PrinterEntitySerializer;

/**
 * The serializer of a device model's printer profile under the name the device models use: the
 * profile is the printer entity ({@link jalvivia.sdk.dao.ExtendedProfile}), so this is its
 * serializer.
 */
public final class PrinterProfileSerializer {
    public static final PrinterEntitySerializer INSTANCE = PrinterEntitySerializer.INSTANCE;

    private PrinterProfileSerializer() {
    }
}
