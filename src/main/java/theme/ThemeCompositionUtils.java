package theme;

import c0.l1_2;

import m2.g0_2;

import s0.m_2;

/**
 * 位置：主题子系统。
 *
 * 提供 Composition 侧的便捷入口。
 */
public final class ThemeCompositionUtils {

    /**
     * Font size 13 is passed through l1_2.c. The color always follows textMuted of the provided
     * theme.
     */
    public static final g0_2 defaultTextStyle(m_2 composer) {
        long fontSize = l1_2.c(13);
        return new g0_2(currentColors(composer).textMuted, fontSize, null, 0L, 0, 0L, 16777212);
    }

    /**
     * Throws IllegalStateException from MissingColorsProvider when no ProvideTheme encloses the
     * caller.
     */
    public static final ThemeColors currentColors(m_2 composer) {
        return (ThemeColors) composer.n(ThemeProvider.colorsLocal);
    }
}
