/*
 * Exposes the shared PrinterEntitySerializer instance through a serializer() accessor.
 */
package jalvivia.sdk.dao;

import serial.Serializer;

public final class Companion {
    public final Serializer serializer() {
        return PrinterEntitySerializer.INSTANCE;
    }
}
