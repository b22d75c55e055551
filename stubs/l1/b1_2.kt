// Shim for the minified Compose graphics class `l1.b1_2` (androidx.compose.ui.graphics.ColorKt):
// only the members the app calls, each handing straight on to the real library. Colours travel as
// the packed long of the value class Color.
package l1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object b1_2 {
    /** Color(Long): an ARGB long such as 0xFF112233. */
    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()

    /** Color(Int): an ARGB int. */
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()

    /** Color.toArgb(). */
    @JvmStatic fun h(color: Long): Int = Color(color.toULong()).toArgb()

    /** Color(red, green, blue, alpha, colorSpace) with the default mask: bit 8 alpha, bit 16 colour space. */
    @JvmStatic fun d(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long =
        Color(red, green, blue, if (mask and 8 != 0) 1f else alpha).value.toLong()
}
