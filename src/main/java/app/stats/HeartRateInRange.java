/*
 * Predicate over HrSample that returns true for bpm from 40 through 80 inclusive; anything below
 * 40 or from 81 upward is rejected.
 */
package app.stats;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeartRateInRange implements Function1 {

   @Override
   public final Object invoke(Object value) {
      HrSample it = (HrSample)value;
      Intrinsics.checkNotNullParameter(it, "it");
      int bpm = it.bpm;
      return 40 <= bpm && bpm < 81;
   }
}
