/*
 * Gives PrinterSetup's serializer: the shared PrinterSetupSerializer instance.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class PrinterSetupCompanion {
    public KSerializer serializer() {
        return PrinterSetupSerializer.INSTANCE;
    }
}
