package j$.util;

import java.util.TimeZone;

/**
 * TimeZone.getTimeZone under the name that desugaring gives it.
 */
public final class DesugarTimeZone {
    private DesugarTimeZone() {
    }

    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}
