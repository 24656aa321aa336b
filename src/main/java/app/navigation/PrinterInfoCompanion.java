/*
 * Supplies PrinterInfoSerializer's shared instance as the serializer for PrinterInfo.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class PrinterInfoCompanion {
    public KSerializer serializer() {
        return PrinterInfoSerializer.INSTANCE;
    }
}
