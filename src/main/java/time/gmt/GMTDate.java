/*
 * Immutable breakdown of a GMT instant into seconds, minutes, hours, weekday, day of month, day of
 * year, month, year and a millisecond timestamp, as built by GMTDateKt.toGMTDate. Ordering uses
 * the timestamp alone, while equality and hashing use all nine fields. Two directly built dates
 * with the same timestamp but different parts therefore compare as 0 yet are not equal.
 */
package time.gmt;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;
import io.ktor.utils.io.I_2;

public final class GMTDate implements Comparable {

	static {
		// Calling toGMTDate when this class loads runs GMTDateKt's static initializer, so the GMT
		// zone is fetched before any date is built. The returned value is discarded.
		GMTDateKt.toGMTDate(0L);
	}

	public final int seconds;
	public final int minutes;
	public final int hours;
	public final WeekDay dayOfWeek;
	public final int dayOfMonth;
	public final int dayOfYear;
	public final Month month;
	public final int year;
	public final long timestamp;

	public GMTDate(int seconds, int minutes, int hours, WeekDay dayOfWeek, int dayOfMonth,
				   int dayOfYear, Month month, int year, long timestamp) {
		I_2.S(dayOfWeek, "dayOfWeek");
		I_2.S(month, "month");
		this.seconds = seconds;
		this.minutes = minutes;
		this.hours = hours;
		this.dayOfWeek = dayOfWeek;
		this.dayOfMonth = dayOfMonth;
		this.dayOfYear = dayOfYear;
		this.month = month;
		this.year = year;
		this.timestamp = timestamp;
	}

	@Override
	public final int compareTo(Object other) {
		GMTDate date = (GMTDate) other;
		I_2.S(date, "other");
		long thisTime = this.timestamp;
		long otherTime = date.timestamp;
		// Comparing instead of subtracting avoids overflow. For example, timestamps 0 and
		// 3_000_000_000 give -1, while (int) (0 - 3_000_000_000) is 1_294_967_296, which is
		// positive.
		return thisTime < otherTime ? -1 : thisTime == otherTime ? 0 : 1;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof GMTDate))
			return false;
		GMTDate date = (GMTDate) other;
		if (this.seconds != date.seconds)
			return false;
		if (this.minutes != date.minutes)
			return false;
		if (this.hours != date.hours)
			return false;
		// The enum fields are compared by identity, which is enough because enum constants are
		// single instances.
		if (this.dayOfWeek != date.dayOfWeek)
			return false;
		if (this.dayOfMonth != date.dayOfMonth)
			return false;
		if (this.dayOfYear != date.dayOfYear)
			return false;
		if (this.month != date.month)
			return false;
		if (this.year != date.year)
			return false;
		if (this.timestamp != date.timestamp)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// This is the usual multiply-by-31 chain in field order, and changing that order changes
		// every hash.
		int i = this.seconds * 31;
		int i2 = (i + this.minutes) * 31;
		int i3 = (i2 + this.hours) * 31;

		int i4 = this.dayOfWeek.hashCode();
		int i5 = (i4 + i3) * 31;

		int i6 = (i5 + this.dayOfMonth) * 31;
		int i7 = (i6 + this.dayOfYear) * 31;
		int i8 = (i7 + this.month.hashCode()) * 31;
		int i9 = (i8 + this.year) * 31;
		long j = this.timestamp;
		// Folds the long into an int by XORing its high and low halves. For example, 4_294_967_297
		// (2^32 + 1) gives 1 ^ 1 = 0.
		return i9 + ((int) (j ^ (j >>> 32)));
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("GMTDate(seconds=");
		sb.append(this.seconds);

		sb.append(", minutes=");
		sb.append(this.minutes);

		sb.append(", hours=");
		sb.append(this.hours);

		sb.append(", dayOfWeek=");
		sb.append(this.dayOfWeek);

		sb.append(", dayOfMonth=");
		sb.append(this.dayOfMonth);

		sb.append(", dayOfYear=");
		sb.append(this.dayOfYear);

		sb.append(", month=");
		sb.append(this.month);

		sb.append(", year=");
		sb.append(this.year);

		sb.append(", timestamp=");
		sb.append(this.timestamp);
		sb.append(')');

		return sb.toString();
	}
}
