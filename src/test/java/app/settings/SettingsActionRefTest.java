/*
 * Drives the settings view model through SettingsActionRef with kinds 0, 1 and 2, and checks both
 * the default preferences file and the view model's state. Kind 0 flips keep-connection and kind 2
 * flips crop-image; each writes the flag to preferences and mirrors it in state. Kind 1 removes
 * files under the cache directory. Utils is set per test and its stored application cleared
 * afterwards.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import app.ocr2.LanguagePrefs;
import com.blankj.utilcode.util.Utils;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings screen's toggles and cache clearing, through the handler references it binds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsActionRefTest {
    private Application app;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    @After
    public void forgetApp() throws Exception {
        // utilcode's Utils keeps the application it first sees; the tests after this one have their own.
        java.lang.reflect.Field field = Utils.class.getDeclaredField("sApp");
        field.setAccessible(true);
        field.set(null, null);
    }

    private SharedPreferences prefs() {
        // The same preferences file the toggles write to, opened in private mode (0).
        return app.getSharedPreferences("preferences.DEFAULT", 0);
    }

    @Test
    public void togglesStoreTheFlagAndUpdateTheState() {
        SettingsViewModel viewModel = new SettingsViewModel(new LanguagePrefs());
        // The defaults are keep-connection off and crop-image on, so each first toggle moves its
        // flag to the other value.
        assertFalse(((SettingsState) viewModel.getState()).keepConnection);
        assertTrue(((SettingsState) viewModel.getState()).cropImage);

        new SettingsActionRef(viewModel, 0).invoke();
        // The default in each read is the opposite of the expected value, so the assertion passes
        // only if that value was really stored.
        assertTrue(prefs().getBoolean("settings.KEEP_CONNECTION", false));
        assertTrue(((SettingsState) viewModel.getState()).keepConnection);

        new SettingsActionRef(viewModel, 2).invoke();
        assertFalse(prefs().getBoolean("settings.CROP_IMAGE", true));
        SettingsState state = (SettingsState) viewModel.getState();
        assertFalse(state.cropImage);
        // Each toggle leaves the other settings as they were.
        assertTrue(state.keepConnection);

        // A second kind-0 toggle turns keep-connection off again, which shows it flips rather than
        // sets; crop-image stays off.
        new SettingsActionRef(viewModel, 0).invoke();
        assertFalse(prefs().getBoolean("settings.KEEP_CONNECTION", true));
        assertEquals(false, ((SettingsState) viewModel.getState()).cropImage);
    }

    @Test
    public void clearingTheCacheRemovesItsFiles() throws Exception {
        // The file sits in a subdirectory, so clearing must reach nested files, not just the
        // cache's top level.
        File cached = new File(app.getCacheDir(), "pictures/picked.png");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());

        new SettingsActionRef(new SettingsViewModel(new LanguagePrefs()), 1).invoke();

        assertFalse(cached.exists());
    }
}
