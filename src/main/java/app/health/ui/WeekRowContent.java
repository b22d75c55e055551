/*
 * Draws one day entry: the day of month in large text beside a colored chip for a status band,
 * with the band's description underneath when selected. The band's int color drives the chip
 * background, a small dot and the label, so one value colors the whole chip. The outer column
 * holds a row of number and chip, and the chip is itself a row of dot and label. Only whether the
 * description appears depends on selected; everything else is drawn the same way in both cases.
 */
package app.health.ui;

import app.activity.StatusBand;
import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import theme.ThemeProvider;

public final class WeekRowContent implements jg.o_2 {
    /**
     * When true, a description line is added under the row; when false, the column ends after the
     * row.
     */
    public final boolean selected;
    /**
     * Supplies the color, label and description; its int color goes through l1.b1_2.b at each use.
     */
    public final StatusBand item;
    /**
     * Printed as is with String.valueOf, so 7 shows as 7 and no range is checked.
     */
    public final int dayOfMonth;

    public WeekRowContent(boolean z, StatusBand statusBand, int i) {
        this.selected = z;
        this.item = statusBand;
        this.dayOfMonth = i;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        s0.m_2 composer = (s0.m_2) composerObj;
        // nothing changed and the composer may skip: keep the previous content
        if ((((Integer) changedObj).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            // Outer column stacking the main row and the optional description.
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.E();
            s0.e2_2 localMap = composer.z();
            e1.h_2.a_2 boxMod = e1.h_2.a_2.a;
            e1.h_2 materialize = e1.g_2.c(boxMod, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            g_2$a_2$b setPolicy = d2.g_2.a_2.f;
            s0.f4_2.a(columnPolicy, setPolicy, composer);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            s0.f4_2.a(localMap, setLocals, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(materialize, setModifier, composer);
            z.b_2.e_2 arrangement = z.b_2.a;
            e1.d_2.b_2 verticalAlignment = e1.b_2.a_2.k;
            // Row for the number and the chip; the chip's inner row below reuses the same
            // arrangement and vertical alignment.
            z.u1_2 rowPolicy = z.s1_2.b(arrangement, verticalAlignment, composer, 48);
            int compositeKeyHash2 = composer.E();
            s0.e2_2 localMap2 = composer.z();
            e1.h_2 materialize2 = e1.g_2.c(boxMod, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            s0.f4_2.a(rowPolicy, setPolicy, composer);
            s0.f4_2.a(localMap2, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash2)) {
                l1.m1_2.b(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            s0.f4_2.a(materialize2, setModifier, composer);
            // The number text gets the 1.0F modifier argument, while the chip built below does
            // not.
            String valueOf = String.valueOf(this.dayOfMonth);
            // Size argument 46, with the same fontWeight value that the label uses.
            long sp = c0.l1_2.c(46);
            r2.p_2 fontWeight = r2.p_2.k;
            s0.c4_2 colorsLocal = ThemeProvider.colorsLocal;
            long textColor = ((ThemeColors) composer.n(colorsLocal)).text;
            o0.h5_2.b(valueOf, z.v1_2.a(boxMod, 1.0F), textColor, sp, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131024);
            // The chip modifier is built in three steps on boxMod: i1.g_2.a with 16, then the
            // background below, then padding arguments 14 and chipSpacing. Each step wraps the
            // result of the one before.
            e1.h_2 clipped = i1.g_2.a(boxMod, g0.f_2.a(16));
            StatusBand statusBand = this.item;
            int color = statusBand.color;
            // The background value is built from 0.14F and the band color. The dot and label use
            // l1.b1_2.b(color) directly, so the chip fill differs from both.
            long background = l1.z0_2.b(0.14F, l1.b1_2.b(color));
            l1.m2_2 shape = l1.h2_2.a;
            e1.h_2 withBackground = androidx.compose.foundation.a_2.b(clipped, background, shape);
            // 7 is both the chip's second padding argument and the label's leading offset, so
            // changing it moves both.
            float chipSpacing = 7;
            e1.h_2 padded = androidx.compose.foundation.layout.f_2.e(withBackground, 14, chipSpacing);
            z.u1_2 chipPolicy = z.s1_2.b(arrangement, verticalAlignment, composer, 48);
            int compositeKeyHash3 = composer.E();
            s0.e2_2 localMap3 = composer.z();
            e1.h_2 materialize3 = e1.g_2.c(padded, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            s0.f4_2.a(chipPolicy, setPolicy, composer);
            s0.f4_2.a(localMap3, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash3)) {
                l1.m1_2.b(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash);
            }
            s0.f4_2.a(materialize3, setModifier, composer);
            // 8 is both the argument of the dot's g_2.g call and the description's second offset
            // argument.
            float smallSpacing = 8;
            // colored dot in front of the label
            z.g_2.a(androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.g(boxMod, smallSpacing),
                    g0.f_2.a), l1.b1_2.b(color), shape), composer, 0);
            // The label uses the unmodified band color with 13 as the size argument and is offset
            // from the dot by chipSpacing.
            String str = statusBand.label;
            long sp2 = c0.l1_2.c(13);
            long labelColor = l1.b1_2.b(color);
            o0.h5_2.b(str, androidx.compose.foundation.layout.f_2.h(boxMod, chipSpacing, 0.0F, 0.0F, 0.0F, 14), labelColor, sp2, fontWeight, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            composer.H();
            composer.H();
            if (this.selected) {
                composer.J(1189123785);
                // The description uses the muted theme color and 13 as the size argument, offset
                // below the row by smallSpacing.
                String description = statusBand.description;
                long sp3 = c0.l1_2.c(13);
                long mutedColor = ((ThemeColors) composer.n(colorsLocal)).textMuted;
                o0.h5_2.b(description, androidx.compose.foundation.layout.f_2.h(boxMod, 0.0F, smallSpacing, 0.0F, 0.0F, 13), mutedColor, sp3, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            } else {
                composer.J(1175453653);
            }
            composer.B();
            composer.H();
        }
        return vf.s_2.a;
    }
}
