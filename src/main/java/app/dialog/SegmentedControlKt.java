/*
 * Draws a row of tappable text segments, one per String in options, marking the one whose position
 * equals selectedIndex as selected; a tap runs a remembered SegmentClickAction built from
 * selected, onSelect and the index. colors picks neutral or accent styling, and label adds a
 * remembered LabelSemantics modifier to the row. Each segment is a nested box holding its text,
 * and afterwards a SegmentedControlLambda with the same arguments is stored on the scope from
 * composerImpl.V().
 */
package app.dialog;

import theme.ThemeColors;
import theme.ThemeProvider;

import c0.l1_2;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import e2.p2_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l1.e1_2;
import l1.h2_2;
import l1.m2_2;
import l1.z0_2;

import o0.h5_2;

import s0.e2_2;
import s0.f4_2;
import s0.m_2$a_2$a;

import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

public final class SegmentedControlKt {
    public static final void SegmentedControl(List options, int selectedIndex, Function1 onSelect, e1.h_2 modifier, HealthPickerCallback colors, String label, s0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        s0.p_2 composerImpl = composer.r(1003653107);
        // Builds dirty from changed plus a two-bit slot per checked argument, taking the higher
        // bit when the composer check returns true: options 4 or 2, selectedIndex 32 or 16,
        // onSelect 256 or 128, label 131072 or 65536; modifier and colors get no slot here.
        int dirty = changed | (composerImpl.l(options) ? 4 : 2) | (composerImpl.i(selectedIndex) ? 32 : 16) | (composerImpl.l(onSelect) ? 256 : 128)
                | (composerImpl.I(label) ? 131072 : 65536);
        // Skip recomposition when nothing relevant changed
        if ((0x12493 & dirty) == 74898 && composerImpl.u()) {
            // Taken when dirty masked with 0x12493 equals 74898: bit 0 clear and bits 2, 16, 128,
            // 1024, 8192 and 65536 set, where 1024 and 8192 come only from changed; e.g. changed
            // 9216 with every check false passes, while a changed selectedIndex puts 32 in place
            // of 16 and redraws.
            composerImpl.w();
        } else {
            ThemeColors theme = (ThemeColors) composerImpl.n(ThemeProvider.LocalColors);
            // Only HealthPickerCallback.Neutral selects neutral styling; any other value, null
            // included, uses the theme accent.
            boolean neutral = colors == HealthPickerCallback.Neutral;
            boolean isDark = theme.isDark;
            long textColor = theme.textColor;
            long baseColor = isDark ? z0_2.c : z0_2.b;
            long backgroundColor = z0_2.b(0.08F, baseColor);
            e1.h_2 none = e1.h_2.a_2.a;
            e1.h_2 clipped = i1.g_2.a(modifier.t(neutral ? androidx.compose.foundation.layout.g_2.b(none, 1.0F) : none), g0.f_2.a(12));
            m2_2 rectangle = h2_2.a;
            e1.h_2 container = k2.o_2.a(androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.a_2.b(clipped, backgroundColor,
                    rectangle), 3), false, f0.a_2.f);
            m_2$a_2$a empty = s0.m_2.a_2.a;
            e1.h_2 labelSemantics;
            if (label != null) {
                composerImpl.J(-1856983781);
                // True only if the label check set 131072 in dirty; then a new LabelSemantics
                // replaces the remembered one, which is otherwise kept unless the slot still holds
                // the empty marker s0.m_2.a_2.a.
                boolean labelChanged = (0x70000 & dirty) == 131072;
                Object remembered = composerImpl.g();
                if (labelChanged || remembered == empty) {
                    remembered = new LabelSemantics(label);
                    composerImpl.C(remembered);
                }
                labelSemantics = k2.o_2.a(none, false, (Function1) remembered);
                composerImpl.T(false);
            } else {
                composerImpl.J(-1856982341);
                composerImpl.T(false);
                labelSemantics = none;
            }
            e1.h_2 rowModifier = container.t(labelSemantics);
            u1_2 rowPolicy = s1_2.b(z.b_2.a, e1.b_2.a_2.j, composerImpl, 0);
            int rowHash = composerImpl.P;
            e2_2 rowLocals = composerImpl.P();
            e1.h_2 rowMaterialized = e1.g_2.c(rowModifier, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a rowFactory = d2.g_2.a_2.b_5;
            // The row node follows a fixed order: rowFactory goes to f when composerImpl.O is true
            // and A is called otherwise, then policy, locals, hash and modifier are handed to
            // their d2.g_2.a_2 setters; each segment box repeats this.
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(rowFactory);
            } else {
                composerImpl.A();
            }
            f4_2.a(rowPolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(rowLocals, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setRowHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), rowHash)) {
                e1_2.a(rowHash, composerImpl, rowHash, setRowHash);
            }
            f4_2.a(rowMaterialized, d2.g_2.a_2.d_4, composerImpl);
            composerImpl.J(-672174613);
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow, and that path ends in a throw.
                if (index < 0) {
                    m2.h0_2.o();
                    throw null;
                }
                String option = (String) item;
                // Selection is by position, so duplicate strings stay distinct and a selectedIndex
                // outside the list selects none.
                boolean selected = index == selectedIndex;
                g0.e_2 segmentShape = g0.f_2.a(10);
                long segmentColor;
                // Selected segments take theme.accent in accent mode, z0_2.c in neutral light mode
                // and z0_2.b(0.18F, z0_2.c) in neutral dark mode; unselected ones take z0_2.f.
                if (!selected) {
                    segmentColor = z0_2.f;
                } else if (!neutral) {
                    segmentColor = theme.accent;
                } else if (isDark) {
                    segmentColor = z0_2.b(0.18F, z0_2.c);
                } else {
                    segmentColor = z0_2.c;
                }
                e1.h_2 widthModifier = neutral ? v1_2.a(none, 1.0F) : none;
                e1.h_2 borderModifier;
                // Only the selected neutral segment in light mode gets an outline
                if (neutral && selected && !isDark) {
                    borderModifier = i1.q_2.a(2, segmentShape);
                } else {
                    borderModifier = none;
                }
                e1.h_2 segmentBackground = androidx.compose.foundation.a_2.b(i1.g_2.a(widthModifier.t(borderModifier), segmentShape), segmentColor, rectangle);
                k2.i segmentRole = new k2.i(4);
                // Rebuilds the click action when the selected or index check reports a change, or
                // when dirty masked with 0x380 equals 256, meaning the onSelect check returned
                // true.
                boolean invalid = composerImpl.c(selected) | (dirty & 0x380) == 256 | composerImpl.i(index);
                Object clickAction = composerImpl.g();
                if (invalid || clickAction == empty) {
                    clickAction = new SegmentClickAction(selected, onSelect, index);
                    composerImpl.C(clickAction);
                }
                jg.a_2 onClick = (jg.a_2) clickAction;
                e1.h_2 segmentModifier = androidx.compose.foundation.layout.f_2.e(e1.g_2.a(segmentBackground, p2_2.a_5,
                        new androidx.compose.foundation.selection.a_2(selected, segmentRole, onClick)), 16, 7);
                b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
                int boxHash = composerImpl.P;
                e2_2 boxLocals = composerImpl.P();
                e1.h_2 boxMaterialized = e1.g_2.c(segmentModifier, composerImpl);
                d2.g_2.a_5.getClass();
                g0_2$a boxFactory = d2.g_2.a_2.b_5;
                composerImpl.t();
                if (composerImpl.O) {
                    composerImpl.f(boxFactory);
                } else {
                    composerImpl.A();
                }
                f4_2.a(boxPolicy, d2.g_2.a_2.f, composerImpl);
                f4_2.a(boxLocals, d2.g_2.a_2.e_4, composerImpl);
                g_2$a_2$a setBoxHash = d2.g_2.a_2.g;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), boxHash)) {
                    e1_2.a(boxHash, composerImpl, boxHash, setBoxHash);
                }
                f4_2.a(boxMaterialized, d2.g_2.a_2.d_4, composerImpl);
                long fontSize = l1_2.c(13);
                r2.p_2 fontWeight = r2.p_2.k;
                long optionTextColor;
                // Neutral mode shows selected text in textColor and the rest in theme.textMuted;
                // accent mode shows selected text in z0_2.c and the rest in textColor.
                if (neutral) {
                    if (!selected) {
                        optionTextColor = theme.textMuted;
                    } else {
                        optionTextColor = textColor;
                    }
                } else if (selected) {
                    optionTextColor = z0_2.c;
                } else {
                    optionTextColor = textColor;
                }
                h5_2.b(option, null, optionTextColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
                composerImpl.T(true);
                index = nextIndex;
            }
            composerImpl.T(false);
            composerImpl.T(true);
        }
        s0.m2_2 scope = composerImpl.V();
        if (scope != null) {
            // The lambda receives every argument plus changed, but its j passes c0.k_2.c(27649) to
            // SegmentedControl instead.
            scope.d = new SegmentedControlLambda(options, selectedIndex, onSelect, modifier, colors, label, changed);
        }
    }
}
