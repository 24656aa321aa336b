package time.serialization;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.serializers.LocalDateIso8601Serializer;
import kotlinx.serialization.KSerializer;

/** kotlinx-datetime's default LocalDate serializer (ISO 8601, as "2024-05-31") under the name the code uses. */
public final class LocalDateSerializer {
    public static final KSerializer<LocalDate> INSTANCE = LocalDateIso8601Serializer.INSTANCE;

    private LocalDateSerializer() {
    }
}
