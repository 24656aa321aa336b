/*
 * Exercises the ad settings layer under Robolectric: the asynchronous load of AppSettings and its
 * stored experiment seed, how a PrefsStore applies UpdateMessage configs and entries, how a
 * PersistedValue chooses between its stored value and a fetch, and the ordering of SerialExecutor.
 * The tests share the process-wide AppSettings.instance and its preference stores, so keys carry a
 * per-test prefix (u_, c_, v_) and tests do not read each other's values. setUp gives Utils the
 * application before any settings code runs, and tearDown drains the main looper so posted work
 * does not spill into the next test.
 */
package app.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.imageload.AppSettings;
import app.imageload.PersistedValue;
import app.imageload.PrefsBase;
import app.imageload.PrefsEditor;
import app.imageload.PrefsFactory;
import app.imageload.SerialExecutor;
import app.imageload.TimingState;
import app.proto.EntryMessage;
import app.proto.UpdateMessage;
import app.ui7.TaskRunner;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The ad SDK's settings: their load, the remote updates, values kept with their time, the serial queue. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class AdSettingsTest {

    @Before
    public void setUp() {
        // Registers the Robolectric application with the utility library before each test, ahead
        // of any use of the shared settings objects.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Runs what is still queued on the main looper, advancing its clock by one second, so
        // callbacks posted by one test do not fire during the next.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The load reads the files, keeps one experiment seed ("expbits") and then runs what waited on it. */
    @Test
    public void theLoadKeepsOneSeedAndThenRunsWhatWaited() throws Exception {
        // AppSettings is a singleton shared by every test in this class, so its load may already
        // have begun in an earlier test.
        AppSettings settings = AppSettings.instance;
        CountDownLatch ran = new CountDownLatch(1);
        // The countdown is queued behind the load, so the latch opens only once the load has
        // reached the point where waiting tasks run.
        settings.runAsync(ran::countDown);
        // Waits on a real thread for up to five seconds; false means the queued task never ran.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals(3, settings.state);
        // The seed chosen by the load is read from TimingState and must equal the long stored
        // under "expbits" in the default preferences, where -1 marks a missing key.
        long seed = TimingState.timestamp;
        assertEquals(seed, PrefsFactory.get(settings.defaultPrefs).getLong("expbits", -1L));

        new TaskRunner(settings, 26).run(); // a later launch reads the stored seed
        assertEquals(seed, TimingState.timestamp);
    }

    /** An update writes its entries and configs; the sync time moves only when it asks for it. */
    @Test
    public void anUpdateWritesEntriesAndConfigs() {
        PrefsStore store = new PrefsStore();
        // Captured before any update, so the first applyUpdate can be shown to leave the sync time
        // alone.
        long syncTime = store.lastSyncTime;
        // Wall-clock lower bound for the record and sync times set later in this test.
        long before = System.currentTimeMillis();
        UpdateMessage update = new UpdateMessage();
        // The three configs go to the store that the static PrefsStore getters read, and u_entry
        // goes to the entry store.
        update.configs.add(entry("u_rate", "0.5", 0, false));
        update.configs.add(entry("u_count", "7", 0, false));
        update.configs.add(entry("u_word", "abc", 0, false));
        update.entries.add(entry("u_entry", "e", 0, false));
        store.applyUpdate(update);

        assertEquals(0.5, PrefsStore.getDouble("u_rate", 1.0), 0.0);
        // getInt takes its default first and the key second, unlike the other getters.
        assertEquals(7, PrefsStore.getInt(0, "u_count"));
        // "abc" is not a number, so the long read and the RemoteSettings double read both return
        // their defaults, 9 and 1.0.
        assertEquals(9L, PrefsStore.getLong("u_word", 9L));
        assertEquals(1.0, RemoteSettings.getDouble("u_word", 1.0), 0.0);
        assertEquals("e", PrefsFactory.get(AppSettings.instance.entryStore).getString("u_entry", null));
        // Each applied update stamps lastRecordTime, while lastSyncTime keeps its earlier value
        // because resetSync was not set.
        assertTrue(store.lastRecordTime >= before);
        assertEquals(syncTime, store.lastSyncTime);

        UpdateMessage reset = new UpdateMessage();
        // An update that carries only resetSync has no data but still moves the sync time.
        reset.resetSync = true;
        store.applyUpdate(reset);
        assertTrue(store.lastSyncTime >= before);
        // The new sync time is persisted in the sync store under "remsetlut", with 0 as the
        // missing marker.
        assertEquals(store.lastSyncTime, PrefsFactory.get(AppSettings.instance.syncStore).getLong("remsetlut", 0L));
    }

    /** A clear goes before the update's own configs; a key goes only with bit 4 and the flag both set. */
    @Test
    public void clearComesFirstAndRemovalNeedsBitAndFlag() {
        PrefsStore store = new PrefsStore();
        UpdateMessage first = new UpdateMessage();
        first.configs.add(entry("c_old", "1", 0, false));
        first.entries.add(entry("c_a", "1", 0, false));
        first.entries.add(entry("c_b", "1", 0, false));
        first.entries.add(entry("c_c", "1", 0, false));
        // Seeds one config and three entries, all with bits 0 and flag false, so the second update
        // has something to clear and to remove.
        store.applyUpdate(first);

        UpdateMessage second = new UpdateMessage();
        second.bits = 1;
        // clearConfigs wipes the existing configs before c_new is written, so c_old is gone and
        // c_new survives.
        second.clearConfigs = true;
        second.configs.add(entry("c_new", "2", 0, false));
        // c_a has bit 4 and the flag and is removed; c_b has only the flag and c_c only bit 4, so
        // both are written with "kept".
        second.entries.add(entry("c_a", null, 4, true));
        second.entries.add(entry("c_b", "kept", 0, true));
        second.entries.add(entry("c_c", "kept", 4, false));
        store.applyUpdate(second);

        assertNull(PrefsStore.getString("c_old", null));
        assertEquals("2", PrefsStore.getString("c_new", null));
        PrefsBase entries = PrefsFactory.get(AppSettings.instance.entryStore);
        assertNull(entries.getString("c_a", null));
        assertEquals("kept", entries.getString("c_b", null));
        assertEquals("kept", entries.getString("c_c", null));
    }

    /** A value with no stored time is stale: one fetch, whose result is kept with its time. */
    @Test
    public void aStaleValueIsFetchedOnceAndKeptWithItsTime() {
        // Nothing is stored under v_stale_time yet, so this value starts out stale.
        FetchedValue value = new FetchedValue("v_stale");
        // Both reads before the looper runs return "none", the read default, and together cause
        // only one fetch, as the count checked after idling shows.
        assertEquals("none", value.getValue());
        assertEquals("none", value.getValue());
        // Running the main looper lets the fetched result be written back.
        ShadowLooper.idleMainLooper();

        assertEquals(1, value.fetches);
        assertEquals("fetched", value.getValue());
        PrefsBase prefs = PrefsFactory.get(AppSettings.instance.defaultPrefs);
        assertEquals("fetched", prefs.getString("v_stale", null));
        // The fetch time is stored under the name plus "_time", the key the freshness check reads
        // on later calls.
        assertTrue(prefs.getLong("v_stale_time", 0L) > 0L);
    }

    /** A fresh time keeps the stored value; a time in the future counts as stale. */
    @Test
    public void onlyATimeWithinTheAgeIsFresh() {
        PrefsBase prefs = PrefsFactory.get(AppSettings.instance.defaultPrefs);
        long now = System.currentTimeMillis();
        // v_fresh is one second old, well inside the one-hour age; v_future has only a time one
        // minute ahead of now and no stored value.
        new PrefsEditor(prefs).putString("v_fresh", "kept").putLong("v_fresh_time", now - 1000L)
                .putLong("v_future_time", now + 60000L).commit();

        FetchedValue fresh = new FetchedValue("v_fresh");
        FetchedValue future = new FetchedValue("v_future");
        assertEquals("kept", fresh.getValue());
        // Its age comes out negative, which the check does not accept as fresh, so this read leads
        // to a fetch.
        future.getValue();
        ShadowLooper.idleMainLooper();
        assertEquals(0, fresh.fetches);
        assertEquals(1, future.fetches);
    }

    /** The serial queue runs its tasks one at a time, in the order given. */
    @Test
    public void queuedTasksRunOneAtATimeInOrder() throws Exception {
        SerialExecutor serial = new SerialExecutor();
        // Tasks run off the test thread, so the order list is synchronized.
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        for (int i = 0; i < 4; i++) {
            int index = i;
            serial.execute(() -> {
                // most records the highest number of tasks seen running at once; any overlap would
                // push it above 1.
                most.accumulateAndGet(running.incrementAndGet(), Math::max);
                try {
                    // The 10 ms sleep widens the window in which a second task could start if the
                    // queue overlapped them.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                order.add(index);
                running.decrementAndGet();
            });
        }
        // Polls up to 500 times at 5 ms, about 2.5 seconds in all, idling the main looper each
        // round so work posted there also runs.
        for (int i = 0; i < 500 && order.size() < 4; i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of(0, 1, 2, 3), order);
        assertEquals(1, most.get());
    }

    /**
     * Builds an EntryMessage from the four fields the update tests vary; a null value is allowed,
     * and the removal test uses one.
     */
    private static EntryMessage entry(String key, String value, int bits, boolean flag) {
        EntryMessage entry = new EntryMessage();
        entry.key = key;
        entry.value = value;
        entry.bits = bits;
        entry.flag = flag;
        return entry;
    }

    /** A string kept under its name, fetched as "fetched" and valid for an hour. */
    private static final class FetchedValue extends PersistedValue {
        /**
         * Counts calls to fetch, so a test can tell whether a read reused the stored value.
         */
        int fetches;

        FetchedValue(String name) {
            // 3600000 ms is the one-hour maximum age passed to PersistedValue.
            super(name, 3600000L);
        }

        @Override
        public Object read(PrefsBase prefs) {
            // name is the key given to the constructor; "none" comes back when nothing is stored
            // under it.
            return prefs.getString(name, "none");
        }

        @Override
        public void write(PrefsEditor editor, Object value) {
            editor.putString(name, (String) value);
        }

        @Override
        public void fetch(ResultHandler handler) {
            fetches++;
            // Answers synchronously, after which PersistedValue stores the result together with
            // its time.
            handler.accept("fetched");
        }
    }
}
