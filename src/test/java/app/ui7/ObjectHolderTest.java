/*
 * Exercises two uses of ObjectHolder. findBestEntry picks one FontInfo out of an array for a style
 * number. buildResult turns a LayoutInput into changes keyed by pointer id and keeps per-pointer
 * history in the holder's value field as a LongSparseArray. The pointer test passes three events
 * for pointer 1 through one holder, down then move then release, and checks each result's previous
 * values against the event before it. A Resolver that subtracts 100 from a screen position serves
 * every call.
 */
package app.ui7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

import app.collection.LongSparseArray;
import app.pointer.LayoutInput;
import app.pointer.LayoutItem;
import app.pointer.LayoutRecord;
import app.pointer.Resolver;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** ObjectHolder's font choice (AndroidX core's font entries) and its pointer history (AndroidX collection's sparse array). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObjectHolderTest {
    @After
    public void runScheduledFrame() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void weightDecidesBeforeItalic() {
        // Arguments are uri, ttc index, weight, italic and result code; only weight and italic
        // differ between the two entries.
        FontsContractCompat.FontInfo italic600 = new FontsContractCompat.FontInfo(Uri.parse("content://fonts/1"), 0, 600, true, 0);
        FontsContractCompat.FontInfo upright700 = new FontsContractCompat.FontInfo(Uri.parse("content://fonts/2"), 0, 700, false, 0);
        FontsContractCompat.FontInfo[] entries = {italic600, upright700};
        // In the scores noted below, the weight gap counts twice and an italic mismatch adds one,
        // and the lowest score wins: for bold the upright 700 scores 0 + 1 = 1 against the 600
        // italic's 100 × 2 = 200, so italic decides only between near weights.
        ObjectHolder impl = new ObjectHolder(10);
        // bold italic: 700 upright scores 1, 600 italic 200
        assertSame(upright700, impl.findBestEntry(3, entries));
        // regular italic: 600 italic scores 400, 700 upright 601
        assertSame(italic600, impl.findBestEntry(2, entries));
    }

    /**
     * Builds a LayoutInput holding a single LayoutItem with id 1, carrying the given uptime,
     * screen and local positions and pressed flag; local is passed twice.
     */
    private static LayoutInput event(long uptime, long screen, long local, boolean down) {
        List<LayoutItem> pointers = Collections.singletonList(
                new LayoutItem(1L, uptime, screen, local, down, 1f, 1, Collections.emptyList(), 0L, local));
        return new LayoutInput(uptime, pointers);
    }

    @Test
    public void previousValuesComeFromTheLastEventAndReleaseForgetsThePointer() {
        ObjectHolder producer = new ObjectHolder(8);
        // Subtracts 100 from a screen position, so the screen values 150 and 180 used below
        // resolve to 50 and 80, matching the events' own local values.
        Resolver resolver = positionOnScreen -> positionOnScreen - 100L;

        LayoutRecord first = (LayoutRecord) producer.buildResult(event(10L, 150L, 50L, true), resolver).changes.get(1L);
        // The first event has no history, so its previous position and uptime equal its own and
        // previousPressed is false.
        assertEquals(50L, first.previousPosition);
        assertEquals(10L, first.previousUptime);
        assertFalse(first.previousPressed);

        LayoutRecord moved = (LayoutRecord) producer.buildResult(event(20L, 180L, 80L, true), resolver).changes.get(1L);
        // The move reports the down's stored values: position 50 at uptime 10, pressed.
        assertEquals(50L, moved.previousPosition);
        assertEquals(10L, moved.previousUptime);
        assertTrue(moved.previousPressed);

        LayoutRecord released = (LayoutRecord) producer.buildResult(event(30L, 180L, 80L, false), resolver).changes.get(1L);
        // The release reports the move's position 80 as its previous one.
        assertEquals(80L, released.previousPosition);
        assertFalse(released.pressed);
        LongSparseArray history = (LongSparseArray) producer.value;
        // After the up, the pointer's entry is removed from the history.
        assertNull(history.get(1L));
        assertEquals(0, history.size());
    }
}
