// Shim for the minified Compose class `l1.z0_2` (androidx.compose.ui.graphics.Color, a value class that
// Java cannot name): the box the app keeps in lists (field `a` = Color.value) and the static members the
// app calls, each handing straight on to the real library.
package l1

import androidx.compose.ui.graphics.Color

class z0_2(@JvmField val a: Long) {
    companion object {
        /** Color.White */
        @JvmField val c: Long = Color.White.value.toLong()
        /** Color.Transparent */
        @JvmField val f: Long = Color.Transparent.value.toLong()
        /** Color.copy(alpha = alpha) */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        /** Color.red */
        @JvmStatic fun h(color: Long): Float = Color(color.toULong()).red
        /** Color.green */
        @JvmStatic fun g(color: Long): Float = Color(color.toULong()).green
        /** Color.blue */
        @JvmStatic fun e(color: Long): Float = Color(color.toULong()).blue
        /** Color.equals-impl0 */
        @JvmStatic fun c(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
        /** Color.toString-impl */
        @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
    }
}
