/*
 * Shared UTC time zone plus a helper that left-pads numbers with zeros.
 */
package app.util.time;

import j$.util.DesugarTimeZone;

import java.util.TimeZone;

public abstract class DateFormatUtil {

    public static final TimeZone UTC = DesugarTimeZone.getTimeZone("UTC");

    /**
     * 7 with width 3 gives "007". A number already at or beyond the width, such as 1234 with width
     * 2, is appended whole.
     */
    public static void appendZeroPadded(StringBuilder sb, int value, int width) {
        String num = Integer.toString(value);
        for (int length = width - num.length(); length > 0; length--) {
            sb.append('0');
        }
        sb.append(num);
    }
}
