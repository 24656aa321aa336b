package app.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;

import app.imageload.AppSettings;
import app.imageload.PrefsEditor;
import app.imageload.PrefsFactory;
import app.ui7.TaskRunner;

import com.blankj.utilcode.util.Utils;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The ad SDK's small tasks (TaskRunner): the "pdn" refresh and the ad-id lookup. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class AdTasksTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The remote "pdn" value is fetched again only once it changed or eight minutes have passed. */
    @Test
    public void thePdnValueIsFetchedAgainWhenChangedOrAfterEightMinutes() {
        new PrefsEditor(PrefsFactory.get(AppSettings.instance.remotePrefs)).putString("pdn", "a").commit();
        long start = SystemClock.elapsedRealtime();
        SourceCache cache = new SourceCache("a", start);

        new TaskRunner(cache, 15).run();
        assertEquals(start, cache.lastFetchTime);

        ShadowLooper.idleMainLooper(9, TimeUnit.MINUTES);
        new TaskRunner(cache, 15).run();
        long later = SystemClock.elapsedRealtime();
        assertEquals(later, cache.lastFetchTime);

        new PrefsEditor(PrefsFactory.get(AppSettings.instance.remotePrefs)).putString("pdn", "b").commit();
        new TaskRunner(cache, 15).run();
        assertEquals("b", cache.lastValue);
    }

    /** The ad-id lookup always lets its waiters go, with no result when no id can be read. */
    @Test
    public void theAdIdLookupAlwaysReleasesItsWaiters() {
        AsyncLoader loader = new AsyncLoader();
        new TaskRunner(loader, 20).run();
        assertEquals(0L, loader.latch.getCount());
        assertNull(loader.result);
    }
}
