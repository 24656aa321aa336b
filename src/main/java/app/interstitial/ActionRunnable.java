/*
 * Runnable that stores an instance id string in one of two places chosen by mode: mode 0 hands it
 * to InstanceIds.update, and any other mode writes it into shared preferences.
 */
package app.interstitial;

import common.AppContext;
import common.InstanceIds;
import common.PreferenceEditor;
import common.PreferenceStore;
import common.Preferences;

public final class ActionRunnable implements Runnable {

    public final int mode;
    public final String argument;

    public ActionRunnable(String arg, int mode) {
        this.mode = mode;
        this.argument = arg;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String arg = this.argument;
        switch (mode) {
            case 0:
                InstanceIds.update(arg);
                break;

            default:
                // Any non-zero mode saves the argument under the fixed key through a
                // PreferenceEditor, which AppContext.apply then commits.
                PreferenceStore editor = Preferences.of(AppContext.instance.context);

                PreferenceEditor ed = new PreferenceEditor(editor);
                ed.putString("prefixed_instance_id_key", arg);
                AppContext.apply(ed);
        }

    }
}
