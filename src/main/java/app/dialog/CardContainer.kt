@file:JvmName("CardContainerKt")

package app.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// The top-level names under which callers reach the kit's composables in Components (one composable each).

/** Components.Panel (Java callers name it CardContainerKt.CardContainer). */
@Composable
fun CardContainer(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(16.dp), content: @Composable () -> Unit) {
    Components.Panel(modifier, contentPadding, content)
}

/** Components.Panel. */
@Composable
fun Panel(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(16.dp), content: @Composable () -> Unit) {
    Components.Panel(modifier, contentPadding, content)
}

/** Components.Panel. */
@Composable
fun AppCard(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(16.dp), content: @Composable () -> Unit) {
    Components.Panel(modifier, contentPadding, content)
}

/** Components.Page. */
@Composable
fun AppPage(modifier: Modifier?, content: @Composable () -> Unit) {
    Components.Page(modifier, content)
}

/** Components.Page. */
@Composable
fun DetailScaffold(modifier: Modifier?, content: @Composable () -> Unit) {
    Components.Page(modifier, content)
}

/** Components.ActionButton. */
@Composable
fun ActionButton(title: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    Components.ActionButton(title, modifier, enabled, onClick)
}

/** Components.StyledText with a Color. */
@Composable
fun AutoSizeText(text: String, style: TextStyle, modifier: Modifier = Modifier, color: Color = Color.Unspecified, minSize: Float = 10.0f) {
    Components.StyledText(text, style, modifier, color.value.toLong(), minSize)
}
