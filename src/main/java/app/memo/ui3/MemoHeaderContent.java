/*
 * Draws one settings row for a MemoSettingsState item. The row holds the title and the item's
 * label from MemoStrings, a 12-unit spacer, and a trailing icon tinted with the palette's
 * textSecondary. The row is built step by step through the composer and ends with H() after its
 * children.
 */
package app.memo.ui3;

import app.memo4.MemoSettingsState;
import app.memo4.MemoStrings;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import app.ui.widgets.Spacers;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import l1.m1_2;

import s0.e2_2;
import s0.f4_2;

import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

public final class MemoHeaderContent implements jg.o_2 {
    public final MemoSettingsState.SettingsItem entry;
    public final ThemeColors palette;

    public MemoHeaderContent(MemoSettingsState.SettingsItem settingsItem, ThemeColors themeColors) {
        this.entry = settingsItem;
        this.palette = themeColors;
    }

    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // When the low two flag bits equal 2 and u() returns true, the row is skipped and w() is
        // called instead.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            u1_2 rowPolicy = s1_2.b(z.b_2.a, e1.b_2.a_2.k, composer, 48);
            int compositeKey = composer.E();
            e2_2 localMap = composer.z();
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 materialized = e1.g_2.c(modifier, composer);
            d2.g_2.a_5.getClass();
            g0_2$a Constructor = d2.g_2.a_2.b_5;
            // If v() returns null, s0.j_2.a() runs and null is thrown, so nothing below is
            // reached.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(Constructor);
            } else {
                composer.A();
            }
            f4_2.a(rowPolicy, d2.g_2.a_2.f, composer);
            f4_2.a(localMap, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(compositeKey))) {
                m1_2.b(compositeKey, composer, compositeKey, setKeyHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composer);
            e1.h_2 weighted = v1_2.a(modifier, 1.0f);
            MemoStrings.INSTANCE.getClass();
            // The label text depends on the stored entry, while the title is the same for every
            // entry.
            MemoComposablesKt.settingRowText(MemoStrings.settingsItemTitle(), MemoStrings.settingsItemLabel(this.entry), weighted, false, false, composer, 0);
            Spacers.spacer(androidx.compose.foundation.layout.g_2.j(modifier, 12), composer);
            MemoIcons.trailingIcon(this.palette.textSecondary, null, 0.0f, 0.0f, composer, 0, 14);
            composer.H();
        }
        return vf.s_2.a;
    }
}
