/*
 * Returns PrintTextSerializer's single shared instance as PrintText's serializer.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class PrintTextCompanion {
    public KSerializer serializer() {
        return PrintTextSerializer.INSTANCE;
    }
}
