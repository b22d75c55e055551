package theme;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import a1.a_2;

import kg.n_2;

import l1.b1_2;
import l1.z0_2;

import o0.o_2;

import s0.c0_2;
import s0.c4_2;
import s0.m2_2;
import s0.m_2;
import s0.p_2;

/**
 * 主题提供者：读取用户的主题设置，驱动整个应用的颜色系统。
 *
 * ProvideTheme 从 mx_prefs 的 theme_index 读取用户选择的主题索引，
 * 据此计算 ThemeColors 与 Material 配色方案，并通过 colorsLocal 提供给内容。
 * 索引为 5 时使用深色主题。
 *
 * 部分颜色同时写入 ThemeArgbCache，供需要 ARGB 整数颜色的场景复用。
 */
public final class ThemeProvider {
    /**
     * The default value throws, which forces every reader of theme colors to sit inside
     * ProvideTheme.
     */
    public static final c4_2 colorsLocal = new c4_2<>(new MissingColorsProvider());

    public static final void ProvideTheme(a_2 composableLambda, m_2 composer, int i) {
        p_2 composerImpl = composer.r(2034238172);
        // i | 6 forces bits 1 and 2, so this holds when bit 0 is clear and bit 4 is set. For
        // example, i = 16 gives 22 & 19 = 18.
        if (((i | 6) & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
        } else {
            Context context = (Context) composerImpl.n(AndroidCompositionLocals_androidKt.b_5);
            n_2.e(context, "ctx");
            // Read during composition and not observed, so a changed value shows only when this
            // function runs again. Missing values default to 2.
            int themeIndex = context.getSharedPreferences("mx_prefs", 0).getInt("theme_index", 2);
            final ThemePalettes.Accent accent = ThemePalettes.getAccent(themeIndex);
            final ThemePalettes.Background background = ThemePalettes.getBackground(themeIndex);
            final boolean isDark = ThemePalettes.isDarkTheme(themeIndex);
            long accentColor = accent.color;
            long accentDark = accent.dark;
            long accentBtnEnd;
            if (ThemePalettes.isDarkTheme(themeIndex)) {
                accentBtnEnd = ThemePalettes.chromeColor;
            } else {
                accentBtnEnd = ThemePalettes.getAccent(themeIndex).dark;
            }
            long text;
            if (ThemePalettes.isDarkTheme(themeIndex)) {
                text = ThemePalettes.DarkPalette.darkTextPrimary;
            } else {
                text = ThemePalettes.accentPrimary;
            }
            long textMuted;
            if (ThemePalettes.isDarkTheme(themeIndex)) {
                textMuted = ThemePalettes.DarkPalette.darkTextSecondary;
            } else {
                textMuted = ThemePalettes.accentSecondary;
            }
            long glass;
            if (ThemePalettes.isDarkTheme(themeIndex)) {
                glass = ThemePalettes.DarkPalette.darkGlass;
            } else {
                glass = ThemePalettes.onAccent;
            }
            long cardStroke;
            if (ThemePalettes.isDarkTheme(themeIndex)) {
                // In the dark theme, cardStroke is darkScrim converted to an ARGB int and back.
                cardStroke = b1_2.b(b1_2.h(ThemePalettes.DarkPalette.darkScrim));
            } else {
                // Keeps the accent-dark RGB and sets a fixed alpha byte. For example, 0xFF123456
                // becomes 0x22123456.
                cardStroke = b1_2.b((ThemePalettes.getAccentDarkArgb(themeIndex) & 16777215) | 570425344);
            }
            // Argument order must match the ThemeColors constructor exactly, because most
            // arguments are longs.
            final ThemeColors themeColors = new ThemeColors(accentColor, accentDark, accentBtnEnd, text, textMuted, glass, cardStroke, ThemePalettes.isDarkTheme(themeIndex) ? ThemePalettes.darkCardHairline : ThemePalettes.lightSurface, background.top, background.mid, background.bottom, ThemePalettes.isDarkTheme(themeIndex) ? ThemePalettes.DarkPalette.darkIconTint : b1_2.c(4227858431L), ThemePalettes.isDarkTheme(themeIndex) ? ThemePalettes.DarkPalette.darkHairline : b1_2.c(4294967295L), ThemePalettes.isDarkTheme(themeIndex) ? ThemePalettes.DarkPalette.darkChrome : b1_2.b(1493172224), isDark ? ThemePalettes.DarkPalette.darkStatTile : z0_2.b(0.06f, accentDark), isDark ? b1_2.b(536870911) : z0_2.b(0.1f, accentDark), isDark ? ThemePalettes.DarkPalette.darkCardStroke : z0_2.c, isDark);
            final o_2 colorScheme;
            if (isDark) {
                c4_2 colorSchemeLocal = o0.p_2.a_5;
                colorScheme = new o_2(accent.color, z0_2.c, r0.a_2.q, r0.a_2.i, r0.a_2.d, r0.a_2.s, r0.a_2.j, r0.a_2.t, r0.a_2.k, r0.a_2.C, r0.a_2.m, r0.a_2.D, r0.a_2.n, background.top, r0.a_2.f, glass, text, r0.a_2.B, r0.a_2.l, accent.color, r0.a_2.e, r0.a_2.c, r0.a_2.a, r0.a_2.g, r0.a_2.b, r0.a_2.h, r0.a_2.o, r0.a_2.p, r0.a_2.r, r0.a_2.u, r0.a_2.A, r0.a_2.v, r0.a_2.w, r0.a_2.x, r0.a_2.y, r0.a_2.z);
            } else {
                colorScheme = o0.p_2.d(accent.color, z0_2.c, background.top, glass, text, -106500);
            }
            int previousPrimaryArgb = ThemeArgbCache.primaryArgb;
            // These are static side effects during composition. primaryArgb receives
            // surfaceRaised, not the accent color.
            ThemeArgbCache.primaryArgb = b1_2.h(themeColors.surfaceRaised);
            ThemeArgbCache.secondaryArgb = b1_2.h(textMuted);
            // colorsLocal carries themeColors to everything inside, and ThemeColorsLambda passes
            // the color scheme along with the content.
            c0_2.a(colorsLocal.a(themeColors), a1.b_2.b(-464926820, new ThemeColorsLambda(colorScheme, composableLambda), composerImpl), composerImpl, 56);
        }
        // Runs after both branches, so a skipped pass still registers the lambda that calls
        // ProvideTheme again with the same content.
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ThemeRetryLambda(composableLambda, i);
        }
    }
}
