// Shim for the minified Compose graphics helper `color.ColorConverter` (androidx.compose.ui.graphics.ColorKt):
// only the members the app calls, each handing straight on to the real library.
package color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConverter {
    /** Color.toArgb(): the Compose colour packed as a long, to an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
