/*
 * Converts epoch milliseconds with toGMTDate and checks every broken-down field of a leap-day
 * timestamp, then the weekday and month of a second date, then that compareTo orders the two by
 * their instant.
 */
package time.gmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import org.junit.Test;

/** A timestamp broken down in GMT: weekday and month from the calendar's numbering; dates order by time. */
public class GMTDateTest {
    @Test
    public void breaksATimestampDownInGmt() {
        GMTDate leapDay = GMTDateKt.toGMTDate(1709210096000L); // 2024-02-29T12:34:56Z
        assertEquals(WeekDay.THURSDAY, leapDay.dayOfWeek);
        assertEquals(Month.FEBRUARY, leapDay.month);
        assertEquals(29, leapDay.dayOfMonth);
        // Day of year counts from 1: the 31 days of January plus 29 give 60.
        assertEquals(60, leapDay.dayOfYear);
        assertEquals(2024, leapDay.year);
        assertEquals(12, leapDay.hours);
        assertEquals(34, leapDay.minutes);
        assertEquals(56, leapDay.seconds);
        assertEquals(1709210096000L, leapDay.timestamp);

        GMTDate sunday = GMTDateKt.toGMTDate(1704585600000L); // 2024-01-07T00:00:00Z
        assertEquals(WeekDay.SUNDAY, sunday.dayOfWeek);
        assertEquals(Month.JANUARY, sunday.month);
        // The earlier timestamp compares lower.
        assertTrue(sunday.compareTo(leapDay) < 0);
    }
}
