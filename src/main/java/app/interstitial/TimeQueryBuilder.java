/*
 * Holds a MessageStore for TimingEvent messages and formats time and delta query parameters.
 */
package app.interstitial;

import proto.TimingEvent;

public final class TimeQueryBuilder {

    public final MessageStore timeTracker = new MessageStore(TimingEvent.DEFAULT.parser());

    public static String buildTimeParams(long offsetMillis, long durationMillis) {
        // Milliseconds become whole seconds by integer division, so 1500 and 61999 give
        // "time=1&delta=61".
        return "time=" + (offsetMillis / 1000) + "&delta=" + (durationMillis / 1000);
    }
}
