/*
 * Draws a short hint text in the theme's muted colour. It then registers a HintTextRestart holding
 * the text, the modifier in use and the original changed value.
 */
package app.ui3;

import o0.h5_2;

import s0.m2_2;

import theme.ThemeColors;
import theme.ThemeProvider;

public final class HintTextDrawer {
    public static final void showHint(String text, e1.h_2 modifier, s0.m_2 composer, int changed) {
        s0.p_2 restartComposer = composer.r(-539088466);
        // 0x30 always sets bit 0x10, and 4 or 2 is added depending on restartComposer.I(text).
        // With changed 0 this gives 0x34 or 0x32, and only 0x32 meets the (flags & 0x13) == 18
        // test.
        int flags = changed | (restartComposer.I(text) ? 4 : 2) | 0x30;
        e1.h_2 usedModifier;
        if ((flags & 0x13) == 18 && restartComposer.u()) {
            restartComposer.w();
            usedModifier = modifier;
        } else {
            long color = ((ThemeColors) restartComposer.n(ThemeProvider.colorsLocal)).textMuted;
            long fontSize = c0.l1_2.c(13);
            r2.p_2 fontWeight = r2.p_2.k;
            e1.h_2.a_2 defaultModifier = e1.h_2.a_2.a;
            // The text uses the default modifier with 4 and 6 passed to f_2.h, not the caller's
            // modifier. flags & 0xe | 0x30c00 turns 0x34 into 0x30c04.
            h5_2.b(text, androidx.compose.foundation.layout.f_2.h(defaultModifier, 4, 6, 0.0F, 0.0F, 12), color, fontSize, fontWeight, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, restartComposer, flags & 0xe | 0x30c00, 0, 131024);
            // usedModifier keeps the caller's modifier only on the skip path; otherwise the
            // restart receives the default.
            usedModifier = defaultModifier;
        }
        m2_2 scope = restartComposer.V();
        // If restartComposer.V() returns null, no restart is attached.
        if (scope != null) {
            scope.d = new HintTextRestart(text, usedModifier, changed);
        }
    }
}
