/*
 * Maps a float array to its first two values joined by a comma, so {1.5, 2.0} gives "1.5,2.0";
 * null gives an empty string.
 */
package chart;

import kotlin.jvm.functions.Function1;

public final class PointFormatter implements Function1 {
    @Override
    public final Object invoke(Object input) {
        float[] point = (float[]) input;
        if (point == null) {
            return "";
        }
        String string = point[0] + "," + point[1];
        return string == null ? "" : string;
    }
}
