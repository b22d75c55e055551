/*
 * Draws the body of a card for one StatusMetric: a column holding a header row with the metric
 * name and a chevron, then a value row, then an optional result line. When the key is mood and a
 * MoodOption was supplied, the value row shows that option's emoji and coloured label. Otherwise
 * it shows the numeric value, or -- when the value is negative, with the unit only for
 * non-negative values. The result text appears only in the non-mood case. Each composer.J call is
 * paired with a later composer.B, and each node set-up is paired with a composer.H.
 */
package app.health.ui;

import app.activity.MoodOption;
import app.activity.StatusMetric;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeCompositionUtils;
import app.ui.components.CommonComponentsKt;

public final class MoodSummaryContent implements jg.o_2 {
    final /* synthetic */ MoodOption $moodSummary;
    final /* synthetic */ StatusMetric $metric;

    public MoodSummaryContent(MoodOption moodOption, StatusMetric statusMetric) {
        this.$moodSummary = moodOption;
        this.$metric = statusMetric;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // The mask 3 keeps the two low bits, so the test holds when bit 1 is set and bit 0 is
        // clear; for example, 2 and 6 pass but 3 does not. Only then, and when composer.u() is
        // true, does composer.w() replace the body.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.E();
            s0.e2_2 currentCompositionLocalMap = composer.z();
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            e1.h_2 modifier = e1.g_2.c(modifierCompanion, composer);
            d2.g_2.a_5.getClass();
            d2.g0_2.a constructor = d2.g_2.a_2.b_5;
            // When composer.v() returns null, s0.j_2.a() is called before any node is created, and
            // the throw null after it is reached only if that call returns.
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
            // The four setter references are kept in locals so that the column and each nested row
            // apply them in the same order: measure policy, composition locals, key hash, then
            // modifier.
            d2.g_2.a_2.b setMeasurePolicy = d2.g_2.a_2.f;
            s0.f4_2.a(columnPolicy, setMeasurePolicy, composer);
            d2.g_2.a_2.d setCompositionLocals = d2.g_2.a_2.e_4;
            s0.f4_2.a(currentCompositionLocalMap, setCompositionLocals, composer);
            d2.g_2.a_2.a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            d2.g_2.a_2.c setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(modifier, setModifier, composer);
            z.b_2.e_2 rowArrangement = z.b_2.a;
            // The header row uses rowArrangement with alignment k; the mood and value rows below
            // reuse rowArrangement but take topAlignment.
            z.u1_2 headerPolicy = z.s1_2.b(rowArrangement, e1.b_2.a_2.k, composer, 48);
            int compositeKeyHash2 = composer.E();
            s0.e2_2 currentCompositionLocalMap2 = composer.z();
            e1.h_2 modifier2 = e1.g_2.c(modifierCompanion, composer);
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
            s0.f4_2.a(headerPolicy, setMeasurePolicy, composer);
            s0.f4_2.a(currentCompositionLocalMap2, setCompositionLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash2)) {
                l1.m1_2.b(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            s0.f4_2.a(modifier2, setModifier, composer);
            StatusMetric statusMetric = this.$metric;
            // The name text takes the modifier from z.v1_2.a with 1.0, while the chevron after it
            // is drawn muted at size 15 with no modifier.
            CommonComponentsKt.StyledText(statusMetric.name, ThemeCompositionUtils.getDefaultTextStyle(composer), z.v1_2.a(modifierCompanion, 1.0F), 0L, 0.0F, composer, 0, 24);
            long mutedColor = ThemeCompositionUtils.getCurrentColors(composer).textMuted;
            long chevronSize = c0.l1_2.c(15);
            o0.h5_2.b("\u203a", null, mutedColor, chevronSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // This composer.H pairs with the header row's node set-up, so the header row is
            // finished before the mood or value row is started.
            composer.H();
            MoodOption moodOption;
            // The mood row appears only when the key equals mood and $moodSummary is non-null; a
            // mood key with a null summary falls through to the numeric branch.
            if (Intrinsics.areEqual(statusMetric.key, "mood")) {
                moodOption = this.$moodSummary;
            } else {
                moodOption = null;
            }
            e1.d_2.b_2 topAlignment = e1.b_2.a_2.l;
            if (moodOption != null) {
                // The mood branch and the value branch each call composer.J with their own key,
                // and each ends with its own composer.B, so the calls stay paired on either path.
                composer.J(1656124505);
                z.u1_2 moodRowPolicy = z.s1_2.b(rowArrangement, topAlignment, composer, 48);
                int compositeKeyHash3 = composer.E();
                s0.e2_2 currentCompositionLocalMap3 = composer.z();
                e1.h_2 modifier3 = e1.g_2.c(modifierCompanion, composer);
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
                s0.f4_2.a(moodRowPolicy, setMeasurePolicy, composer);
                s0.f4_2.a(currentCompositionLocalMap3, setCompositionLocals, composer);
                if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash3)) {
                    l1.m1_2.b(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                }
                s0.f4_2.a(modifier3, setModifier, composer);
                o0.h5_2.b(moodOption.emoji, null, 0L, c0.l1_2.c(22), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                String label = moodOption.label;
                long labelSize = c0.l1_2.c(13);
                r2.p_2 bold = r2.p_2.k;
                // The label colour comes from moodOption.color through l1.b1_2.b, while the emoji
                // is drawn with color 0L.
                long labelColor = l1.b1_2.b(moodOption.color);
                o0.h5_2.b(label, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 4, 0.0F, 0.0F, 2, 6), labelColor, labelSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                composer.H();
                composer.B();
            } else {
                composer.J(1656530171);
                z.u1_2 valueRowPolicy = z.s1_2.b(rowArrangement, topAlignment, composer, 48);
                int compositeKeyHash4 = composer.E();
                s0.e2_2 currentCompositionLocalMap4 = composer.z();
                e1.h_2 modifier4 = e1.g_2.c(modifierCompanion, composer);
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
                s0.f4_2.a(valueRowPolicy, setMeasurePolicy, composer);
                s0.f4_2.a(currentCompositionLocalMap4, setCompositionLocals, composer);
                if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash4)) {
                    l1.m1_2.b(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKeyHash);
                }
                s0.f4_2.a(modifier4, setModifier, composer);
                int value = statusMetric.value;
                // Negative values mean no reading yet.
                String strValueOf = value >= 0 ? String.valueOf(value) : "--";
                long valueSize = c0.l1_2.c(22);
                r2.p_2 bold = r2.p_2.k;
                o0.h5_2.b(strValueOf, null, ThemeCompositionUtils.getCurrentColors(composer).text, valueSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                // The unit is drawn only for non-negative values, so -1 shows just --, while 0
                // shows 0 followed by the unit.
                if (value >= 0) {
                    composer.J(493903094);
                    String unit = statusMetric.unit;
                    long unitSize = c0.l1_2.c(11);
                    long unitColor = ThemeCompositionUtils.getCurrentColors(composer).textMuted;
                    o0.h5_2.b(unit, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 2, 0.0F, 0.0F, 3, 6), unitColor, unitSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                } else {
                    // Each path calls composer.J with a different key, and the shared composer.B
                    // after the if pairs with whichever one ran.
                    composer.J(479481584);
                }
                composer.B();
                composer.H();
                composer.B();
            }
            // The result line needs both no mood option and sg.q_2.B(result) being false; for
            // example, a mood metric with a result set still shows no result line.
            if (moodOption == null && !sg.q_2.B(statusMetric.result)) {
                composer.J(1657171871);
                // The default text style is copied with size 11 through m2.g0_2.a, and the text
                // colour comes from statusMetric.accent through l1.b1_2.b.
                CommonComponentsKt.StyledText(statusMetric.result, m2.g0_2.a(ThemeCompositionUtils.getDefaultTextStyle(composer), c0.l1_2.c(11), null, null, 0L, 0L, null, null, 16777213), null, l1.b1_2.b(statusMetric.accent), 0.0F, composer, 0, 20);
            } else {
                composer.J(1642448328);
            }
            composer.B();
            // This last composer.H pairs with the outer column's node set-up.
            composer.H();
        }
        return vf.s_2.a;
    }
}
