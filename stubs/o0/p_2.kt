// Shim for the minified material3 class `o0.p_2` (androidx.compose.material3.ColorSchemeKt): only the
// members the app calls, each handing straight on to the real library (Java cannot call the mangled
// colour-scheme builders). Colours travel as the packed long of Color.
package o0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object p_2 {
    /** lightColorScheme(primary, onPrimary, background, surface, onSurface), the rest default (mask -106500). */
    @JvmStatic
    fun d(primary: Long, onPrimary: Long, background: Long, surface: Long, onSurface: Long, mask: Int): ColorScheme =
        lightColorScheme(primary = c(primary), onPrimary = c(onPrimary), background = c(background), surface = c(surface), onSurface = c(onSurface))

    /** darkColorScheme(primary, onPrimary, background, surface, onSurface), the rest from the dark tokens. */
    @JvmStatic
    fun darkColorScheme(primary: Long, onPrimary: Long, background: Long, surface: Long, onSurface: Long): ColorScheme =
        darkColorScheme(primary = c(primary), onPrimary = c(onPrimary), background = c(background), surface = c(surface), onSurface = c(onSurface))

    private fun c(v: Long) = Color(v.toULong())
}
