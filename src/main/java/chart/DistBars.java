/*
 * Holds the bar chart composable and the hit test its gesture handlers use. barChart keeps four
 * values in composer slots: the selection, two gesture lambdas chained onto the modifier with
 * x1.g0_2.a, and a BarChartDrawer handed to u.t_2.a. Each is read with composerImpl.g() and
 * replaced through composerImpl.C when its inputs change or the slot holds s0.m_2.a_2.a.
 */
package chart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import theme.ThemeColors;
import theme.ThemeProvider;

public final class DistBars {
    public static final void barChart(final ArrayList bars, final List labels, final e1.h_2 modifier, final List details, float cornerRadius, s0.m_2 composer, final int changed) {
        s0.p_2 composerImpl = composer.r(601263973);
        int flags = changed | (composerImpl.l(bars) ? 4 : 2) | (composerImpl.l(labels) ? 32 : 16) | (composerImpl.I(modifier) ? 256 : 128) | (composerImpl.l(details) ? 2048 : 1024) | 0x36000;

        // When flags masked with 74899 equals 74898 and composerImpl.u() is true, only
        // composerImpl.w() runs and nothing is rebuilt here.
        if (((74899 & flags) == 74898) && composerImpl.u()) {
            composerImpl.w();
        } else {
            boolean barsChanged = composerImpl.I(bars);
            Object groupKey = composerImpl.g();
            Object nextSlot = s0.m_2.a_2.a;
            // The selection is rebuilt from c0.b0_2.b(-1) when composerImpl.I(bars) is true, so it
            // depends on the bars value.
            if (barsChanged || groupKey == nextSlot) {
                groupKey = c0.b0_2.b(-1);
                composerImpl.C(groupKey);
            }
            s0.p1_2 selection = (s0.p1_2) groupKey;

            int n = bars.size();
            // Both tints come from the theme's accentDark through l1.z0_2.b with 0.4 and 0.1; all
            // three colours feed the drawer and its change check.
            long strongTint = l1.z0_2.b(0.4f, ((ThemeColors) composerImpl.n(ThemeProvider.colorsLocal)).accentDark);
            long lightTint = l1.z0_2.b(0.1f, ((ThemeColors) composerImpl.n(ThemeProvider.colorsLocal)).accentDark);
            long accent = ((ThemeColors) composerImpl.n(ThemeProvider.colorsLocal)).accentDark;

            Integer gestureKey = n;
            // Each gesture lambda is rebuilt when n, selection or bars changes, so it captures the
            // current list and count.
            boolean gestureChanged = composerImpl.i(n) | composerImpl.I(selection) | composerImpl.l(bars);
            Object gestureState = composerImpl.g();
            if (gestureChanged || gestureState == nextSlot) {
                gestureState = new StackedBarChartSuspendLambda1(n, bars, selection, null);
                composerImpl.C(gestureState);
            }
            e1.h_2 modifierPointer = x1.g0_2.a(modifier, gestureKey, bars, (jg.o_2) gestureState);

            Integer dragKey = n;
            boolean dragChanged = composerImpl.i(n) | composerImpl.I(selection) | composerImpl.l(bars);
            Object dragState = composerImpl.g();
            if (dragChanged || dragState == nextSlot) {
                dragState = new StackedBarChartSuspendLambda2(n, bars, selection, null);
                composerImpl.C(dragState);
            }
            e1.h_2 modifierDrag = x1.g0_2.a(modifierPointer, dragKey, bars, (jg.o_2) dragState);

            boolean drawChanged = composerImpl.i(n) | composerImpl.l(bars) | composerImpl.j(lightTint) | composerImpl.j(strongTint) | composerImpl.l(labels) | composerImpl.I(selection) | composerImpl.j(accent) | composerImpl.l(details);
            Object drawState = composerImpl.g();
            if (drawChanged || drawState == nextSlot) {
                BarChartDrawer drawer = new BarChartDrawer(n, bars, 8.0f, lightTint, strongTint, accent, details, labels, selection);
                composerImpl.C(drawer);
                drawState = drawer;
            }
            u.t_2.a(modifierDrag, (Function1) drawState, composerImpl, 0);
            cornerRadius = 8.0f;
        }

        // When composerImpl.V() returns a scope, a BarChartBlock holding the original arguments is
        // stored in scope.d.
        s0.m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new BarChartBlock(bars, labels, modifier, details, cornerRadius, changed);
        }
    }

    /**
     * (x - left) / step is truncated toward zero and passed to pg.m_2.c with 0 and n - 1; x 95,
     * left 30 and step 20 give 3. The StackSegment hours of that bar are summed, and the index is
     * returned only if the sum exceeds 0.01, else -1.
     */
    public static final int barIndexAt(int n, ArrayList bars, float x, float left, float step) {
        int idx = pg.m_2.c((int) ((x - left) / step), 0, n - 1);
        double sum = 0.0;

        for (Iterator iterator = ((Iterable) bars.get(idx)).iterator(); iterator.hasNext();) {
            sum += (double) ((StackSegment) iterator.next()).hours;
        }

        return (sum > 0.01) ? idx : -1;
    }
}
