// Shim for the minified Compose class `l1.Color` (androidx.compose.ui.graphics.Color, a value class): only the static
// members the app calls (MetricCellData), each handing straight on to the real library. Colours travel as packed longs.
package l1

import androidx.compose.ui.graphics.Color as RealColor

object Color {
    /** Color.equals-impl0(a, b). */
    @JvmStatic fun c(a: Long, b: Long): Boolean = RealColor(a.toULong()) == RealColor(b.toULong())

    /** Color.toString-impl(value). */
    @JvmStatic fun i(value: Long): String = RealColor(value.toULong()).toString()

    /** The class's static int (read only to load the class). */
    @JvmField val h: Int = 0
}
