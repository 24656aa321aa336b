/*
 * Converts a millisecond instant, or the current time when given null, into a GMTDate. Each field
 * is read from a Calendar in the GMT zone that uses Locale.ROOT. The zone is fetched once in the
 * static block and reused by every call.
 */
package time.gmt;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;
import io.ktor.utils.io.I_2;

import j$.util.DesugarTimeZone;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class GMTDateKt {

	public final static TimeZone gmtTimeZone;

	static {
		gmtTimeZone = DesugarTimeZone.getTimeZone("GMT");
	}

	public static final GMTDate toGMTDate(Long timestamp) {
		TimeZone timeZone = gmtTimeZone;
		Calendar calendar = Calendar.getInstance(timeZone, Locale.ROOT);
		I_2.P(calendar);
		// Without a timestamp, the calendar keeps the current time that Calendar.getInstance gave
		// it.
		if (timestamp != null)
			calendar.setTimeInMillis(timestamp.longValue());

		int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
		int dstOffset = calendar.get(Calendar.DST_OFFSET) + zoneOffset;
		int seconds = calendar.get(Calendar.SECOND);
		int minutes = calendar.get(Calendar.MINUTE);
		int hours = calendar.get(Calendar.HOUR_OF_DAY);

		int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
		// Calendar numbers Sunday 1 through Saturday 7. (d + 5) % 7 sends Monday (2) to index 0
		// and Sunday (1) to index 6.
		WeekDay dayOfWeek = WeekDay.values()[(day_of_week + 5) % 7];

		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int day_of_year = calendar.get(Calendar.DAY_OF_YEAR);

		int month = calendar.get(Calendar.MONTH);
		// Calendar.MONTH counts from 0 for January, so it indexes Month.values() directly.
		Month monthOfYear = Month.values()[month];

		int year = calendar.get(Calendar.YEAR);
		// dstOffset holds the zone offset plus the DST offset. Both are 0 in GMT, so timestampGMT
		// equals the calendar's milliseconds.
		long timestampGMT = calendar.getTimeInMillis() + dstOffset;

		return new GMTDate(seconds, minutes, hours, dayOfWeek, day, day_of_year, monthOfYear,
						   year, timestampGMT);
	}
}
