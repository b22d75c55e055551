package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * `theme.LocalThemeColors`: the theme colours that ThemeProvider provides (ThemeProvider.colorsLocal), under the name
 * the Kotlin screens import. They read `LocalThemeColors.current.<colour>` as a Compose Color; ThemeColors (Java) holds
 * each one as its packed Color value (a long), so `current` hands out the same colours as Colors.
 */
object LocalThemeColors {
    val current: ThemeColorSet
        @Composable @ReadOnlyComposable
        get() = ThemeColorSet(ThemeProvider.colorsLocal.current as ThemeColors)
}

/** The ThemeColors fields, same names, as Compose Colors. */
class ThemeColorSet(theme: ThemeColors) {
    val accent = Color(theme.accent.toULong())
    val accentDark = Color(theme.accentDark.toULong())
    val accentBtnEnd = Color(theme.accentBtnEnd.toULong())
    val text = Color(theme.text.toULong())
    val textMuted = Color(theme.textMuted.toULong())
    val glass = Color(theme.glass.toULong())
    val cardStroke = Color(theme.cardStroke.toULong())
    val cardHairline = Color(theme.cardHairline.toULong())
    val bgTop = Color(theme.bgTop.toULong())
    val bgMid = Color(theme.bgMid.toULong())
    val bgBottom = Color(theme.bgBottom.toULong())
    val chrome = Color(theme.chrome.toULong())
    val input = Color(theme.input.toULong())
    val scrim = Color(theme.scrim.toULong())
    val statTile = Color(theme.statTile.toULong())
    val chartTrack = Color(theme.chartTrack.toULong())
    val surfaceRaised = Color(theme.surfaceRaised.toULong())
    val isDark = theme.isDark
}
