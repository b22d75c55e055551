package theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme colours that ThemeProvider provides (ThemeProvider.colorsLocal), under the name the Kotlin screens import. */
@Suppress("UNCHECKED_CAST")
val LocalThemeColors: ProvidableCompositionLocal<ThemeColors>
    get() = ThemeProvider.colorsLocal as ProvidableCompositionLocal<ThemeColors>
