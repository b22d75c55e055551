/*
 * Draws the labels settings row: the localized title and hint, a 12-unit spacer, and a trailing
 * icon tinted textSecondary. Both strings are fetched through the same localized Context cache
 * kept in MxStrings. That cache is rebuilt whenever the current language tag no longer matches the
 * tag stored with it.
 */
package app.memo.ui3;

import android.content.Context;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.memo4.MemoStrings;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import app.ui.widgets.Spacers;

import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import l1.m1_2;

import s0.e2_2;
import s0.f4_2;

import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

public final class MemoLabelsContent implements jg.o_2 {
    public final ThemeColors palette;

    public MemoLabelsContent(ThemeColors themeColors) {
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
            MemoStrings.INSTANCE.getClass();
            // Without MxStrings.application no localized Context can be built, so it throws
            // IllegalStateException before any string is read.
            OblaNexApplication oblaNexApplication = MxStrings.application;
            if (oblaNexApplication == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String languageTag = LanguageManager.languageTag(oblaNexApplication);
            Context context = MxStrings.context;
            // Example: on the first pass MxStrings.context is null, so a Context for tag T is
            // built and both fields are stored. A later lookup while the tag is still T reuses
            // that Context; a switch to tag U rebuilds it and overwrites both fields.
            if (context == null || !Intrinsics.areEqual(MxStrings.language, languageTag)) {
                context = LanguageManager.localizedContext(oblaNexApplication);
                MxStrings.context = context;
                MxStrings.language = languageTag;
            }
            String string = context.getString(R.string.memo_label_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            OblaNexApplication oblaNexApplication2 = MxStrings.application;
            if (oblaNexApplication2 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            // The tag is computed again, so the hint normally uses the Context cached just above
            // unless the language changed between the two lookups.
            String languageTag2 = LanguageManager.languageTag(oblaNexApplication2);
            Context context2 = MxStrings.context;
            if (context2 == null || !Intrinsics.areEqual(MxStrings.language, languageTag2)) {
                context2 = LanguageManager.localizedContext(oblaNexApplication2);
                MxStrings.context = context2;
                MxStrings.language = languageTag2;
            }
            String string2 = context2.getString(R.string.memo_settings_labels_hint);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // Title and hint share the text block; the spacer and icon follow it at the end of the
            // row.
            MemoComposablesKt.settingRowText(string, string2, v1_2.a(modifier, 1.0f), false, false, composer, 0);
            Spacers.spacer(androidx.compose.foundation.layout.g_2.j(modifier, 12), composer);
            MemoIcons.trailingIcon(this.palette.textSecondary, null, 0.0f, 0.0f, composer, 0, 14);
            composer.H();
        }
        return vf.s_2.a;
    }
}
