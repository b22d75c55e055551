/*
 * Composable icons for health metrics. Each function opens a restart group on the composer and
 * merges argument-change checks into one flags word. It skips when both arguments are unchanged
 * and the composer allows skipping. Otherwise it remembers a drawer lambda keyed on color and
 * passes it with a modifier to u.t_2.a. Each function finishes by registering a restart object
 * that calls it again with the same arguments. point() turns fractional coordinates into the long
 * values the drawers use as points.
 */
package app.icons;

import drawing.DrawScale;

import kotlin.jvm.functions.Function1;

import s0.m2_2;

public final class MetricWidgetsKt {
    /**
     * Color uses bits 1 to 3 of flags and modifier uses bits 4 to 6. If flags & 6 is 0,
     * composer2.j(color) fills in 4 (changed) or 2 (unchanged). If flags & 48 is 0,
     * composer2.I(modifier) fills in 32 or 16.
     */
    public static final void HeartRateIcon(long color, e1.h_2 modifier, s0.m_2 composer, int flags) {
        int i;
        s0.p_2 composer2 = composer.r(-1962068918);
        if ((flags & 0x6) == 0) {
            i = (composer2.j(color) ? 4 : 2) | flags;
        } else {
            i = flags;
        }
        if ((flags & 48) == 0) {
            i |= composer2.I(modifier) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the low bit of each slot. A result of 18 means both arguments
        // arrived unchanged (2 and 16) with bit 0 clear. Example: flags 0 with no changes gives i
        // = 18, which skips if composer2.u() is true.
        if ((i & 19) == 18 && composer2.u()) {
            composer2.w();
        } else {
            // The drawer is rebuilt only when color's slot is 4 or nothing was remembered yet.
            // Otherwise the earlier HeartRateIconDrawer is reused.
            int changed2 = (i & 14) == 4 ? 1 : 0;
            Object rememberedValue = composer2.g();
            if (changed2 != 0 || rememberedValue == s0.m_2.a_2.a) {
                rememberedValue = new HeartRateIconDrawer(color);
                composer2.C(rememberedValue);
            }
            // i >> 3 & 14 moves modifier's slot (bits 4 to 6) down into bits 1 to 3, the
            // first-argument slot of the callee.
            u.t_2.a(modifier, (Function1) rememberedValue, composer2, i >> 3 & 14);
        }
        m2_2 endRestartGroup = composer2.V();
        if (endRestartGroup != null) {
            // The restart object keeps the original flags, so a restarted call repeats the same
            // change checks.
            endRestartGroup.d = new HeartRateIconRestart(color, modifier, flags);
        }
    }

    /**
     * Color is always checked, and 48 is OR-ed in so modifier always counts as unchanged.
     */
    public static final void BloodOxygenIcon(long color, e1.h_2 modifier, s0.m_2 composer, int flags) {
        int changed2;
        s0.p_2 composer2 = composer.r(1425152384);
        int changed = composer2.j(color) ? 4 : 2;
        int changed3 = changed | flags | 48;
        if ((changed3 & 19) == 18 && composer2.u()) {
            composer2.w();
        } else {
            float f = 24;
            // The modifier that is drawn is built by g_2.g from the base modifier and 24, whatever
            // modifier was passed. The restart object then captures this built modifier.
            modifier = androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, f);
            changed2 = (changed3 & 14) == 4 ? 1 : 0;
            Object rememberedValue = composer2.g();
            if (changed2 != 0 || rememberedValue == s0.m_2.a_2.a) {
                rememberedValue = new BloodOxygenIconDrawer(color);
                composer2.C(rememberedValue);
            }
            // A constant 6 is passed as the callee's flags instead of modifier's shifted slot.
            u.t_2.a(modifier, (Function1) rememberedValue, composer2, 6);
        }
        m2_2 endRestartGroup = composer2.V();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BloodOxygenIconRestart(color, modifier, flags);
        }
    }

    /**
     * Same flow as BloodOxygenIcon, with ProgressIconDrawer as the drawer and
     * MeasurementIconContent as the restart object.
     */
    public static final void ProgressIcon(long color, e1.h_2 modifier, s0.m_2 composer, int flags) {
        int changed2;
        s0.p_2 composer2 = composer.r(-124428767);
        int changed = composer2.j(color) ? 4 : 2;
        int changed3 = changed | flags | 48;
        if ((changed3 & 19) == 18 && composer2.u()) {
            composer2.w();
        } else {
            float f = 24;
            modifier = androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, f);
            changed2 = (changed3 & 14) == 4 ? 1 : 0;
            Object rememberedValue = composer2.g();
            if (changed2 != 0 || rememberedValue == s0.m_2.a_2.a) {
                rememberedValue = new ProgressIconDrawer(color);
                composer2.C(rememberedValue);
            }
            u.t_2.a(modifier, (Function1) rememberedValue, composer2, 6);
        }
        m2_2 endRestartGroup = composer2.V();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MeasurementIconContent(color, modifier, flags);
        }
    }

    /**
     * Same flow as HeartRateIcon, remembering a SleepIconDrawer keyed on color.
     */
    public static final void SleepIcon(long color, e1.h_2 modifier, s0.m_2 composer, int flags) {
        int i;
        s0.p_2 composer2 = composer.r(-2051686242);
        if ((flags & 0x6) == 0) {
            i = (composer2.j(color) ? 4 : 2) | flags;
        } else {
            i = flags;
        }
        if ((flags & 48) == 0) {
            i |= composer2.I(modifier) ? 32 : 16;
        }
        if ((i & 19) == 18 && composer2.u()) {
            composer2.w();
        } else {
            int changed2 = (i & 14) == 4 ? 1 : 0;
            Object rememberedValue = composer2.g();
            if (changed2 != 0 || rememberedValue == s0.m_2.a_2.a) {
                rememberedValue = new SleepIconDrawer(color);
                composer2.C(rememberedValue);
            }
            u.t_2.a(modifier, (Function1) rememberedValue, composer2, i >> 3 & 14);
        }
        m2_2 endRestartGroup = composer2.V();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SleepIconRestart(color, modifier, flags);
        }
    }

    /**
     * Bit 2 of defaultsFlag means modifier was omitted. Modifier's slot is then forced to 48,
     * which passes the skip test as unchanged, and once the body runs, modifier becomes the
     * default built from 24. Without that bit, modifier is checked as in HeartRateIcon.
     */
    public static final void StepsIcon(long color, e1.h_2 modifier, s0.m_2 composer, int flags, int defaultsFlag) {
        int i;
        s0.p_2 composer2 = composer.r(1932676921);
        if ((flags & 0x6) == 0) {
            i = (composer2.j(color) ? 4 : 2) | flags;
        } else {
            i = flags;
        }
        if ((defaultsFlag & 2) != 0) {
            i |= 48;
        } else if ((flags & 48) == 0) {
            i |= composer2.I(modifier) ? 32 : 16;
        }
        if ((i & 19) == 18 && composer2.u()) {
            composer2.w();
        } else {
            if ((defaultsFlag & 2) != 0) {
                modifier = androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, 24);
            }
            int changed2 = (i & 14) == 4 ? 1 : 0;
            Object rememberedValue = composer2.g();
            if (changed2 != 0 || rememberedValue == s0.m_2.a_2.a) {
                rememberedValue = new StepsIconDrawer(color);
                composer2.C(rememberedValue);
            }
            u.t_2.a(modifier, (Function1) rememberedValue, composer2, i >> 3 & 14);
        }
        // The restart call gets the possibly replaced modifier together with defaultsFlag, so a
        // restart applies the same defaulting again.
        e1.h_2 modifier2 = modifier;
        m2_2 endRestartGroup = composer2.V();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StepsIconRestart(color, modifier2, flags, defaultsFlag);
        }
    }

    /**
     * Same defaulting scheme as StepsIcon, remembering a StressIconDrawer.
     */
    public static final void StressIcon(long color, e1.h_2 modifier, s0.m_2 composer, int flags, int defaultsFlag) {
        int i;
        s0.p_2 composer2 = composer.r(-1263777127);
        if ((flags & 0x6) == 0) {
            i = (composer2.j(color) ? 4 : 2) | flags;
        } else {
            i = flags;
        }
        if ((defaultsFlag & 2) != 0) {
            i |= 48;
        } else if ((flags & 48) == 0) {
            i |= composer2.I(modifier) ? 32 : 16;
        }
        if ((i & 19) == 18 && composer2.u()) {
            composer2.w();
        } else {
            if ((defaultsFlag & 2) != 0) {
                modifier = androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, 24);
            }
            int changed2 = (i & 14) == 4 ? 1 : 0;
            Object rememberedValue = composer2.g();
            if (changed2 != 0 || rememberedValue == s0.m_2.a_2.a) {
                rememberedValue = new StressIconDrawer(color);
                composer2.C(rememberedValue);
            }
            u.t_2.a(modifier, (Function1) rememberedValue, composer2, i >> 3 & 14);
        }
        e1.h_2 modifier2 = modifier;
        m2_2 endRestartGroup = composer2.V();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StressIconRestart(color, modifier2, flags, defaultsFlag);
        }
    }

    /**
     * Color's 4 or 2 is OR-ed into flags without testing flags & 6 first, so caller-supplied color
     * bits are merged with the check, not replaced by it.
     */
    public static final void TemperatureIcon(long color, e1.h_2 modifier, s0.m_2 composer, int flags) {
        int changed2;
        s0.p_2 composer2 = composer.r(1912142695);
        // Color and modifier are both tracked, as in HeartRateIcon.
        int i = (composer2.j(color) ? 4 : 2) | flags;
        if ((flags & 48) == 0) {
            i |= composer2.I(modifier) ? 32 : 16;
        }
        if ((i & 19) == 18 && composer2.u()) {
            composer2.w();
        } else {
            changed2 = (i & 14) == 4 ? 1 : 0;
            Object rememberedValue = composer2.g();
            if (changed2 != 0 || rememberedValue == s0.m_2.a_2.a) {
                rememberedValue = new TemperatureIconDrawer(color);
                composer2.C(rememberedValue);
            }
            u.t_2.a(modifier, (Function1) rememberedValue, composer2, i >> 3 & 14);
        }
        m2_2 endRestartGroup = composer2.V();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TemperatureIconRestart(color, modifier, flags);
        }
    }

    // Packs a point given as fractions of the draw area's width and height.
    public static final long point(n1.e_2 drawScope, float xFactor, float yFactor) {
        // x is DrawScale.widthAt(drawScope, xFactor) and y is yFactor times
        // k1.h_2.b(drawScope.j()). Both go to v1.c_2.a, and the long it returns is the point.
        return v1.c_2.a(DrawScale.widthAt(drawScope, xFactor), k1.h_2.b(drawScope.j()) * yFactor);
    }
}
