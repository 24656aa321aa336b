/*
 * Uses the default kotlinx Json to check route serializers. An object route must decode to the
 * very same instance, the nineteen listed serializers must have pairwise different serial names,
 * and the date picker route must carry its LocalDate as ISO text and decode to an equal value.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/**
 * The object routes' serializers: a route decodes to its one instance, and every route has a
 * serial name of its own (the navigation graph tells destinations apart by it).
 */
public class RouteSerializersTest {

    @Test
    @SuppressWarnings("unchecked")
    public void objectRouteRoundTripsToItsInstance() {
        KSerializer<Object> serializer = Home.INSTANCE.serializer();
        String json = Json.Default.encodeToString(serializer, Home.INSTANCE);
        // assertSame rather than assertEquals: decoding must return the singleton itself, not an
        // equal copy.
        assertSame(Home.INSTANCE, Json.Default.decodeFromString(serializer, json));
    }

    @Test
    public void serialNamesAreDistinct() {
        List<KSerializer<?>> serializers = Arrays.asList(Home.INSTANCE.serializer(), Intro.INSTANCE.serializer(),
                Crop.INSTANCE.serializer(), Document.INSTANCE.serializer(), PrintModes.INSTANCE.serializer(),
                Print2.INSTANCE.serializer(), Print.INSTANCE.serializer(), Website.INSTANCE.serializer(),
                VendorsCatalog.INSTANCE.serializer(), Splash.INSTANCE.serializer(), MemeLibrary.INSTANCE.serializer(),
                Authentication.INSTANCE.serializer(), RichText.INSTANCE.serializer(), ScanPrinter.INSTANCE.serializer(),
                QrCode.INSTANCE.serializer(), SelectType.INSTANCE.serializer(), OcrText.INSTANCE.serializer(),
                Receipt.INSTANCE.serializer(), NewSlip.INSTANCE.serializer());
        // A duplicate serial name would collapse into one set entry, making the set smaller than
        // the list and failing the size check.
        HashSet<String> names = new HashSet<>();
        for (KSerializer<?> serializer : serializers) {
            names.add(serializer.getDescriptor().getSerialName());
        }
        assertEquals(serializers.size(), names.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void datePickerRouteCarriesItsDateAsIsoText() {
        KSerializer<Object> serializer = DialogMaterialDatePicker.Companion.serializer();
        DialogMaterialDatePicker route = new DialogMaterialDatePicker(1, new LocalDate(2024, 5, 31));
        String json = Json.Default.encodeToString(serializer, route);
        // The date must appear as a quoted year-month-day string, not split into separate number
        // fields; the JSON is passed as the failure message.
        assertTrue(json, json.contains("\"2024-05-31\""));
        // Equality, not identity, is checked here because each decode builds a new route object.
        assertEquals(route, Json.Default.decodeFromString(serializer, json));
    }
}
