package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the {@link Document} route: an object with no fields, encoded by its serial name.
 */
public final class DocumentSerializer implements Function0<KSerializer<Document>> {
    public static final DocumentSerializer INSTANCE = new DocumentSerializer();

    private DocumentSerializer() {
    }

    @Override
    public KSerializer<Document> invoke() {
        return new ObjectSerializer<>("app.navigation.Document", Document.INSTANCE);
    }
}
