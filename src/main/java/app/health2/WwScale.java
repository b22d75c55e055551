/*
 * Maps an integer onto a doubled scale: inputs from MIN_WW to MAX_WW are multiplied by
 * MS_PER_UNIT, and anything else becomes 0.
 */
package app.health2;

public final class WwScale {
   public static final int MAX_WW = 100;
   public static final int MIN_WW = 1;
   public static final int MS_PER_UNIT = 2;
   public static final WwScale INSTANCE = new WwScale();

   // Values outside 1..100 map to 0.
   public static final int toScaledValue(int value) {
      int inRange;
      // The test 1 <= value < 101 is the same range as MIN_WW..MAX_WW inclusive.
      if (1 <= value && value < 101) {
         inRange = 1;
      } else {
         inRange = 0;
      }

      int result = value;
      if (inRange == 0) {
         result = 0;
      }

      // For example, 50 gives 100 and 100 gives 200. Both 0 and 101 give 0, as does any negative
      // input.
      return result * 2;
   }
}
