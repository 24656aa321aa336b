package app.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

/** The label list the server sends, read through the serializer kotlinx.serialization finds for it. */
public class LabelListResponseSerializerTest {

    @SuppressWarnings("unchecked")
    private static final KSerializer<Object> SERIALIZER =
            (KSerializer<Object>) SerializersKt.serializer(LabelListResponse.class);

    @Test
    public void labelListIsReadFromJsonAndWrittenBack() {
        String json = "{\"code\":0,\"data\":[{\"class_label\":{\"classification\":2,\"id\":5,\"name\":\"Retail\"},"
                + "\"height\":30,\"id\":7,\"media\":{\"cover\":\"c.png\",\"files\":\"f.json\"},\"name\":\"Shelf\",\"width\":40}],"
                + "\"meta\":{\"current_page\":1,\"last_page\":3,\"per_page\":20,\"total\":41},\"status\":200,\"useTime\":0.25}";

        LabelListResponse response = (LabelListResponse) Json.Default.decodeFromString(SERIALIZER, json);
        assertEquals(Integer.valueOf(200), response.status);
        assertEquals(1, response.data.size());
        LabelTemplate template = response.data.get(0);
        assertEquals("Shelf", template.name);
        assertEquals(Integer.valueOf(40), template.width);
        assertEquals("Retail", template.classLabel.name);
        assertEquals("f.json", template.media.files);
        assertEquals(Integer.valueOf(41), response.meta.total);
        assertEquals(Double.valueOf(0.25), response.useTime);

        // Nulls are left out on writing, so the text comes back as it was read.
        assertEquals(json, Json.Default.encodeToString(SERIALIZER, response));
    }

    @Test
    public void absentKeysReadAsNullAndUnknownIndexThrows() {
        LabelListResponse response = (LabelListResponse) Json.Default.decodeFromString(SERIALIZER, "{\"data\":[{}]}");
        assertNull(response.code);
        assertNull(response.meta);
        assertNull(response.data.get(0).name);
        assertNull(response.data.get(0).media);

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
