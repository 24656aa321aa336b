/*
 * Holds a SettingsState built from a PrefsSource that every method casts to LanguagePrefs. It
 * reads and writes flags in the private "preferences.DEFAULT" shared preferences of the
 * application context. The constructor first builds a state with keepConnection and firstOpen set
 * to false, then replaces both from storage. setLanguage pushes the tag into the language flow and
 * applies it as the app locale. markFirstOpenDone stores first-open as false and mirrors that into
 * the state.
 */
package app.settings;

import Ed.k0_2;
import android.content.Context;
import android.content.SharedPreferences;
import app.core.AppContext;
import app.ocr2.LanguagePrefs;
import app.ocr2.PrefsSource;
import app.state.StateHolder;
import io.ktor.utils.io.I_2;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

public final class SettingsViewModel extends StateHolder {

  public final PrefsSource settings;

  public SettingsViewModel(PrefsSource prefsSource) {
    // The initial state is built before settings is assigned, so it can only read the constructor
    // parameter. Appearance and crop setting come from it directly.
    super(
      new SettingsState(false,
      ((LanguagePrefs) prefsSource).getAppearance(),
          false,
          k0_2.b(0, 0, null, 7),
          ((LanguagePrefs) prefsSource).isCropImageEnabled())
    );
    this.settings = prefsSource ;
    boolean isKeepConnection = ((LanguagePrefs)prefsSource).isKeepConnection(false);
    Context context = AppContext.getApp() ;
    SharedPreferences prefs =context.getSharedPreferences("preferences.DEFAULT", 0);
    // An unset key counts as a first open.
    boolean isFirstOpen = prefs.getBoolean("settings.FIRST_OPEN", true);
    SettingsState oldS = (SettingsState) getState();
    // Mask 26 keeps appearance and cropImage from the initial state, so the null and false
    // arguments here are ignored.
    SettingsState newS = SettingsState.copy(oldS,isKeepConnection ,null ,
            isFirstOpen , false ,26);
    setState(newS);
  }

  public final void setLanguage(String languageTag) {
    I_2.S(languageTag, "languageTag");
    LanguagePrefs lang =(LanguagePrefs)((PrefsSource)settings) ;
    lang.getClass();
    lang.languageFlow.l(languageTag);
    LocaleListCompat locale = LocaleListCompat.forLanguageTags(languageTag);
    // applies the requested locale to the whole application
    AppCompatDelegate.setApplicationLocales(locale);
  }

  public final void readAllowShareData() {
    int defInt = 1 ;
   LanguagePrefs lang =(LanguagePrefs)((PrefsSource)settings) ;
    lang.getClass();
    Context context = AppContext.getApp() ;
    SharedPreferences prefs = context.getSharedPreferences("preferences.DEFAULT", 0);
   prefs.getBoolean("settings.ALLOW_SHARE_DATA", defInt != 0);
  }

    public final boolean isUnderSixteen() {
        LanguagePrefs lang = (LanguagePrefs)((PrefsSource)settings) ;
        lang.getClass();
        int defInt = 1 ;
        Context context = AppContext.getApp() ;
        SharedPreferences prefs =context.getSharedPreferences("preferences.DEFAULT", 0);
        // An unset flag counts as over 16, so this returns false until false is stored.
        boolean isOver16 = prefs.getBoolean("settings.OVER_16_YEARS_OLD", defInt != 0);
        return !isOver16;
    }

    public final void markFirstOpenDone() {
        LanguagePrefs lang = (LanguagePrefs)((PrefsSource)settings) ;
        lang.getClass();
        Context context = AppContext.getApp() ;
        SharedPreferences prefs =context.getSharedPreferences("preferences.DEFAULT", 0);
        SharedPreferences.Editor edit= prefs.edit();
        edit.putBoolean("settings.FIRST_OPEN",false) ;
        // apply writes in the background, so the state below updates without waiting for the disk
        // write.
        edit.apply();
        SettingsState oldS = (SettingsState) getState();
        // Mask 27 keeps keepConnection, appearance and cropImage. Only firstOpen takes the given
        // false, matching what was just stored.
        SettingsState newS = SettingsState.copy(oldS,false ,null ,
                false , false ,27);
        setState(newS);
    }

    /** The language change as the settings binder and its function references call it: the same as setLanguage. */
    public final void changeLanguage(String languageTag) {
        setLanguage(languageTag);
    }
}
