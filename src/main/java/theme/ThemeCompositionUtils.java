/*
 * Read-side helpers for the ThemeColors provided by ThemeProvider.ProvideTheme; outside it, both
 * fail through MissingColorsProvider.
 */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import m2.TextStyles;

/**
 * 位置：主题子系统。
 *
 * 提供 Composition 侧的便捷入口。
 */
public final class ThemeCompositionUtils {

    /**
     * Produces a 13 sp style colored with the current textMuted.
     */
    public static final TextStyle defaultTextStyle(Composer composer) {
        long fontSize = TextUnitKt.getSp(13);
        return TextStyles.create(currentColors(composer).textMuted, fontSize);
    }

    public static final ThemeColors currentColors(Composer composer) {
        return (ThemeColors) composer.consume(ThemeProvider.colorsLocal);
    }
}
