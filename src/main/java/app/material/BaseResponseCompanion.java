/*
 * Hands out a new BaseResponseSerializer built around the given serializer for the generic data
 * element.
 */
package app.material;

import kotlinx.serialization.KSerializer;

public final class BaseResponseCompanion {
    public final <T0> KSerializer serializer(KSerializer typeSerial0) {
        io.ktor.utils.io.I_2.S(typeSerial0, "typeSerial0");
        return new BaseResponseSerializer(typeSerial0);
    }
}
