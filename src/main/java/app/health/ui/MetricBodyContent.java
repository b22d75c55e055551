/*
 * Composes a metric card: an outer row holding a weighted column and an energy image. The column
 * stacks a title row (the body-battery string and a › glyph), a value row, the label in the given
 * color, a spacer and an EnergyBar. The value row shows the value in large text with a % suffix,
 * or -- when showPercent is false. Each of the four nested layouts repeats the same opening
 * sequence (E, z, the v check, t, f or A, then the writes) and closes with H in reverse order.
 * target is used only by EnergyImage.
 */
package app.health.ui;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import app.memo.ui2.MemoShareUtils;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeCompositionUtils;

public final class MetricBodyContent implements jg.o_2 {
    /**
     * Shown as text only when showPercent is true, but always passed to EnergyBar and EnergyImage.
     */
    public final int value;
    public final int target;
    public final String label;
    /**
     * Color of the label text and of the EnergyBar.
     */
    public final long color;
    public final boolean showPercent;

    public MetricBodyContent(int value, int target, String label, long color, boolean showPercent) {
        this.value = value;
        this.target = target;
        this.label = label;
        this.color = color;
        this.showPercent = showPercent;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // Returns early with w() when the low two bits of the second argument are 2 and
        // composer.u() is true.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
            return vf.s_2.a;
        }
        z.b_2.e_2 contentAlignment = z.b_2.a;
        e1.d_2.b_2 verticalAlignment = e1.b_2.a_2.k;
        z.u1_2 outerRowPolicy = z.s1_2.b(contentAlignment, verticalAlignment, composer, 48);
        int keyHash = composer.E();
        s0.e2_2 localMap = composer.z();
        e1.h_2.a_2 layoutConstants = e1.h_2.a_2.a;
        e1.h_2 outerRowModifier = e1.g_2.c(layoutConstants, composer);
        d2.g_2.a_5.getClass();
        g0_2$a constructor = d2.g_2.a_2.b_5;
        // Without v(), s0.j_2.a() runs and throw null follows, so no layout is started.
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
        // These targets and setKeyHash are fetched once and reused by every nested layout below.
        g_2$a_2$b metalMap = d2.g_2.a_2.f;
        s0.f4_2.a(outerRowPolicy, metalMap, composer);
        g_2$a_2$d density = d2.g_2.a_2.e_4;
        s0.f4_2.a(localMap, density, composer);
        g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
        if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(keyHash))) {
            l1.m1_2.b(keyHash, composer, keyHash, setKeyHash);
        }
        g_2$a_2$c density_2 = d2.g_2.a_2.d_4;
        s0.f4_2.a(outerRowModifier, density_2, composer);
        // The column is laid out with this 1.0f modifier, while the image after it has a fixed
        // g_2.g size of 64.
        e1.h_2 weightModifier = z.v1_2.a(layoutConstants, 1.0f);
        z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
        int columnKeyHash = composer.E();
        s0.e2_2 columnLocals = composer.z();
        e1.h_2 columnModifier = e1.g_2.c(weightModifier, composer);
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
        s0.f4_2.a(columnPolicy, metalMap, composer);
        s0.f4_2.a(columnLocals, density, composer);
        if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(columnKeyHash))) {
            l1.m1_2.b(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        s0.f4_2.a(columnModifier, density_2, composer);
        // The title row and the value row use the outer row's contentAlignment; the value row
        // swaps vertical alignment k for l.
        z.u1_2 titleRowPolicy = z.s1_2.b(contentAlignment, verticalAlignment, composer, 48);
        int titleKeyHash = composer.E();
        s0.e2_2 titleLocals = composer.z();
        e1.h_2 titleRowModifier = e1.g_2.c(layoutConstants, composer);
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
        s0.f4_2.a(titleRowPolicy, metalMap, composer);
        s0.f4_2.a(titleLocals, density, composer);
        if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(titleKeyHash))) {
            l1.m1_2.b(titleKeyHash, composer, titleKeyHash, setKeyHash);
        }
        s0.f4_2.a(titleRowModifier, density_2, composer);
        String batteryTitle = i2.g_2.a(com.oblanex.app.R.string.main_metric_body_battery, composer);
        o0.h5_2.b(batteryTitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeCompositionUtils.defaultTextStyle(composer), composer, 0, 0, 65534);
        long arrowColor = ThemeCompositionUtils.currentColors(composer).textSecondary;
        long arrowSize = c0.l1_2.c(15);
        e1.h_2 arrowModifier = androidx.compose.foundation.layout.f_2.h(layoutConstants, 4, 0.0f, 0.0f, 0.0f, 14);
        // The › glyph is offset by 4 from the title and drawn in textSecondary at size 15.
        o0.h5_2.b("\u203a", arrowModifier, arrowColor, arrowSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
        // Ends the title row; the value row below opens as its sibling inside the column.
        composer.H();
        z.u1_2 valueRowPolicy = z.s1_2.b(contentAlignment, e1.b_2.a_2.l, composer, 48);
        int valueKeyHash = composer.E();
        s0.e2_2 valueLocals = composer.z();
        e1.h_2 valueRowModifier = e1.g_2.c(layoutConstants, composer);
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
        s0.f4_2.a(valueRowPolicy, metalMap, composer);
        s0.f4_2.a(valueLocals, density, composer);
        if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(valueKeyHash))) {
            l1.m1_2.b(valueKeyHash, composer, valueKeyHash, setKeyHash);
        }
        s0.f4_2.a(valueRowModifier, density_2, composer);
        // Example: value 72 with showPercent true shows 72 followed by a size-16 " %"; with
        // showPercent false it shows -- and no suffix.
        String text = String.valueOf(value);
        if (!showPercent) {
            text = "--";
        }
        long valueSize = c0.l1_2.c(40);
        long valueColor = ThemeCompositionUtils.currentColors(composer).text;
        r2.p_2 fontFamily = r2.p_2.k;
        o0.h5_2.b(text, null, valueColor, valueSize, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        if (showPercent) {
            // Each branch opens a group with its own key so the two shapes stay distinct; the B()
            // below closes whichever group was opened.
            composer.J(596619221);
            long percentSize = c0.l1_2.c(16);
            long percentColor = ThemeCompositionUtils.currentColors(composer).textSecondary;
            e1.h_2 percentModifier = androidx.compose.foundation.layout.f_2.h(layoutConstants, 0.0f, 0.0f, 0.0f, 6, 7);
            o0.h5_2.b(" %", percentModifier, percentColor, percentSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
        } else {
            composer.J(587556991);
        }
        composer.B();
        // Closes the value row; the label, spacer and EnergyBar that follow are children of the
        // column.
        composer.H();
        long labelSize = c0.l1_2.c(13);
        String container = label;
        o0.h5_2.b(container, null, color, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(layoutConstants, 10), composer);
        // Gets the raw value and showPercent even when the text above shows --.
        HealthComponentsKt.EnergyBar(value, showPercent, color, null, composer, 0);
        // Closes the column; the 14 spacer and the image that follow sit directly in the outer
        // row.
        composer.H();
        MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(layoutConstants, 14), composer);
        e1.h_2 imageModifier = androidx.compose.foundation.layout.g_2.g(layoutConstants, 64);
        HealthComponentsKt.EnergyImage(value, target, imageModifier, composer, 384);
        // Closes the outer row opened at the top.
        composer.H();
        return vf.s_2.a;
    }
}
