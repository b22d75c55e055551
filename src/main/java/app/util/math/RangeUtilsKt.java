/*
 * Three unrelated helpers: clamping an offset against a display range, scaling a packed long's
 * alpha by a fraction, and checking whether an HTTP method may carry a request body.
 */
package app.util.math;

import jvminternal.Intrinsics;

import graphics.Color2;

public final class RangeUtilsKt {
   public static final int clampOffset(int offset, int displayMin, int displayMax, boolean pad) {
      // For an empty or inverted range, the result is 0 with pad and max minus min without.
      // Example: for range 10 to 20 with offset 15, both pad values return 5.
      if (displayMin >= displayMax) {
         if (pad) {
            return 0;
         }
         return displayMax - displayMin;
      }
      if (!pad ? displayMin <= offset : displayMax - displayMin > offset) {
         if (!pad) {
            return offset - displayMin;
         }
      } else {
         if (pad ? displayMin > offset : displayMax - displayMin <= offset) {
            if (!pad) {
               return 0;
            }
            return displayMax - displayMin;
         }
         if (pad) {
            return offset - displayMin;
         }
      }
      return offset;
   }

   public static final long scaleDuration(float fraction, long $this$scaleDuration) {
      // A NaN fraction or one of 1 or more returns the input unchanged. Otherwise alpha times
      // fraction is passed to Color2.copyWithAlpha, so 0.5 gives half the alpha.
      return !Float.isNaN(fraction) && !(fraction >= 1.0F) ? Color2.copyWithAlpha(Color2.alpha($this$scaleDuration) * fraction, $this$scaleDuration) : $this$scaleDuration;
   }

   public static final boolean hasRequestBody(String method) {
      Intrinsics.checkNotNull(method, "method");
      // The comparison is case-sensitive, so "get" counts as a method with a body.
      return !method.equals("GET") && !method.equals("HEAD");
   }
}
