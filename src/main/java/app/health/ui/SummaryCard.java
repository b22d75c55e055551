/*
 * Draws a summary card as a column. A small tinted box holding a fixed glyph comes first, then the
 * count as large text, then the status band's label in the band's own color, then its note in
 * muted text. Both layout nodes are emitted by hand. Each one sets its measure policy, local map,
 * key hash and modifier, in that order, before its children. A composer.H() call follows each
 * node's children: the first right after the glyph, the second at the end.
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

public final class SummaryCard implements jg.o_2 {
    /**
     * Shown through String.valueOf, so a negative count prints with its sign.
     */
    public final int val$count;
    /**
     * Supplies the label, note and color; it must be non-null, because its fields are read
     * directly.
     */
    public final StatusBand val$item;

    public SummaryCard(int i, StatusBand statusBand) {
        this.val$count = i;
        this.val$item = statusBand;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // The whole card is skipped only when the low two change bits equal 2 and u() returns
        // true.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.u()) {
            // The column's measure policy, built from fixed arrangement and alignment values;
            // setMeasurePolicy applies it below, and the box later reuses the same setter.
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.E();
            s0.e2_2 localMap = composer.z();
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            e1.h_2 materialized = e1.g_2.c(modifierCompanion, composer);
            g0_2$a constructor = d2.g_2.a_2.b_5;
            // The node can only be emitted into a composer that has an applier
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            s0.f4_2.a(columnPolicy, setMeasurePolicy, composer);
            g_2$a_2$d setLocalMap = d2.g_2.a_2.e_4;
            s0.f4_2.a(localMap, setLocalMap, composer);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            // The key hash is written again only when m() is true or the stored g() value differs
            // from compositeKeyHash; the box uses the same test with boxKeyHash.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(materialized, setModifier, composer);
            // The box modifier chains g_2.g with 40, then i1.g_2.a with the shape from
            // g0.f_2.a(12); the background on the next line is layered on top of that.
            e1.h_2 clipped = i1.g_2.a(androidx.compose.foundation.layout.g_2.g(modifierCompanion, 40), g0.f_2.a(12));
            s0.c4_2 localColors = ThemeProvider.LocalColors;
            // The tint is the theme accent passed with 0.14F through l1.z0_2.b, so it follows
            // whichever ThemeColors LocalColors provides.
            e1.h_2 tinted = androidx.compose.foundation.a_2.b(clipped,
                    l1.z0_2.b(0.14F, ((ThemeColors) composer.n(localColors)).accent), l1.h2_2.a);
            // The box repeats the column's node steps with its own policy, key hash, local map and
            // tinted modifier, reusing the same constructor and setters.
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int boxKeyHash = composer.E();
            s0.e2_2 boxLocalMap = composer.z();
            e1.h_2 c = e1.g_2.c(tinted, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            s0.f4_2.a(boxPolicy, setMeasurePolicy, composer);
            s0.f4_2.a(boxLocalMap, setLocalMap, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), boxKeyHash)) {
                l1.m1_2.b(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            s0.f4_2.a(c, setModifier, composer);
            // A fixed glyph string is the box's only child; the H() that follows ends the box, so
            // the text rows below land in the column.
            o0.h5_2.b("\ud83c\udf43", null, 0L, c0.l1_2.c(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3078, 0, 131062);
            composer.H();
            // For example, a count of 7 becomes "7", drawn at size 46 in the theme text color.
            String countText = String.valueOf(this.val$count);
            long countSize = c0.l1_2.c(46);
            r2.p_2 weight = r2.p_2.k;
            long textColor = ((ThemeColors) composer.n(localColors)).text;
            o0.h5_2.b(countText, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13),
                    textColor, countSize, weight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                    131024);
            StatusBand statusBand = this.val$item;
            // The label uses the band's own color, converted through l1.b1_2.b rather than taken
            // from the theme, at size 18 with the same weight as the count.
            String label = statusBand.label;
            long labelSize = c0.l1_2.c(18);
            o0.h5_2.b(label, null, l1.b1_2.b(statusBand.color), labelSize, weight, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131026);
            // The note is the last line of the column, in the theme's muted color at size 13; the
            // final H() follows it.
            String note = statusBand.note;
            long noteSize = c0.l1_2.c(13);
            long mutedColor = ((ThemeColors) composer.n(localColors)).textMuted;
            o0.h5_2.b(note, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13),
                    mutedColor, noteSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                    131056);
            composer.H();
        } else {
            composer.w();
        }
        return vf.s_2.a;
    }
}
