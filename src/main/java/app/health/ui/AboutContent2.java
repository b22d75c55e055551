/*
 * Builds an about screen for one health metric each time j runs with a composer and a flags value.
 * A root column holds a top bar with a back label. An inner column under it holds an icon tile,
 * the title, the intro text from AboutInfo, one panel per section and a closing disclaimer. Every
 * layout node is set up the same way: read composer.E(), composer.z() and a modifier, open with
 * composer.t(), then apply the policy, locals, key and modifier writers from d2.g_2.a_2. The three
 * nodes are nested, so their closing composer.H() calls run innermost first.
 */
package app.health.ui;

import androidx.compose.foundation.layout.FillElement;

import app.dialog.Components;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import theme.ThemeProvider;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

public final class AboutContent2 implements jg.o_2 {
    public final AboutInfo items;
    public final jg.a_2 onBack;
    /**
     * Picks the icon drawable. It is matched case-sensitively against fixed keys, and any other
     * value shows the heart drawable. It must be non-null, because hashCode is called on it.
     */
    public final String metricKey;
    public final String title;
    /**
     * Used only as a colour value. The icon tile background is derived from it with 0.15f, and the
     * same value is passed to both the icon and the title.
     */
    public final long timestamp;

    /**
     * The arguments arrive in a different order from the field declarations: title, callback, the
     * long, the AboutInfo, then the key.
     */
    public AboutContent2(String title, jg.a_2 onBack, long timestamp, AboutInfo items,
                         String metricKey) {
        this.title = title;
        this.onBack = onBack;
        this.timestamp = timestamp;
        this.items = items;
        this.metricKey = metricKey;
    }

    @Override
    public final Object j(Object composerObj, Object flagsObj) {
        s0.m_2 composer = (s0.m_2) composerObj;
        // If the low two bits of the flags equal 2 and composer.u() returns true, composer.w() is
        // called and nothing is emitted. Any other case runs the full body, for example flags 3,
        // where 3 & 3 is 3.
        if ((((Integer) flagsObj).intValue() & 3) == 2 && composer.u()) {
            composer.w();
            return vf.s_2.a;
        }

        FillElement fill = androidx.compose.foundation.layout.g_2.c;
        z.b_2.l_2 topStart = z.b_2.b;
        e1.d_2.a_2 alignStart = e1.b_2.a_2.m;
        // The root column uses the fill element with top-start arrangement and start alignment,
        // and contains every other node in this method.
        z.q_2 rootPolicy = z.o_2.a(topStart, alignStart, composer, 0);
        int compositionKey = composer.E();
        s0.e2_2 rootLocals = composer.z();
        e1.h_2 rootModifier = e1.g_2.c(fill, composer);

        d2.g_2.a_5.getClass();
        g0_2$a intrinsic = d2.g_2.a_2.b_5;
        // If composer.v() returns null, s0.j_2.a() is called and then throw null raises a
        // NullPointerException, so the node is never opened in that state.
        if (composer.v() == null) {
            s0.j_2.a();
            throw null;
        }
        composer.t();
        // composer.m() chooses between composer.f with the intrinsic factory and composer.A(). The
        // policy, locals and modifier writes below run on both paths.
        if (composer.m()) {
            composer.f(intrinsic);
        } else {
            composer.A();
        }

        g_2$a_2$b writePolicy = d2.g_2.a_2.f;
        s0.f4_2.a(rootPolicy, writePolicy, composer);
        g_2$a_2$d writeLocals = d2.g_2.a_2.e_4;
        s0.f4_2.a(rootLocals, writeLocals, composer);
        g_2$a_2$a writeCompositionKey = d2.g_2.a_2.g;
        // The composition key is written only when composer.m() is true or composer.g() holds a
        // different value, so an unchanged key is not rewritten.
        if (composer.m() || !Intrinsics.areEqual(composer.g(), compositionKey)) {
            l1.m1_2.b(compositionKey, composer, compositionKey, writeCompositionKey);
        }
        g_2$a_2$c writeModifier = d2.g_2.a_2.d_4;
        s0.f4_2.a(rootModifier, writeModifier, composer);

        String backText = i2.g_2.a(com.oblanex.app.R.string.main_common_back, composer);
        String title = this.title;
        // The top bar is emitted before the inner column opens, so it always sits above the
        // scrolling content in the root column.
        Components.TopBar(title, onBack, null, null, backText, composer, 0, 12);

        e1.h_2.a_2 constants = e1.h_2.a_2.a;
        e1.h_2 width = androidx.compose.foundation.layout.g_2.b(constants, 1.0f);
        e1.h_2 padded = u.w1_2.b(z.r_2.a(width), u.w1_2.a(composer));
        float padding = 16;
        e1.h_2 scrollable = androidx.compose.foundation.layout.f_2.g(padded, padding, 4, padding, 24);

        // Despite its name, loginPolicy lays out the content column. It uses the z.b_2.g(14)
        // arrangement in place of the root's top-start one.
        z.q_2 loginPolicy = z.o_2.a(z.b_2.g(14), alignStart, composer, 6);
        int loginKey = composer.E();
        s0.e2_2 loginLocals = composer.z();
        e1.h_2 loginModifier = e1.g_2.c(scrollable, composer);

        if (composer.v() == null) {
            s0.j_2.a();
            throw null;
        }
        composer.t();
        if (composer.m()) {
            composer.f(intrinsic);
        } else {
            composer.A();
        }
        s0.f4_2.a(loginPolicy, writePolicy, composer);
        s0.f4_2.a(loginLocals, writeLocals, composer);
        if (composer.m() || !Intrinsics.areEqual(composer.g(), loginKey)) {
            l1.m1_2.b(loginKey, composer, loginKey, writeCompositionKey);
        }
        s0.f4_2.a(loginModifier, writeModifier, composer);

        // The icon tile is 52 in size, and the 16 padding value is reused as its g0.f_2.a
        // argument.
        e1.h_2 iconBox = i1.g_2.a(androidx.compose.foundation.layout.g_2.g(constants, 52), g0.f_2.a(padding));
        long iconTint = this.timestamp;
        e1.h_2 iconShape = androidx.compose.foundation.a_2.b(
                iconBox,
                l1.z0_2.b(0.15f, iconTint),
                l1.h2_2.a
        );

        b2.k0_2 iconPolicy = z.g_2.e(e1.b_2.a_2.e, false);
        int iconKey = composer.E();
        s0.e2_2 iconLocals = composer.z();
        e1.h_2 iconModifier = e1.g_2.c(iconShape, composer);

        if (composer.v() == null) {
            s0.j_2.a();
            throw null;
        }
        composer.t();
        if (composer.m()) {
            composer.f(intrinsic);
        } else {
            composer.A();
        }
        s0.f4_2.a(iconPolicy, writePolicy, composer);
        s0.f4_2.a(iconLocals, writeLocals, composer);
        if (composer.m() || !Intrinsics.areEqual(composer.g(), iconKey)) {
            l1.m1_2.b(iconKey, composer, iconKey, writeCompositionKey);
        }
        s0.f4_2.a(iconModifier, writeModifier, composer);

        // Pick the icon for the metric key; unknown keys show the heart icon
        String key = this.metricKey;
        int iconRes = com.oblanex.app.R.drawable.ic_m_heart;
        // The switch on hashCode is followed by an equals check, so a string that collides on hash
        // still cannot match. "heart" keeps the default drawable already set. Unlike the metric
        // card, "activity" is not listed here, so it also falls back to heart.
        switch (key.hashCode()) {
            case -1432377761:
                if (!key.equals("bloodPressure")) {
                    break;
                }
                iconRes = com.oblanex.app.R.drawable.ic_m_bp;
                break;
            case 103596:
                if (!key.equals("hrv")) {
                    break;
                }
                iconRes = com.oblanex.app.R.drawable.ic_m_waveform;
                break;
            case 3537088:
                if (!key.equals("spo2")) {
                    break;
                }
                iconRes = com.oblanex.app.R.drawable.ic_m_drop;
                break;
            case 95131878:
                if (!key.equals("cycle")) {
                    break;
                }
                iconRes = com.oblanex.app.R.drawable.ic_m_calendar;
                break;
            case 99151942:
                {
                    key.equals("heart");
                    break;
                }
            case 2143590129:
                if (!key.equals("skinTemp")) {
                    break;
                }
                iconRes = com.oblanex.app.R.drawable.ic_m_thermo;
                break;
            default:
                break;
        }
        // The chosen icon is drawn at size 26 with the same colour value used for the tile
        // background.
        o0.i0_2.a(i2.d_2.a(iconRes, 0, composer), null,
                androidx.compose.foundation.layout.g_2.g(constants, 26),
                iconTint,
                composer, 432
        );

        // This ends the icon tile node, so the title that follows is placed in the inner column
        // below the tile.
        composer.H();
        o0.h5_2.b(title, null, iconTint,
                c0.l1_2.c(12),
                r2.p_2.k,
                0L, null, null, 0L, 0,
                false, 0, 0,
                null, null,
                composer, 199680, 0, 131026
        );

        AboutInfo items = this.items;
        // items.intro is passed to i2.g_2.a in the same way as the string resource ids used
        // elsewhere in this method.
        String introText = i2.g_2.a(items.intro, composer);
        long introSize = c0.l1_2.c(14);
        long mutedColor = ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).textMuted;
        o0.h5_2.b(
                introText,
                null, mutedColor,
                introSize,
                null, 0L,
                null, null, c0.l1_2.c(20), 0,
                false, 0, 0,
                null, null,
                composer, 3072, 6, 130034
        );

        // The section loop is bracketed by composer.J with a fixed key and composer.B(). An empty
        // section list still opens and closes this group, with no panels between.
        composer.J(2043032338);
        for (vf.k_2 info : items.sections) {
            // Each section pair's f and g hold the title and body ids as Numbers. A non-Number
            // value throws ClassCastException here. Both ids go to ValueLabels inside a Panel with
            // 18 padding on all four sides.
            int titleRes = ((Number) info.f).intValue();
            int bodyRes = ((Number) info.g).intValue();
            e1.h_2 sectionModifier = androidx.compose.foundation.layout.g_2.b(constants, 1.0f);
            float sectionPadding = 18;
            Components.Panel(sectionModifier, new z.n1_2(sectionPadding, sectionPadding, sectionPadding, sectionPadding),
                    a1.b_2.b(1185768050, new ValueLabels(titleRes, bodyRes), composer), composer, 438, 0);
        }
        composer.B();

        String disclaimerText = i2.g_2.a(com.oblanex.app.R.string.main_about_disclaimer, composer);
        long disclaimerSize = c0.l1_2.c(13);
        long disclaimerColor = ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).textMuted;
        o0.h5_2.b(
                disclaimerText,
                null, disclaimerColor,
                disclaimerSize,
                null, 0L,
                null, null, c0.l1_2.c(18), 0,
                false, 0, 0,
                null, null,
                composer,
                3072, 6, 130034
        );

        // These two calls end the inner column first and then the root column, matching the order
        // in which they were opened.
        composer.H();
        composer.H();
        return vf.s_2.a;
    }
}
