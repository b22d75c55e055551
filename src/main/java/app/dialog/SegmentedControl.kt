@file:JvmName("SegmentedControlKt")

package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors
import theme.ThemeProvider

// SegmentedControlKt.java (with SegmentedControlLambda) is the decompiled twin of this file.

/** The look of a SegmentedControl: Neutral (equal-width grey segments) or Accent (accent-filled selection). */
enum class StatusTone { Accent, Neutral }

/**
 * Draws one segment per string in options and marks the one at selectedIndex. Clicks go through onSelect
 * (only for a segment not already selected). colors == Neutral switches to the neutral look, and a non-null
 * label adds semantics to the row.
 */
@Composable
fun SegmentedControl(
    options: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier,
    colors: StatusTone,
    label: String?,
) {
    val theme = ThemeProvider.colorsLocal.current as ThemeColors
    val neutral = colors == StatusTone.Neutral
    val isDark = theme.isDark
    val textColor = Color(theme.text.toULong())
    val baseColor = if (isDark) Color.White else Color.Black
    val backgroundColor = baseColor.copy(alpha = 0.08f)
    val none = Modifier
    val container = modifier.then(if (neutral) Modifier.fillMaxWidth() else none)
        .clip(RoundedCornerShape(12.dp))
        .background(backgroundColor, RectangleShape)
        .padding(3.dp)
        .selectableGroup()
    val labelSemantics = if (label != null) Modifier.semantics { contentDescription = label } else none
    Row(container.then(labelSemantics), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        options.forEachIndexed { index, option ->
            val selected = index == selectedIndex
            val segmentShape = RoundedCornerShape(10.dp)
            val segmentColor = when {
                !selected -> Color.Transparent
                !neutral -> Color(theme.accent.toULong())
                isDark -> Color.White.copy(alpha = 0.18f)
                else -> Color.White
            }
            val widthModifier = if (neutral) Modifier.weight(1.0f) else none
            val borderModifier = if (neutral && selected && !isDark) Modifier.shadow(2.dp, segmentShape) else none
            Box(
                widthModifier.then(borderModifier).clip(segmentShape).background(segmentColor, RectangleShape)
                    .selectable(selected = selected, role = Role.Tab, onClick = { if (!selected) onSelect(index) })
                    .padding(horizontal = 16.dp, vertical = 7.dp),
                contentAlignment = Alignment.Center,
            ) {
                val optionTextColor = when {
                    neutral -> if (!selected) Color(theme.textMuted.toULong()) else textColor
                    selected -> Color.White
                    else -> textColor
                }
                Text(option, color = optionTextColor, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
