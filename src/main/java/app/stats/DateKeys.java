/*
 * Converts yyyy-MM-dd date keys to local-midnight milliseconds and back, giving whole-day
 * differences and day shifts; a key that fails to parse yields null instead of throwing. shiftDate
 * clamps its offset to offsetRange and hands off to addDays, which parses, adds calendar days and
 * formats again. Record and NewStartResult are immutable value holders, and StartDateKeyComparator
 * orders Records by their key.
 */
package app.stats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class DateKeys {
	public static final DateKeys INSTANCE = new DateKeys();
	public static final IntRange offsetRange;
	public static final IntRange altRange;

	public static Long toMillis(String dateKey) {
		Intrinsics.checkNotNullParameter(dateKey, "dateKey");
		Object parsed;
		try {
			// A fresh formatter per call means no SimpleDateFormat state is shared between
			// threads; Locale.US keeps parsing independent of the device language.
			SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			parsed = fmt.parse(dateKey);
		} catch (Throwable e) {
			// Any parse error is caught and wrapped as a failure, which the next step maps to
			// null.
			parsed = ResultKt.createFailure(e);
		}

		Object value = parsed instanceof Result.Failure ? null : parsed;
		Date d = (Date)value;
		if (d == null) {
			return null;
		} else {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(d);
			// Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing
			// them pins the time to midnight in the default time zone.
			calendar.set(11, 0);
			calendar.set(12, 0);
			calendar.set(13, 0);
			calendar.set(14, 0);
			return calendar.getTimeInMillis();
		}
	}

	public static Integer daysBetween(String from, String to) {
		Intrinsics.checkNotNullParameter(from, "from");
		Intrinsics.checkNotNullParameter(to, "to");
		Long fa = toMillis(from);
		if (fa != null) {
			long a = ((Number)fa).longValue();
			Long fb = toMillis(to);
			if (fb != null) {
				long b = ((Number)fb).longValue();
				// Dividing by 86,400,000 ms per day and rounding absorbs the one-hour gap a
				// daylight-saving change leaves between midnights, e.g. 23 hours gives 0.958,
				// which rounds to 1. The result is negative when to precedes from.
				double diff = (double)(b - a) / 86400000.0F;
				return (int)Math.round(diff);
			}
		}

		// Null when either key fails to parse.
		return null;
	}

	// The offset is clamped to offsetRange before shifting.
	public static String shiftDate(String dateKey, int offsetDays) {
		if (dateKey == null) {
			return null;
		} else {
			// E.g. an offset of 10 becomes 21 and 60 becomes 45, so a non-null result is always 21
			// to 45 days after the key.
			int coerced = RangesKt.coerceIn(offsetDays, offsetRange);
			return addDays(dateKey, coerced);
		}
	}

	public static String addDays(String dateKey, int days) {
		Intrinsics.checkNotNullParameter(dateKey, "dateKey");
		Long fa = toMillis(dateKey);
		if (fa == null) {
			return null;
		} else {
			long t = ((Number)fa).longValue();
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(t);
			// Field 5 is Calendar.DATE; add rolls month and year as needed, and a negative count
			// moves backwards.
			calendar.add(5, days);
			t = calendar.getTimeInMillis();
			SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			String formatted = fmt.format(new Date(t));
			Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
			return formatted;
		}
	}

	static {
		// Both bounds are inclusive, so 21 and 45 themselves are allowed.
		offsetRange = new IntRange(21, 45);
		altRange = new IntRange(2, 10);
	}

	public static final class NewStartResult {
		public final ArrayList invalidated;
		public final Record started;
		public final boolean alreadyValid;

		public NewStartResult(ArrayList invalidated, Record started, boolean alreadyValid) {
			this.invalidated = invalidated;
			this.started = started;
			this.alreadyValid = alreadyValid;
		}

		@Override
		public final boolean equals(Object other) {
			if (this != other) {
				matched: {
					if (other instanceof DateKeys.NewStartResult) {
						DateKeys.NewStartResult result = (DateKeys.NewStartResult)other;
						if (this.invalidated.equals(result.invalidated) && this.started.equals(result.started) && this.alreadyValid == result.alreadyValid) {
							break matched;
						}
					}

					return false;
				}
			}

			return true;
		}

		@Override
		public final int hashCode() {
			int hash = this.invalidated.hashCode();
			int result = hash * 31 + this.started.hashCode();
			hash = result * 31 + Boolean.hashCode(this.alreadyValid);
			return hash;
		}

		@Override
		public final String toString() {
			return "NewStartResult(invalidated=" + this.invalidated + ", started=" + this.started + ", alreadyValid=" + this.alreadyValid + ")";
		}
	}

	public static final class Record {
		public final String invalidatedBy;
		public final String startDateKey;
		public final boolean valid;

		/**
		 * Argument order is key, invalidatedBy, valid, unlike the field order in equals and
		 * toString, so positional calls must follow this signature.
		 */
		public Record(String startDateKey, String invalidatedBy, boolean valid) {
			Intrinsics.checkNotNullParameter(startDateKey, "startDateKey");
			this.startDateKey = startDateKey;
			this.valid = valid;
			this.invalidatedBy = invalidatedBy;
		}

		/**
		 * Keeps the original's key and replaces only valid and invalidatedBy.
		 */
		public static Record copyWith(Record original, boolean valid, String invalidatedBy) {
			String startDateKey = original.startDateKey;
			Intrinsics.checkNotNullParameter(startDateKey, "startDateKey");
			return new Record(startDateKey, invalidatedBy, valid);
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof DateKeys.Record)) {
				return false;
			} else {
				DateKeys.Record record = (DateKeys.Record)other;
				if (!Intrinsics.areEqual(this.startDateKey, record.startDateKey)) {
					return false;
				} else if (this.valid != record.valid) {
					return false;
				} else {
					return Intrinsics.areEqual(this.invalidatedBy, record.invalidatedBy);
				}
			}
		}

		@Override
		public final int hashCode() {
			int result = this.startDateKey.hashCode();
			result = result * 31 + Boolean.hashCode(this.valid);
			int invalidatedByHash = this.invalidatedBy == null ? 0 : this.invalidatedBy.hashCode();
			return result * 31 + invalidatedByHash;
		}

		@Override
		public final String toString() {
			String startDateKey = this.startDateKey;
			boolean valid = this.valid;
			String invalidatedBy = this.invalidatedBy;
			StringBuilder builder = new StringBuilder();
			return builder.append("Record(startDateKey=").append(startDateKey).append(", valid=").append(valid).append(", invalidatedBy=").append(invalidatedBy).append(")").toString();
		}
	}
}
