/*
 * Round-trips an ExtendedProfile through kotlinx.serialization JSON. Encoding keeps only the
 * fields changed from a new profile's values, including the nested CharsetSpec. Decoding with
 * PrinterEntitySerializer restores the left-out fields. profileClassName is left out when it
 * matches the name derived from profileClass and kept when it differs.
 */
package jalvivia.sdk.dao;

import static org.junit.Assert.assertEquals;

import charset.CharsetSpec;

import kotlinx.serialization.json.Json;

import org.junit.Test;

/** A printer profile kept as JSON and read back, through its serializer. */
public class PrinterEntitySerializerTest {

    @Test
    public void profileWritesOnlyWhatDiffersFromTheDefaultsAndReadsBack() {
        ExtendedProfile profile = new ExtendedProfile();
        profile.dotsPerLine = 576;
        profile.host = "127.0.0.1";
        profile.port = 9101;
        profile.isUseDithering = false;
        CharsetSpec charset = new CharsetSpec();
        charset.encoding = "cp866";
        charset.name = "Cyrillic";
        charset.code = 17;
        profile.encoding = charset;

        String json = Json.Default.encodeToString(new Companion().serializer(), profile);
        // The expected text fixes both which fields appear and their order: dotsPerLine, encoding,
        // host, port, isUseDithering.
        assertEquals("{\"dotsPerLine\":576,\"encoding\":{\"encoding\":\"cp866\",\"name\":\"Cyrillic\",\"code\":17},"
                + "\"host\":\"127.0.0.1\",\"port\":9101,\"isUseDithering\":false}", json);

        ExtendedProfile back = (ExtendedProfile) Json.Default.decodeFromString(PrinterEntitySerializer.INSTANCE, json);
        assertEquals(576, back.dotsPerLine);
        assertEquals(9101, back.port);
        assertEquals("127.0.0.1", back.host);
        assertEquals(false, back.isUseDithering);
        assertEquals("cp866", back.encoding.encoding);
        // What the JSON left out comes back as the defaults.
        assertEquals(203, back.density);
        assertEquals("cp437", back.codePage);
        assertEquals("ESC/POS", back.profileClassName);
    }

    @Test
    public void aProfileClassNameOtherThanTheDerivedOneIsKept() {
        ExtendedProfile profile = new ExtendedProfile();
        profile.profileClass = "paperang";
        profile.profileClassName = "Paperang";
        String derived = Json.Default.encodeToString(PrinterEntitySerializer.INSTANCE, profile);
        // Paperang is the name derived from paperang, so it is dropped and only profileClass is
        // written.
        assertEquals("{\"profileClass\":\"paperang\"}", derived);
        profile.profileClassName = "My printer";
        String own = Json.Default.encodeToString(PrinterEntitySerializer.INSTANCE, profile);
        ExtendedProfile back = (ExtendedProfile) Json.Default.decodeFromString(PrinterEntitySerializer.INSTANCE, own);
        // Decoding keeps the written name rather than deriving Paperang again from profileClass.
        assertEquals("My printer", back.profileClassName);
        assertEquals("paperang", back.profileClass);
    }
}
