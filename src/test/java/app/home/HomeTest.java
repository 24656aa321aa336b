package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.mixpanel.MixpanelApi;
import app.ocr2.OcrTokenStore;
import com.blankj.utilcode.util.Utils;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home screen: its view model's state, its entry event and its sixteen callbacks compared as one value. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeTest {
    @After
    public void forgetApp() throws Exception {
        // utilcode's Utils keeps the application it first sees; the tests after this one have their own.
        java.lang.reflect.Field app = Utils.class.getDeclaredField("sApp");
        app.setAccessible(true);
        app.set(null, null);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void enteringTheScreenTracksOneEvent() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        MixpanelApi api = MixpanelApi.getInstance(RuntimeEnvironment.getApplication());
        int before = api.events.size();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new EnterHomeScreenAction(2, null));

        assertEquals(before + 1, api.events.size());
        assertEquals("enter_home_screen", api.events.get(before));
    }

    private static HomeActions actions(Function0 a, Function0 b) {
        return new HomeActions(a, a, a, a, a, a, a, a, a, a, a, a, a, a, b, a);
    }

    @Test
    public void actionsMatchOnlyWhenEveryCallbackMatches() {
        Function0<Unit> back = () -> Unit.INSTANCE;
        Function0<Unit> more = () -> Unit.INSTANCE;

        assertEquals(actions(back, more), actions(back, more));
        assertEquals(actions(back, more).hashCode(), actions(back, more).hashCode());
        // A callback in the middle (folded in through the hash step) still tells them apart.
        assertNotEquals(actions(back, more), actions(back, back));
        assertNotEquals(actions(back, more).hashCode(), actions(back, back).hashCode());
    }

    @Test
    public void viewModelFollowsTheConnectedPrinterAndTheExitDialogTogglesAlone() {
        OcrTokenStore printer = new OcrTokenStore(null, null);
        HomeViewModel viewModel = new HomeViewModel(printer);
        HomeState state = (HomeState) viewModel.getState();

        // The mask the view model passes (191, bit 0x40 clear) keeps the printer link's own flow.
        assertNull(state.connectedDevice.getValue());
        printer.source.setValue("printer");
        assertEquals("printer", state.connectedDevice.getValue());
        assertFalse(state.showExitDialog);
        assertNull(state.printedBitmaps);

        HomeState asking = HomeState.withExitDialog(state, true);
        assertTrue(asking.showExitDialog);
        assertEquals(state, HomeState.withExitDialog(asking, false));
        assertNotEquals(state, asking);
    }
}
