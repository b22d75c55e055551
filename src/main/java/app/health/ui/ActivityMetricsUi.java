/*
 * Builds the activity metrics section: metricsGrid emits one metricTile per entry of
 * ActivityFormat.tileMetrics, then a stepsCard for the key "steps", with the texts supplied by the
 * caller's valueOf and goalTextOf. Tiles and the card take their icon from iconRes and their tint
 * and label from ActivityFormat under the same metric string, so a new metric needs entries in
 * metricColors and labels(), while iconRes falls back to the steps icon. Each emitter folds its
 * arguments into a flag word and may skip its body. Whether skipped or not, it then stores a
 * holder built from its original arguments in the scope from V() when that scope is non-null.
 */
package app.health.ui;

import app.activity.ActivityFormat;
import app.memo.ui2.MemoShareUtils;
import theme.ThemeColors;
import theme.ThemeProvider;

import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityMetricsUi {
    /**
     * Draws one tile: an icon tinted from metricColors, a label, then the caller's value and goal
     * texts, in a container built on modifier with the theme's cardBackground.
     */
    public static final void metricTile(String metric, String value, String goal, e1.h_2 modifier, s0.m_2 composer, int i5) {
        s0.p_2 composer2 = composer.r(1302877094);
        int i = i5 | (composer2.I(metric) ? 4 : 2) | (composer2.I(value) ? 32 : 16) | (composer2.I(goal) ? 256 : 128) | (composer2.I(modifier) ? 2048 : 1024);
        if ((i & 1171) == 1170 && composer2.u()) {
            composer2.w();
        } else {
            e1.h_2 modifierA = i1.g_2.a(modifier, g0.f_2.a(16));
            s0.c4_2 colorsLocal = ThemeProvider.colorsLocal;
            // cardBackground is read from ThemeProvider.colorsLocal through composer2.n, so the
            // tile takes whatever ThemeColors is in effect at this point.
            e1.h_2 modifierE = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.a_2.b(modifierA, ((ThemeColors) composer2.n(colorsLocal)).cardBackground, l1.h2_2.a), 6, 10);
            e1.d_2.a_2 a_2Var = e1.b_2.a_2.n;
            z.q_2 q_2VarA = z.o_2.a(z.b_2.b, a_2Var, composer2, 48);
            int iG = composer2.P;
            s0.e2_2 compositionLocalMapP = composer2.P();
            e1.h_2 modifierC = e1.g_2.c(modifierE, composer2);
            d2.g_2.a_5.getClass();
            g0_2$a aVar = d2.g_2.a_2.b_5;
            composer2.t();
            if (composer2.O) {
                composer2.f(aVar);
            } else {
                composer2.A();
            }
            s0.f4_2.a(q_2VarA, d2.g_2.a_2.f, composer2);
            s0.f4_2.a(compositionLocalMapP, d2.g_2.a_2.e_4, composer2);
            g_2$a_2$a fVar = d2.g_2.a_2.g;
            if (composer2.O || !Intrinsics.areEqual(composer2.g(), Integer.valueOf(iG))) {
                l1.e1_2.a(iG, composer2, iG, fVar);
            }
            s0.f4_2.a(modifierC, d2.g_2.a_2.d_4, composer2);
            // Opens the inner node; the icon, the layoutRow entry and the label come before the
            // first T(true), and the value and goal texts after it.
            z.u1_2 u1_2VarB = z.s1_2.b(z.b_2.a, e1.b_2.a_2.k, composer2, 48);
            int i10 = composer2.P;
            s0.e2_2 compositionLocalMapP2 = composer2.P();
            e1.h_2.a_2 emptyModifier = e1.h_2.a_2.a;
            e1.h_2 modifierC2 = e1.g_2.c(emptyModifier, composer2);
            composer2.t();
            if (composer2.O) {
                composer2.f(aVar);
            } else {
                composer2.A();
            }
            s0.f4_2.a(u1_2VarB, d2.g_2.a_2.f, composer2);
            s0.f4_2.a(compositionLocalMapP2, d2.g_2.a_2.e_4, composer2);
            if (composer2.O || !Intrinsics.areEqual(composer2.g(), Integer.valueOf(i10))) {
                l1.e1_2.a(i10, composer2, i10, fVar);
            }
            s0.f4_2.a(modifierC2, d2.g_2.a_2.d_4, composer2);
            q1.c_2 painterResource = i2.d_2.a(iconRes(metric), 0, composer2);
            // A metric missing from metricColors leaves obj null and ends in an exception no later
            // than the intValue call; the stored int becomes the long tint through l1.b1_2.b.
            Object obj = ((Map) ActivityFormat.metricColors).get(metric);
            kg.n_2.b(obj);
            long jB = l1.b1_2.b(((Number) obj).intValue());
            o0.i0_2.a(painterResource, null, androidx.compose.foundation.layout.g_2.g(emptyModifier, 14), jB, composer2, 432);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(emptyModifier, 5), composer2);
            // The label comes from ActivityFormat.labels() under the same key and is cast to
            // String, so a non-String entry throws ClassCastException.
            Object obj2 = ActivityFormat.labels().get(metric);
            kg.n_2.b(obj2);
            String str = (String) obj2;
            long jC = c0.l1_2.c(12);
            o0.h5_2.b(str, null, ((ThemeColors) composer2.n(colorsLocal)).textSecondary, jC, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
            composer2.T(true);
            long jC2 = c0.l1_2.c(18);
            r2.p_2 bold = r2.p_2.k;
            long valueColor = ((ThemeColors) composer2.n(colorsLocal)).textPrimary;
            // ((i >> 3) & 14) moves value's pair from bits 16 and 32 down to 2 and 4 for the text
            // call, e.g. 32 >> 3 = 4 and 16 >> 3 = 2.
            o0.h5_2.b(value, androidx.compose.foundation.layout.f_2.h(emptyModifier, 0.0f, 4, 0.0f, 0.0f, 13), valueColor, jC2, bold, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, ((i >> 3) & 14) | 199728, 0, 131024);
            long jC3 = c0.l1_2.c(10);
            // goal's pair sits three bits higher again, so the shift is 6: 256 >> 6 = 4 and 128 >>
            // 6 = 2.
            o0.h5_2.b(goal, null, ((ThemeColors) composer2.n(colorsLocal)).textSecondary, jC3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, ((i >> 6) & 14) | 3072, 0, 131058);
            composer2.T(true);
        }
        // The ActivityMetricTile stored here keeps the caller's original i5, not the widened i.
        s0.m2_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new ActivityMetricTile(metric, value, goal, modifier, i5);
        }
    }

    /**
     * Draws the steps row: icon, label, value and goal, all keyed by the fixed string "steps",
     * which must be present in metricColors and labels().
     */
    public static final void stepsCard(String stepsValue, String stepsGoal, s0.m_2 composer, int i) {
        s0.p_2 composerImplR = composer.r(-322725897);
        // Only two pairs: stepsValue 4 or 2 and stepsGoal 32 or 16. With i = 0 and both checks
        // false the total is 18, and masking with 19 (bit 0 plus both low bits) gives 18, which
        // permits the skip when u() holds.
        int i4 = i | (composerImplR.I(stepsValue) ? 4 : 2) | (composerImplR.I(stepsGoal) ? 32 : 16);
        if ((i4 & 19) == 18 && composerImplR.u()) {
            composerImplR.w();
        } else {
            e1.h_2.a_2 a_2Var = e1.h_2.a_2.a;
            e1.h_2 modifierF = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.b(a_2Var, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
            // iconSize feeds both g0.f_2.a here and the icon's size call further down, so changing
            // it changes both.
            float iconSize = 16;
            e1.h_2 modifierA = i1.g_2.a(modifierF, g0.f_2.a(iconSize));
            s0.c4_2 themeLocal = ThemeProvider.colorsLocal;
            e1.h_2 modifierE = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.a_2.b(modifierA, ((ThemeColors) composerImplR.n(themeLocal)).cardBackground, l1.h2_2.a), 14, 12);
            z.u1_2 u1_2VarB = z.s1_2.b(z.b_2.a, e1.b_2.a_2.k, composerImplR, 48);
            int i3 = composerImplR.P;
            s0.e2_2 compositionLocalMapP = composerImplR.P();
            e1.h_2 modifierC = e1.g_2.c(modifierE, composerImplR);
            d2.g_2.a_5.getClass();
            g0_2$a aVar = d2.g_2.a_2.b_5;
            composerImplR.t();
            if (composerImplR.O) {
                composerImplR.f(aVar);
            } else {
                composerImplR.A();
            }
            s0.f4_2.a(u1_2VarB, d2.g_2.a_2.f, composerImplR);
            s0.f4_2.a(compositionLocalMapP, d2.g_2.a_2.e_4, composerImplR);
            g_2$a_2$a fVar = d2.g_2.a_2.g;
            if (composerImplR.O || !Intrinsics.areEqual(composerImplR.g(), Integer.valueOf(i3))) {
                l1.e1_2.a(i3, composerImplR, i3, fVar);
            }
            s0.f4_2.a(modifierC, d2.g_2.a_2.d_4, composerImplR);
            q1.c_2 painterResource = i2.d_2.a(iconRes("steps"), 0, composerImplR);
            Object obj = ((Map) ActivityFormat.metricColors).get("steps");
            kg.n_2.b(obj);
            long jB = l1.b1_2.b(((Number) obj).intValue());
            o0.i0_2.a(painterResource, null, androidx.compose.foundation.layout.g_2.g(a_2Var, iconSize), jB, composerImplR, 432);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(a_2Var, 6), composerImplR);
            Object obj2 = ActivityFormat.labels().get("steps");
            kg.n_2.b(obj2);
            String str = (String) obj2;
            long jC = c0.l1_2.c(13);
            r2.p_2 p_2Var = r2.p_2.i;
            long labelColor = ((ThemeColors) composerImplR.n(themeLocal)).textPrimary;
            // weightedModifier goes to the label alone; the value and goal texts get no modifier.
            e1.h_2 weightedModifier = z.v1_2.a(a_2Var, 1.0f);
            o0.h5_2.b(str, weightedModifier, labelColor, jC, p_2Var, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImplR, 199680, 3120, 120784);
            long jC2 = c0.l1_2.c(22);
            // (i4 & 14) passes stepsValue's pair unchanged because it already sits in bits 2 and
            // 4; stepsGoal below needs the shift by 3.
            o0.h5_2.b(stepsValue, null, ((ThemeColors) composerImplR.n(themeLocal)).accent, jC2, r2.p_2.k, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImplR, (i4 & 14) | 199680, 3072, 122834);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(a_2Var, 4), composerImplR);
            o0.h5_2.b(stepsGoal, null, ((ThemeColors) composerImplR.n(themeLocal)).textSecondary, c0.l1_2.c(11), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImplR, ((i4 >> 3) & 14) | 3072, 3072, 122866);
            composerImplR.T(true);
        }
        s0.m2_2 scope = composerImplR.V();
        if (scope != null) {
            // Built from the original i, as in metricTile.
            scope.d = new StepsSummary(stepsValue, stepsGoal, i);
        }
    }

    /**
     * Emits one tile per metric in ActivityFormat.tileMetrics and then the steps card; valueOf and
     * goalTextOf map a metric key to its display strings and are called once per tile each time
     * the body runs.
     */
    public static final void metricsGrid(Function1 valueOf, Function1 goalTextOf, e1.h_2 modifier, String metric, s0.m_2 composer, int i) {
        // Both functions are rejected with an exception when null, before the composer is touched.
        Intrinsics.checkNotNullParameter(valueOf, "valueOf");
        Intrinsics.checkNotNullParameter(goalTextOf, "goalTextOf");
        s0.p_2 composerImplR = composer.r(-1423173329);
        // valueOf and goalTextOf add 4 or 2 and 32 or 16 through l, and metric adds 2048 or 1024
        // through I.
        if (((i | (composerImplR.l(valueOf) ? 4 : 2) | (composerImplR.l(goalTextOf) ? 32 : 16) | (composerImplR.I(metric) ? 2048 : 1024)) & 1171) == 1170 && composerImplR.u()) {
            composerImplR.w();
        } else {
            e1.h_2 modifierB = androidx.compose.foundation.layout.g_2.b(modifier, 1.0f);
            z.q_2 q_2VarA = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composerImplR, 0);
            int iG = composerImplR.P;
            s0.e2_2 compositionLocalMapP = composerImplR.P();
            e1.h_2 modifierC = e1.g_2.c(modifierB, composerImplR);
            d2.g_2.a_5.getClass();
            g0_2$a aVar = d2.g_2.a_2.b_5;
            composerImplR.t();
            if (composerImplR.O) {
                composerImplR.f(aVar);
            } else {
                composerImplR.A();
            }
            s0.f4_2.a(q_2VarA, d2.g_2.a_2.f, composerImplR);
            s0.f4_2.a(compositionLocalMapP, d2.g_2.a_2.e_4, composerImplR);
            g_2$a_2$a fVar = d2.g_2.a_2.g;
            if (composerImplR.O || !Intrinsics.areEqual(composerImplR.g(), Integer.valueOf(iG))) {
                l1.e1_2.a(iG, composerImplR, iG, fVar);
            }
            s0.f4_2.a(modifierC, d2.g_2.a_2.d_4, composerImplR);
            e1.h_2.a_2 a_2Var = e1.h_2.a_2.a;
            e1.h_2 modifierB2 = androidx.compose.foundation.layout.g_2.b(a_2Var, 1.0f);
            z.u1_2 u1_2VarB = z.s1_2.b(z.b_2.g(8), e1.b_2.a_2.j, composerImplR, 6);
            int i2 = composerImplR.P;
            s0.e2_2 compositionLocalMapP2 = composerImplR.P();
            e1.h_2 modifierC2 = e1.g_2.c(modifierB2, composerImplR);
            composerImplR.t();
            if (composerImplR.O) {
                composerImplR.f(aVar);
            } else {
                composerImplR.A();
            }
            s0.f4_2.a(u1_2VarB, d2.g_2.a_2.f, composerImplR);
            s0.f4_2.a(compositionLocalMapP2, d2.g_2.a_2.e_4, composerImplR);
            if (composerImplR.O || !Intrinsics.areEqual(composerImplR.g(), Integer.valueOf(i2))) {
                l1.e1_2.a(i2, composerImplR, i2, fVar);
            }
            s0.f4_2.a(modifierC2, d2.g_2.a_2.d_4, composerImplR);
            composerImplR.J(-981658557);
            // Tiles come out in tileMetrics order, each with its own calls to valueOf and
            // goalTextOf and the same z.v1_2.a(..., 1.0f) modifier; each result is cast to String,
            // so a function returning another type fails with ClassCastException. An empty
            // tileMetrics emits no tiles, and the steps card is still built.
            for (String metric2 : ActivityFormat.tileMetrics) {
                metricTile(metric2, (String) valueOf.invoke(metric2), (String) goalTextOf.invoke(metric2), z.v1_2.a(a_2Var, 1.0f), composerImplR, 0);
            }
            composerImplR.T(false);
            composerImplR.T(true);
            // The steps card uses the same two functions with the fixed key "steps".
            String str = (String) valueOf.invoke("steps");
            String str2 = (String) goalTextOf.invoke("steps");
            stepsCard(str, str2, composerImplR, 0);
            composerImplR.J(-1167036035);
            composerImplR.T(false);
            composerImplR.T(true);
        }
        s0.m2_2 scope = composerImplR.V();
        if (scope != null) {
            scope.d = new ActivityOverview(valueOf, goalTextOf, modifier, metric, i);
        }
    }

    /**
     * Maps a metric key to a drawable: duration to ic_m_clock, calories to ic_m_flame, distance to
     * ic_m_ruler, and steps or any other key to ic_m_steps. Each hashCode case is confirmed with
     * equals, so a different string with a matching hash also gets ic_m_steps; iconRes("heart")
     * reaches ic_m_steps through default.
     */
    public static final int iconRes(String key) {
        // A null key is rejected with an exception rather than getting the default icon.
        Intrinsics.checkNotNullParameter(key, "key");
        switch (key.hashCode()) {
            case -1992012396:
                if (key.equals("duration")) {
                    return R.drawable.ic_m_clock;
                }
                return R.drawable.ic_m_steps;
            case -168965370:
                if (key.equals("calories")) {
                    return R.drawable.ic_m_flame;
                }
                return R.drawable.ic_m_steps;
            case 109761319:
                if (key.equals("steps")) {
                    return R.drawable.ic_m_steps;
                }
                return R.drawable.ic_m_steps;
            case 288459765:
                if (key.equals("distance")) {
                    return R.drawable.ic_m_ruler;
                }
                return R.drawable.ic_m_steps;
            default:
                return R.drawable.ic_m_steps;
        }
    }
}
