/*
 * Builds two shared defaults at class load: a user-agent cache falling back to the http.agent
 * property plus a suffix, and a four-hour timed cache.
 */
package app.imageload;

import app.memory.TimedCache;
import app.storage.CacheLoader;

import java.util.concurrent.TimeUnit;

public abstract class NetworkDefaults {
    public static final UserAgentCache userAgent = new UserAgentCache(System.getProperty("http.agent") + " (deferred init)");

    public static final TimedCache timedCache = new TimedCache(TimeUnit.HOURS.toMillis(4), new CacheLoader());
}
