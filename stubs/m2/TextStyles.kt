// Shim for the minified Compose text constructor call `new m2.g0_2(color, fontSize, ..., mask)`
// (androidx.compose.ui.text.TextStyle(color = ..., fontSize = ...), all else default), which Java cannot
// make: TextStyle's constructors take value classes. Colour and font size travel as their packed longs.
package m2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyles {
    @JvmStatic
    fun create(color: Long, fontSize: Long): TextStyle = TextStyle(color = Color(color.toULong()), fontSize = textUnit(fontSize))

    // TextUnit packs its type in bits 32..39 (1 = sp, 2 = em) and its value as float bits in the low word.
    private fun textUnit(packed: Long) = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }
}
