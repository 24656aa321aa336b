/*
 * Drives JsonObjectWriter through write. That helper supplies String and Boolean value encoders,
 * no object encoders, EntryEncoder(1) and a skip-nulls flag, then encodes one value and returns
 * the text. Numbers, byte arrays, lists, nulls and an entry with no encoder of its own get
 * written, and null fields are dropped on request. Integer map keys and types with no encoder
 * throw EncodingException with the checked messages.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.encoding.EncodingException;

import java.io.StringWriter;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** JsonObjectWriter's rules: value kinds, registered encoders, null fields and map keys. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class JsonObjectWriterTest {
    private static String write(Object value, boolean skipNulls) throws Exception {
        StringWriter out = new StringWriter();
        HashMap objectEncoders = new HashMap();
        HashMap valueEncoders = new HashMap();
        valueEncoders.put(String.class, new ValueEncoder(0));
        valueEncoders.put(Boolean.class, new ValueEncoder(1));
        JsonObjectWriter writer = new JsonObjectWriter(out, objectEncoders, valueEncoders, new EntryEncoder(1), skipNulls);
        writer.encodeValue(value);
        // Flushed before reading, since what encodeValue wrote may still sit in the writer's
        // buffer.
        writer.writer.flush();
        return out.toString();
    }

    @Test
    public void writesValuesMapsAndFallbackEntries() throws Exception {
        // LinkedHashMap keeps insertion order, which the expected string depends on.
        Map map = new LinkedHashMap();
        map.put("n", 3);
        map.put("bytes", new byte[] {1, 2, 3});
        map.put("list", Arrays.asList("a", true));
        map.put("none", null);
        // SimpleEntry has no registered encoder, so it is written through EntryEncoder as an
        // object with key and value.
        map.put("entry", new AbstractMap.SimpleEntry("k", 5L));
        // The byte array comes out as a quoted string rather than a JSON array, and the Long 5 as
        // a plain 5.
        assertEquals("{\"n\":3,\"bytes\":\"AQID\",\"list\":[\"a\",true],\"none\":null,\"entry\":{\"key\":\"k\",\"value\":5}}",
                write(map, false));
    }

    @Test
    public void skipNullsDropsTheFieldWithItsName() throws Exception {
        Map map = new LinkedHashMap();
        map.put("a", null);
        map.put("b", 1);
        // Neither "a" nor a comma before "b" is left behind.
        assertEquals("{\"b\":1}", write(map, true));
    }

    @Test
    public void nonStringMapKeysAndUnknownTypesAreRejected() throws Exception {
        Map map = new HashMap();
        map.put(1, "x");
        try {
            write(map, false);
            fail();
        } catch (EncodingException e) {
            assertEquals("Only String keys are currently supported in maps, got 1 of type class java.lang.Integer instead.", e.getMessage());
        }
        try {
            // EntryEncoder(0) on its own rejects a plain Object, naming its class in the message.
            new EntryEncoder(0).encode(new Object(), null);
            fail();
        } catch (EncodingException e) {
            assertEquals("Couldn't find encoder for type java.lang.Object", e.getMessage());
        }
    }
}
