/*
 * Reads and writes a cached user-agent string in preferences under cached_user_agent, returning
 * the constructor's fallback when none is stored.
 */
package app.imageload;

import app.interstitial.DispatchTask;
import app.interstitial.ResultHandler;

public final class UserAgentCache extends PreviewContents {
    public final String keyCached = "cached_user_agent";
    public final String defaultVal;

    public UserAgentCache(String defaultVal)
    {
        super("cached_user_agent", 24 * 60 * 60 * 1000L); // cache user agent key, for 1 day
        this.defaultVal = defaultVal;
    }

    @Override
    public final void fetch(ResultHandler handler)
    {
        // Builds a kind-4 task around this cache and the handler, wraps it in a kind-5 task, and
        // posts that to the main thread to run after 5000 ms.
        DispatchTask task = new DispatchTask(
                4,
                this,
                handler);

        AndroidUtils.postDelayed(
                new DispatchTask(
                        5,
                        this,
                        task),
                5000L);
    }

    @Override
    public final Object read(PrefsBase prefs) {
        return prefs.getString(keyCached, defaultVal);
    }

    @Override
    public final void write(PrefsEditor editor, Object val) {
        String value = (String) val;
        editor.putString(keyCached, value);
    }
}
