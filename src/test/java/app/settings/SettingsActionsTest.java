package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import app.ocr2.LanguagePrefs;
import com.blankj.utilcode.util.Utils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings screen's callbacks compare by their handlers, so actions rebuilt from the same ones are equal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsActionsTest {
    @org.junit.After
    public void runScheduledFrame() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // run the Compose work left on the main looper
    }

    @After
    public void forgetApp() throws Exception {
        // utilcode's Utils keeps the application it first sees; the tests after this one have their own.
        java.lang.reflect.Field field = Utils.class.getDeclaredField("sApp");
        field.setAccessible(true);
        field.set(null, null);
    }

    private static SettingsActions actions(SettingsViewModel viewModel, Function0 back, Function1 language, int cropKind) {
        return new SettingsActions(null, new SettingsActionRef(viewModel, 0), back, new SettingsActionRef(viewModel, 1),
                new SettingsActionRef(viewModel, cropKind), language, language, language);
    }

    @Test
    public void actionsFromTheSameHandlersAreEqual() {
        Utils.init(RuntimeEnvironment.getApplication());
        SettingsViewModel viewModel = new SettingsViewModel(new LanguagePrefs());
        Function0 back = () -> null;
        Function1 language = tag -> null;
        SettingsActions first = actions(viewModel, back, language, 2);
        SettingsActions again = actions(viewModel, back, language, 2);
        assertEquals(first, again);
        // A null back action equals only another null one.
        assertEquals(new SettingsActions(null, null, null, null, null, null, null, null), new SettingsActions(null, null, null, null, null, null, null, null));
        assertNotEquals(first, actions(viewModel, () -> null, language, 2));
        // Another handler of the same view model is another action.
        assertNotEquals(first, actions(viewModel, back, language, 1));
    }
}
