package app.locale.iso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The OCR language list decoded as the app decodes it, and its codes mapped to country codes. */
public class LanguageListTest {

    private static TesseractLangData decode(String json) {
        return (TesseractLangData) Json.Default.decodeFromString(TesseractLangData.Companion.serializer(), json);
    }

    @Test
    public void listDecodesAndCodesMapToCountries() {
        TesseractLangData list = decode("{\"data\":[{\"code\":\"eng\",\"name\":\"English\",\"url\":\"https://127.0.0.1/eng\"},"
                + "{\"code\":\"deu_frak\",\"name\":\"German Fraktur\",\"url\":\"u\"}]}");
        List<?> languages = list.data;
        assertEquals(2, languages.size());
        Language english = (Language) languages.get(0);
        assertEquals("English", english.name);
        assertEquals("https://127.0.0.1/eng", english.url);
        // The fixed entries win over the platform's mapping; only the first three letters count.
        assertEquals("gb", english.localizedName());
        assertEquals("de", ((Language) languages.get(1)).localizedName());
    }

    @Test
    public void unknownCodeNamesNoCountryAndMissingFieldIsRefused() {
        Language unknown = (Language) decode("{\"data\":[{\"code\":\"qqq\",\"name\":\"x\",\"url\":\"u\"}]}").data.get(0);
        assertEquals("", unknown.localizedName());
        assertThrows(SerializationException.class, () -> decode("{\"data\":[{\"code\":\"eng\",\"name\":\"English\"}]}"));
    }
}
