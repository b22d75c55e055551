/*
 * Runs as a restartable composable: it takes the Context from LocalContext, resolves the saved
 * index through ThemePalettes, fills a ThemeColors and picks a dark or light ColorScheme, then
 * provides the colors around ThemeColorsLambda, which applies MaterialTheme around the caller's
 * content. The resolved index is never stored, so each non-skipped composition reads preferences
 * again. Its restart scope is bound to ThemeRetryLambda, which calls back into ProvideTheme.
 */
package theme;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import l1.b1_2;
import l1.z0_2;

import o0.p_2;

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
     * Static local whose default factory throws, so readers need a ProvideTheme ancestor; a new
     * provided value invalidates the whole provided subtree instead of tracking individual
     * readers.
     */
    public static final ProvidableCompositionLocal colorsLocal = CompositionLocalKt.staticCompositionLocalOf(new MissingColorsProvider());

    public static final void ProvideTheme(Function2 composableLambda, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(2034238172);
        if (((i | 6) & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Intrinsics.checkNotNullParameter(context, "ctx");
            // Not observed as state, so a newly saved value appears only when this group
            // recomposes for another reason; a missing key gives 2, and an out-of-range value gets
            // entry 2's colors but never the dark flag.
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
                cardStroke = b1_2.b(b1_2.h(ThemePalettes.DarkPalette.darkScrim));
            } else {
                cardStroke = b1_2.b((ThemePalettes.getAccentDarkArgb(themeIndex) & 16777215) | 570425344);
            }
            // All color arguments are positional longs, so their order must track the ThemeColors
            // constructor; in dark mode, for example, the chrome slot receives darkIconTint and
            // the surfaceRaised slot darkCardStroke.
            final ThemeColors themeColors = new ThemeColors(accentColor, accentDark, accentBtnEnd, text, textMuted, glass, cardStroke, ThemePalettes.isDarkTheme(themeIndex) ? ThemePalettes.darkCardHairline : ThemePalettes.lightSurface, background.top, background.mid, background.bottom, ThemePalettes.isDarkTheme(themeIndex) ? ThemePalettes.DarkPalette.darkIconTint : b1_2.c(4227858431L), ThemePalettes.isDarkTheme(themeIndex) ? ThemePalettes.DarkPalette.darkHairline : b1_2.c(4294967295L), ThemePalettes.isDarkTheme(themeIndex) ? ThemePalettes.DarkPalette.darkChrome : b1_2.b(1493172224), isDark ? ThemePalettes.DarkPalette.darkStatTile : z0_2.b(0.06f, accentDark), isDark ? b1_2.b(536870911) : z0_2.b(0.1f, accentDark), isDark ? ThemePalettes.DarkPalette.darkCardStroke : z0_2.c, isDark);
            final ColorScheme colorScheme;
            if (isDark) {
                ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                colorScheme = p_2.darkColorScheme(accent.color, z0_2.c, background.top, glass, text);
            } else {
                colorScheme = p_2.d(accent.color, z0_2.c, background.top, glass, text, -106500);
            }
            int previousPrimaryArgb = ThemeArgbCache.primaryArgb;
            // Static writes during composition, so ThemeArgbCache reflects whichever theme
            // composed most recently, with primaryArgb taken from surfaceRaised.
            ThemeArgbCache.primaryArgb = b1_2.h(themeColors.surfaceRaised);
            ThemeArgbCache.secondaryArgb = b1_2.h(textMuted);
            // Colors are provided outside MaterialTheme, so content sees both;
            // rememberComposableLambda keeps one lambda instance under a fixed key across
            // recompositions.
            CompositionLocalKt.CompositionLocalProvider(colorsLocal.provides(themeColors), (Function2) ComposableLambdaKt.rememberComposableLambda(-464926820, true, new ThemeColorsLambda(colorScheme, composableLambda), composerImpl, 54), composerImpl, 56);
        }
        // A null scope means nothing in the group can invalidate it; otherwise Compose restarts it
        // through ThemeRetryLambda with the same content.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeRetryLambda(composableLambda, i));
        }
    }
}
