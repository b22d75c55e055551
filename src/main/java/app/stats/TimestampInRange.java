/*
 * Predicate over HrSample that keeps readings whose ts lies between start and end, both bounds
 * inclusive; if start exceeds end, nothing matches.
 */
package app.stats;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampInRange implements Function1 {
   public final long start;
   public final long end;

   public TimestampInRange(long start, long end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final Object invoke(Object value) {
      HrSample it = (HrSample)value;
      Intrinsics.checkNotNullParameter(it, "it");
      long ts = it.ts;
      return this.start <= ts && ts <= this.end;
   }
}
