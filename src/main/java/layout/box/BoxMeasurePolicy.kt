/*
 * Measures the children of a stacking container, sizes it to the largest child but never below the
 * incoming minimum, then places every child through BoxLayout.place with one alignment.
 */
package layout.box

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

internal data class BoxMeasurePolicy(
  val alignment: Alignment,
  val propagateMinConstraints: Boolean
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // With no children the box takes exactly the minimum size.
    if (measurables.isEmpty()) {
      return layout(constraints.minWidth, constraints.minHeight) {}
    }

    // Unless propagation is on, children may be smaller than the box's minimum and are then
    // aligned within it.
    val contentConstraints = if (propagateMinConstraints) {
      constraints
    } else {
      constraints.copy(minWidth = 0, minHeight = 0)
    }

    // The single-child fast path skips the placeable array.
    if (measurables.size == 1) {
      val measurable = measurables[0]
      val placeable = measurable.measure(contentConstraints)

      // E.g. minWidth 100 and a 60-wide child give a 100-wide box.
      val boxWidth = max(constraints.minWidth, placeable.width)
      val boxHeight = max(constraints.minHeight, placeable.height)
      return layout(boxWidth, boxHeight) {
        BoxLayout.place(
          this@layout,
          placeable,
          measurable,
          layoutDirection,
          boxWidth,
          boxHeight,
          alignment
        )
      }
    }

    val placeables = arrayOfNulls<Placeable>(measurables.size)
    var boxWidth = constraints.minWidth
    var boxHeight = constraints.minHeight

    // Every index is filled here, so the later non-null assertion holds.
    for (index in measurables.indices) {
      val measurable = measurables[index]
      val placeable = measurable.measure(contentConstraints)
      placeables[index] = placeable
      boxWidth = max(boxWidth, placeable.width)
      boxHeight = max(boxHeight, placeable.height)
    }

    return layout(boxWidth, boxHeight) {
      var index = 0
      for (placeable in placeables) {
        BoxLayout.place(
          this@layout,
          placeable!!,
          measurables[index],
          layoutDirection,
          boxWidth,
          boxHeight,
          alignment
        )
        // index keeps each placeable paired with the measurable it came from.
        index++
      }
    }
  }
}
