/*
 * Returns the shared PrinterSetupResultSerializer instance as PrinterSetupResult's serializer.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class PrinterSetupResultCompanion {
    public KSerializer serializer() {
        return PrinterSetupResultSerializer.INSTANCE;
    }
}
