/*
 * Shared interpolator instances, used among others by MotionSpec, plus float and int interpolation
 * helpers.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import b4.r_2;

public final class MotionUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final e5.b_2 FAST_OUT_SLOW_IN_INTERPOLATOR = new e5.b_2(e5.b_2.c);
    public static final e5.a_2 ACCELERATE_INTERPOLATOR = new e5.a_2();
    public static final e5.c_2 DECELERATE_INTERPOLATOR = new e5.c_2(e5.c_2.c);
    public static final DecelerateInterpolator DECELERATE_DEFAULT_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float start, float end, float fraction) {
        return r_2.a(end, start, fraction, start);
    }

    // Maps fraction from [startFraction, endFraction] onto [start, end], clamping outside that range.
    public static float clampedLerp(float start, float end, float startFraction, float endFraction, float fraction) {
        // Example: start 0, end 100, startFraction 0.2, endFraction 0.6 and fraction 0.4 pass (0.4
        // - 0.2) / (0.6 - 0.2) = 0.5 to lerp, while 0.1 returns 0 and 0.7 returns 100. With equal
        // bounds one of the first two tests holds, so the division never gets a zero divisor.
        return fraction <= startFraction ? start : fraction >= endFraction ? end : lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }

    public static int lerpInt(int start, int end, float fraction) {
        // The offset is rounded before start is added: lerpInt(10, 20, 0.25) is round(2.5) + 10 =
        // 13, since Math.round rounds halves up.
        return Math.round(fraction * (end - start)) + start;
    }
}
