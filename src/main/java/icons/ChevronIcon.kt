package icons

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp

/**
 * A chevron drawn as two strokes, pointing right at rotation 0 (the ring overlay passes -90 for "up").
 * Missing app class written from its caller (app/memo/ui/MemoRingOverlay.kt).
 */
@Composable
fun ChevronIcon(color: Color, modifier: Modifier = Modifier, rotation: Float = 0f) {
    Canvas(modifier.size(12.dp)) {
        val stroke = 1.6.dp.toPx()
        rotate(rotation) {
            val w = size.width
            val h = size.height
            drawLine(color, Offset(w * 0.35f, h * 0.2f), Offset(w * 0.7f, h * 0.5f), stroke, StrokeCap.Round)
            drawLine(color, Offset(w * 0.7f, h * 0.5f), Offset(w * 0.35f, h * 0.8f), stroke, StrokeCap.Round)
        }
    }
}
