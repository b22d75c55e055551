/*
 * Draws a column whose first line is a row: on the left, the memo_settings_asr_model label with
 * the hint; on the right, the stored text as a tappable value that runs onClick. When item is
 * non-null, a 12-unit spacer and a status line built from item.info() follow below that row. The
 * label string comes through the MxStrings Context cache, which is rebuilt whenever the language
 * tag changes.
 */
package app.memo.ui3;

import android.content.Context;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.memo4.MemoStrings;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import app.memo.ui.ModifiersKt;
import app.ui.widgets.Spacers;

import c0.l1_2;

import com.oblanex.ai.memo.ai.MemoState;
import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import l1.m1_2;

import o0.h5_2;

import s0.e2_2;
import s0.f4_2;

import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

public final class MemoAsrSettingsContent implements jg.o_2 {
    public final MemoState.Detail item;
    public final String hint;
    public final ThemeColors colors;
    public final jg.a_2 onClick;
    public final String text;

    public MemoAsrSettingsContent(MemoState.Detail detail, String str, ThemeColors themeColors, jg.a_2 function0, String str2) {
        this.item = detail;
        this.hint = str;
        this.colors = themeColors;
        this.onClick = function0;
        this.text = str2;
    }

    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // When the low two flag bits equal 2 and u() returns true, nothing is drawn and w() is
        // called instead; any other flag value draws the whole column.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            // Column holding the model row and the optional status line
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int columnKey = composer.E();
            e2_2 columnLocals = composer.z();
            e1.h_2 columnModifier = e1.g_2.c(modifier, composer);
            d2.g_2.a_5.getClass();
            g0_2$a Constructor = d2.g_2.a_2.b_5;
            // A null v() leads to s0.j_2.a() and then a thrown null, so no column node is made;
            // the row below has the same guard.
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
            f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
            f4_2.a(columnLocals, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(columnKey))) {
                m1_2.b(columnKey, composer, columnKey, setKeyHash);
            }
            f4_2.a(columnModifier, d2.g_2.a_2.d_4, composer);
            // Row with the label on the left and the clickable value on the right
            e1.d_2.b_2 centerVertically = e1.b_2.a_2.k;
            // The row reuses the Constructor and setKeyHash fetched for the column.
            u1_2 rowPolicy = s1_2.b(z.b_2.a, centerVertically, composer, 48);
            int rowKey = composer.E();
            e2_2 rowLocals = composer.z();
            e1.h_2 rowModifier = e1.g_2.c(modifier, composer);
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
            f4_2.a(rowLocals, d2.g_2.a_2.e_4, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(rowKey))) {
                m1_2.b(rowKey, composer, rowKey, setKeyHash);
            }
            f4_2.a(rowModifier, d2.g_2.a_2.d_4, composer);
            MemoStrings.INSTANCE.getClass();
            OblaNexApplication oblaNexApplication = MxStrings.application;
            // An unset MxStrings.application throws IllegalStateException before the label is
            // looked up.
            if (oblaNexApplication == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String languageTag = LanguageManager.languageTag(oblaNexApplication);
            Context context = MxStrings.context;
            // The cached Context is reused only while MxStrings.language equals the current tag;
            // otherwise a new one is built and both cache fields are overwritten.
            if (context == null || !Intrinsics.areEqual(MxStrings.language, languageTag)) {
                context = LanguageManager.localizedContext(oblaNexApplication);
                MxStrings.context = context;
                MxStrings.language = languageTag;
            }
            String string = context.getString(R.string.memo_settings_asr_model);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            MemoComposablesKt.settingRowText(string, this.hint, v1_2.a(modifier, 1.0f), false, false, composer, 0);
            Spacers.spacer(androidx.compose.foundation.layout.g_2.j(modifier, 12), composer);
            long fontSize = l1_2.c(14);
            r2.p_2 fontWeight = r2.p_2.i;
            ThemeColors themeColors = this.colors;
            // The value's modifier chain is built from the inside out: first i1.g_2.a with
            // g0.f_2.a(8), then the clickable modifier that runs onClick, then f_2.e with 10 and
            // 6. The text is drawn at size 14 in textPrimary with weight r2.p_2.i.
            h5_2.b(this.text, androidx.compose.foundation.layout.f_2.e(ModifiersKt.clickable(3, i1.g_2.a(modifier, g0.f_2.a(8)), this.onClick, composer, false), 10, 6), themeColors.textPrimary, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            // The status line is drawn after this H(), which follows the row's children, so it
            // sits below the row inside the column.
            composer.H();
            // A null item calls J with a different key and adds nothing below the row.
            if (this.item != null) {
                composer.J(725384981);
                Spacers.spacer(androidx.compose.foundation.layout.g_2.c(modifier, 12), composer);
                MemoComposablesKt.statusLine(this.item.info(), 0, composer);
            } else {
                composer.J(706438029);
            }
            composer.B();
            composer.H();
        }
        return vf.s_2.a;
    }
}
