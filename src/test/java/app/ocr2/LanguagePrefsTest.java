/*
 * Builds SettingsViewModel over a new LanguagePrefs twice and reads its first SettingsState each
 * time. The first time nothing is stored, and the test expects Light with cropping on. The second
 * time an appearance value has been written to the "preferences.DEFAULT" shared preferences under
 * "settings.APPEARANCE".
 */
package app.ocr2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.material.entity.Appearance;
import app.settings.SettingsState;
import app.settings.SettingsViewModel;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings screen starts from the stored appearance and crop setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguagePrefsTest {

    @Test
    public void theSettingsStartFromTheStoredValuesOrLightAndCropping() {
        // The settings read the application through utilcode, which keeps the first one it saw.
        Utils.init(RuntimeEnvironment.getApplication());
        // Nothing is stored yet, so the defaults show: Light, with cropping on.
        SettingsState fresh = (SettingsState) new SettingsViewModel(new LanguagePrefs()).getState();
        assertEquals(Appearance.Light, fresh.selectedAppearance);
        assertTrue(fresh.cropImage);

        // commit writes synchronously, so the next view model already reads the Dark value; only
        // the appearance is stored and checked here.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
                .edit().putInt("settings.APPEARANCE", Appearance.Dark.value).commit();
        SettingsState stored = (SettingsState) new SettingsViewModel(new LanguagePrefs()).getState();
        assertEquals(Appearance.Dark, stored.selectedAppearance);
    }
}
