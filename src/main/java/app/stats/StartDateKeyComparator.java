/*
 * Orders DateKeys.Record values by startDateKey text; for zero-padded yyyy-MM-dd keys this matches
 * calendar order.
 */
package app.stats;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StartDateKeyComparator<T> implements Comparator {
	@Override
	public final int compare(Object first, Object second) {
		return ComparisonsKt.compareValues(((DateKeys.Record)first).startDateKey, ((DateKeys.Record)second).startDateKey);
	}
}
