/*
 * ZoneIds.of wraps a plain offset, or a region id whose offset never changes such as Etc/UTC, in a
 * FixedOffsetZone that keeps the id it was given. parseZone returns a zone that is not fixed for a
 * region with changing rules, and throws ParameterException for an id it cannot resolve.
 */
package time.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.time.ZoneId;
import java.time.ZoneOffset;
import org.junit.Test;
import parameters.ParameterException;

/** The receipt's date goes through the zone factories: which zones are fixed, and which ids are refused. */
public class ZoneIdsTest {
    @Test
    public void fixedZonesKeepTheirIdAndUnknownIdsAreRefused() {
        ZoneInfo offset = ZoneIds.of(ZoneOffset.ofHours(2));
        assertTrue(offset instanceof FixedOffsetZone);
        assertEquals(ZoneOffset.ofHours(2), offset.zoneId);

        ZoneInfo utc = ZoneIds.of(ZoneId.of("Etc/UTC"));
        assertTrue(utc instanceof FixedOffsetZone);
        // The id stays "Etc/UTC" rather than being replaced by the offset it stands for.
        assertEquals("Etc/UTC", utc.zoneId.getId());

        assertFalse(ZoneIds.Companion.parseZone("Europe/Paris") instanceof FixedOffsetZone);
        assertThrows(ParameterException.class, () -> ZoneIds.Companion.parseZone("Nowhere/Atlantis"));
    }
}
