/*
 * Checks two parts of the intro screen under Robolectric: that entering it adds exactly one
 * analytics event, named enter_intro_screen, to the MixpanelApi instance's event list, and how
 * IntroState.copy chooses between a state's own fields and new arguments by a flag mask. Each test
 * gets a fresh Utils binding: startApp hands Utils this test's application first, and forgetApp
 * clears the static field afterwards.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.mixpanel.MixpanelApi;
import com.blankj.utilcode.util.Utils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.datetime.LocalDate;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The intro screen: its entry event and its state's copy rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IntroTest {
    @After
    public void forgetApp() throws Exception {
        // utilcode's Utils keeps the application it first sees; the tests after this one have their own.
        java.lang.reflect.Field app = Utils.class.getDeclaredField("sApp");
        app.setAccessible(true);
        app.set(null, null);
    }

    @Before
    public void startApp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void enteringTheScreenTracksOneEvent() throws Exception {
        MixpanelApi api = MixpanelApi.getInstance(RuntimeEnvironment.getApplication());
        // Counting from the size before, not from zero, keeps the check independent of events the
        // shared instance already holds.
        int before = api.events.size();

        // runBlocking waits for the block to finish, so any event it tracks is in the list before
        // the next line; the raw cast lets Java pass IntroEnterAnalytics as the block's Function2.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new IntroEnterAnalytics(2, null));

        assertEquals(before + 1, api.events.size());
        // The new event sits at index before, right after those already there.
        assertEquals("enter_intro_screen", api.events.get(before));
    }

    @Test
    public void copyTakesOnlyTheFieldsWhoseFlagBitIsClear() {
        IntroState start = new IntroState();
        // A fresh state starts with the over-16 box ticked and on step 1.
        assertTrue(start.isOver16yoChecked);
        assertEquals(1, start.step);

        // Flags 59 keep every field but showLoading, as accepting does.
        IntroState loading = IntroState.copy(start, false, true, 5, 2, new LocalDate(2000, 1, 2), 59);
        // Only showLoading took its argument (true); the arguments false, 5, 2 and the date were
        // all ignored.
        assertTrue(loading.showLoading);
        assertTrue(loading.isOver16yoChecked);
        assertEquals(1, loading.step);
        assertNull(loading.selectedGender);
        assertNull(loading.selectedDateOfBirth);
        assertSame(start.eventFlow, loading.eventFlow);

        // Flags 0 take every argument; the event flow is always carried over.
        LocalDate born = new LocalDate(2000, 1, 2);
        IntroState chosen = IntroState.copy(loading, false, false, 2, 1, born, 0);
        assertFalse(chosen.isOver16yoChecked);
        assertEquals(2, chosen.step);
        assertEquals(Integer.valueOf(1), chosen.selectedGender);
        // A second copy with an equal but separate LocalDate is equal, so equality compares the
        // date by value.
        assertEquals(chosen, IntroState.copy(loading, false, false, 2, 1, new LocalDate(2000, 1, 2), 0));
        // The copy under flags 62 must hash like chosen, so any field those flags let an argument
        // replace ends up holding what chosen already has.
        assertEquals(chosen.hashCode(), IntroState.copy(chosen, false, false, 0, null, null, 62).hashCode());
        assertSame(start.eventFlow, chosen.eventFlow);
    }
}
