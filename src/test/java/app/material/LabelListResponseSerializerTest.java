package app.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

import org.junit.Test;

/**
 * The label list the server sends, through the serializer kotlinx.serialization finds for the class
 * (its Companion), as the HTTP client looks it up.
 */
public class LabelListResponseSerializerTest {

    @SuppressWarnings("unchecked")
    private static final KSerializer<Object> SERIALIZER =
            (KSerializer<Object>) SerializersKt.serializer(LabelListResponse.class);

    @Test
    public void serializerFoundForTheClassWritesBackWhatItRead() {
        String json = "{\"code\":0,\"data\":[{\"class_label\":{\"classification\":2,\"id\":5,\"name\":\"Retail\"},"
                + "\"height\":30,\"id\":7,\"media\":{\"cover\":\"c.png\",\"files\":\"f.json\"},\"name\":\"Shelf\",\"width\":40}],"
                + "\"meta\":{\"current_page\":1,\"last_page\":3,\"per_page\":20,\"total\":41},\"status\":200,\"useTime\":0.25}";

        LabelListResponse response = (LabelListResponse) Json.Default.decodeFromString(SERIALIZER, json);
        assertEquals("Retail", response.data.get(0).classLabel.name);
        assertEquals(Integer.valueOf(41), response.meta.total);

        // Nulls are left out on writing, so the text comes back as it was read.
        assertEquals(json, Json.Default.encodeToString(SERIALIZER, response));
    }

    @Test
    public void unknownElementIndexThrows() {
        // A format that hands back an element index the descriptor does not have.
        AbstractDecoder decoder = new AbstractDecoder() {
            @Override
            public int decodeElementIndex(SerialDescriptor descriptor) {
                return 6;
            }

            @Override
            public SerializersModule getSerializersModule() {
                return SerializersModuleKt.getEmptySerializersModule();
            }
        };
        assertThrows(kotlinx.serialization.SerializationException.class, () -> SERIALIZER.deserialize(decoder));
    }
}
