/*
 * Reads app settings from the private "preferences.DEFAULT" shared preferences. It also holds the
 * app's language code, taken at construction from the AppCompat application locales and passed to
 * k0_2.c.
 */
package app.ocr2;

import Ed.k0_2;
import Ed.x0_2;

import android.content.Context;
import android.content.SharedPreferences;

import app.material.entity.Appearance;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public final class LanguagePrefs implements PrefsSource {
    public final x0_2 languageFlow;

    public LanguagePrefs() {
        // AppCompatDelegate.getApplicationLocales(), whose inlined body read its private state.
        LocaleListCompat await = AppCompatDelegate.getApplicationLocales();

        // get(0) returns null when no per-app locale is set, which leads to the "en" fallback.
        Locale locale = await.get(0);
        String language;
        if (locale != null) {
            language = locale.getLanguage();
        } else {
            language = null;
        }
        this.languageFlow = k0_2.c(language == null ? "en" : language);
    }




    public final Appearance getAppearance() {
        Appearance fallback = Appearance.Light;
        // defaultValue is an Integer, so the Boolean branch never runs and getInt with default 2
        // decides the index.
        Integer defaultValue = 2;
        Context context = c4.a_2.R1();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferences.DEFAULT", 0);
        int index = ((Integer) ((Object) defaultValue instanceof Boolean
                ? (Object) Boolean.valueOf(sharedPreferences.getBoolean("settings.APPEARANCE",
                ((Boolean) (Object) defaultValue).booleanValue()))
                : Integer.valueOf(sharedPreferences.getInt("settings.APPEARANCE", 2)))).intValue();
        // The stored int is used as the key into Appearance.byIndex; with no stored value the key
        // is 2.
        return (Appearance) Appearance.byIndex.get(index);
    }

    public final boolean isCropImageEnabled() {
        Context context = c4.a_2.R1();
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferences.DEFAULT", 0);
        // Cropping counts as on when the key has never been written.
        return sharedPreferences.getBoolean("settings.CROP_IMAGE", true);
    }

    public final boolean isKeepConnection(final boolean defaultValue) {
        Context context = c4.a_2.R1();
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferences.DEFAULT", 0);
        // The caller's default applies only when the key is absent.
        return sharedPreferences.getBoolean("settings.KEEP_CONNECTION", defaultValue);
    }

}
