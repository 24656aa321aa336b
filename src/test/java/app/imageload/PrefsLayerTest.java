/*
 * Tests PrefsBase, an in-memory layer over a SharedPreferences file, together with PrefsEditor,
 * which batches changes and applies or commits them to that layer. After apply, values are
 * readable from the layer at once and flushScheduled is set. The file only receives them once the
 * main looper advances and a background write completes, which the test polls for. The commit test
 * shows that a clear in a batch runs before that batch's puts, wherever it sits in the chain.
 */
package app.imageload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad SDK's preferences file in memory: reads see writes at once, saves reach the file, clear comes first. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class PrefsLayerTest {
    private static SharedPreferences file(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void appliedWritesAreReadAtOnceAndSavedAfterTheDelay() throws Exception {
        PrefsBase prefs = new PrefsBase(file("prefs_apply"));
        new PrefsEditor(prefs).putLong("expbits", 42L).putInt("pref_ac", 3).putString("pdn", "x").apply();

        assertEquals(42L, prefs.getLong("expbits", -1L));
        // getInt takes the default first and the key second.
        assertEquals(3, prefs.getInt(-1, "pref_ac"));
        assertEquals(-1, prefs.getInt(-1, "pdn")); // a string is no int: the default
        assertTrue(prefs.flushScheduled.get());
        // Right after apply the save is still pending, so the file lacks the key.
        assertFalse(file("prefs_apply").contains("expbits"));

        // Advances the main looper past the save delay, then polls until the background write
        // reaches the file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long until = System.currentTimeMillis() + 5000;
        while (!file("prefs_apply").contains("pdn") && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        assertEquals(42L, file("prefs_apply").getLong("expbits", 0L));
        assertEquals("x", file("prefs_apply").getString("pdn", null));
        assertEquals(0, prefs.pendingWrites.get());
    }

    @Test
    public void clearGoesBeforeTheEntriesOfTheSameCommit() {
        file("prefs_clear").edit().putString("old", "1").putString("kept", "1").commit();
        PrefsBase prefs = new PrefsBase(file("prefs_clear"));
        assertEquals("1", prefs.getString("old", null));

        // new is put before clear yet survives, because clear runs first; kept goes from the
        // file's 1 to 3 and is then removed by the next commit.
        new PrefsEditor(prefs).putString("new", "2").clear().putString("kept", "3").commit();
        new PrefsEditor(prefs).remove("kept").commit();

        assertNull(prefs.getString("old", null));
        assertEquals("2", prefs.getString("new", null));
        assertNull(prefs.getString("kept", null));
        assertEquals(1, file("prefs_clear").getAll().size());
        assertEquals("2", file("prefs_clear").getString("new", null));
    }
}
