/*
 * Opens a private preferences file for a given key and empties one by removing all its keys.
 */
package app.auth.session;

import android.content.Context;
import android.content.SharedPreferences;

public final class AuthSessionStore {

    public static final AuthSessionStore INSTANCE = new AuthSessionStore();

    public static SharedPreferences getSessionPreferences(Context context, String str) {
        // Mode 0 is Context.MODE_PRIVATE. Each distinct str gets its own file under the same fixed
        // prefix.
        return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + str, 0);
    }

    /**
     * Every key present now is removed through one editor. apply updates memory at once and writes
     * to disk in the background.
     */
    public static void clearAll(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String str : sharedPreferences.getAll().keySet()) {
            editor.remove(str);
        }
        editor.apply();
    }
}
