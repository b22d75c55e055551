package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.oblanex.app.R
import theme.ThemeColors
import theme.ThemeProvider

/**
 * The shared Compose kit (Panel, TopBar, ActionItem ...). Components.java is the decompiled twin of these
 * composables (Java callers call the same JVM signatures: each ends in Composer, changed[, default mask]).
 */
object Components {

    // TextUnit packs its type in bits 32..39 (1 = sp, 2 = em) and its value as float bits in the low word.
    internal fun textUnitOf(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    @Composable
    private fun colors(): ThemeColors = ThemeProvider.colorsLocal.current as ThemeColors

    /** Rounded glass card: clip 26, glass fill, 0.5 hairline border, then the padding (16 by default). */
    @JvmStatic
    @Composable
    fun Panel(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(16.dp),
        content: @Composable () -> Unit,
    ) {
        val colors = colors()
        val radius = 26.dp
        Box(
            modifier.clip(RoundedCornerShape(radius))
                .background(Color(colors.glass.toULong()), RectangleShape)
                .border(0.5.dp, Color(colors.cardHairline.toULong()), RoundedCornerShape(radius))
                .padding(contentPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }

    /** Card: the same rounded glass panel (callers name it Card). */
    @JvmStatic
    @Composable
    fun Card(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(16.dp),
        content: @Composable () -> Unit,
    ) {
        Panel(modifier, contentPadding, content)
    }

    /** Full-size box; a tap anywhere hides the keyboard and clears focus. The modifier is not applied. */
    @JvmStatic
    @Composable
    fun FillBox(modifier: Modifier?, content: @Composable () -> Unit) {
        val focusManager = LocalFocusManager.current
        val keyboard = LocalSoftwareKeyboardController.current
        Box(
            Modifier.fillMaxSize().pointerInput(keyboard, focusManager) {
                detectTapGestures(onTap = {
                    keyboard?.hide()
                    focusManager.clearFocus()
                })
            },
        ) {
            content()
        }
    }

    @JvmStatic
    @Composable
    fun FillBox(content: @Composable () -> Unit) {
        FillBox(null, content)
    }

    /** Page on the theme's background gradient, inside the system bars. */
    @JvmStatic
    @Composable
    fun Screen(modifier: Modifier?, content: @Composable () -> Unit) {
        val colors = colors()
        Box(
            (modifier ?: Modifier).fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Color(colors.bgTop.toULong()), Color(colors.bgMid.toULong()), Color(colors.bgBottom.toULong())),
                    ),
                )
                .systemBarsPadding(),
        ) {
            content()
        }
    }

    @JvmStatic
    @Composable
    fun Screen(content: @Composable () -> Unit) {
        Screen(null, content)
    }

    /** Page: a Screen (callers name it Page). */
    @JvmStatic
    @Composable
    fun Page(modifier: Modifier?, content: @Composable () -> Unit) {
        Screen(modifier, content)
    }

    /** Hairline between sections. */
    @JvmStatic
    @Composable
    fun Divider() {
        HorizontalDivider(thickness = 0.5.dp, color = Color(colors().cardHairline.toULong()))
    }

    /** Top bar: back button, title filling the row, then the trailing content or a 44 spacer. The modifier is not applied. */
    @JvmStatic
    @Composable
    fun TopBar(
        title: String,
        onBack: () -> Unit,
        modifier: Modifier = Modifier,
        trailing: (@Composable () -> Unit)? = null,
        description: String? = null,
    ) {
        val iconSize = 44.dp
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painterResource(R.drawable.ic_mx_arrow_back),
                description,
                Modifier.size(iconSize).clip(CircleShape).clickable { onBack() }.padding(10.dp),
                tint = Color(colors().text.toULong()),
            )
            Text(
                title,
                Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = TextStyle(color = Color(colors().text.toULong()), fontSize = 22.sp, fontWeight = FontWeight.Bold),
            )
            if (trailing != null) {
                trailing()
            } else {
                Spacer(Modifier.size(iconSize))
            }
        }
    }

    /**
     * Gradient pill button: the given colour to a 22% darker one (else the theme accent gradient), dimmed
     * when disabled, optional leading icon, white bold title. textSize is a packed TextUnit (16.sp by default).
     */
    @JvmStatic
    @Composable
    fun ActionItem(
        title: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        iconRes: Int? = null,
        color: l1.z0_2? = null,
        textSize: Long = 0x100000000L or (16f.toRawBits().toLong() and 0xFFFFFFFFL),
        onClick: () -> Unit,
    ) {
        val tn = colors()
        val baseColor = Color.White
        val gradient = if (color != null) {
            val c = Color(color.a.toULong())
            val darken = 1 - 0.22f
            listOf(c, Color(c.red * darken, c.green * darken, darken * c.blue, c.alpha))
        } else {
            listOf(Color(tn.accent.toULong()), Color(tn.accentBtnEnd.toULong()))
        }
        val alpha = if (!enabled) 0.45f else 1.0f
        Box(
            modifier.fillMaxWidth().alpha(alpha).heightIn(min = 52.dp).clip(RoundedCornerShape(26.dp))
                .background(Brush.horizontalGradient(gradient))
                .clickable(enabled = enabled) { onClick() }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            contentAlignment = Alignment.Center,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (iconRes != null) {
                    Icon(painterResource(iconRes), null, Modifier.padding(end = 8.dp).size(24.dp), tint = baseColor)
                }
                Text(title, color = baseColor, fontSize = textUnitOf(textSize), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            }
        }
    }

    /** PrimaryButton: the gradient ActionItem (callers name it PrimaryButton). */
    @JvmStatic
    @Composable
    fun PrimaryButton(
        title: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        iconRes: Int? = null,
        color: l1.z0_2? = null,
        textSize: Long = 0x100000000L or (16f.toRawBits().toLong() and 0xFFFFFFFFL),
        onClick: () -> Unit,
    ) {
        ActionItem(title, modifier, enabled, iconRes, color, textSize, onClick)
    }

    /** Outlined accent button: 7% accent fill, 55% accent border, accentDark title. */
    @JvmStatic
    @Composable
    fun ActionButton(title: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
        val bg = colors()
        val subtle = Color(bg.accent.toULong())
        val labelColor = Color(bg.accentDark.toULong()).copy(alpha = 1.0f)
        val radius = 26.dp
        Box(
            modifier.fillMaxWidth().heightIn(min = 52.dp).clip(RoundedCornerShape(radius))
                .background(subtle.copy(alpha = 0.07f), RectangleShape)
                .border(1.dp, subtle.copy(alpha = 0.55f), RoundedCornerShape(radius))
                .clickable { onClick() }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(title, color = labelColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
    }

    /**
     * One-line text that shrinks its font by 1 sp per layout pass while it overflows, down to minSize sp;
     * it is drawn only once the size is settled. color is a packed Color (unspecified by default).
     */
    @JvmStatic
    @Composable
    fun StyledText(
        text: String,
        style: TextStyle,
        modifier: Modifier = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        minSize: Float = 10.0f,
    ) {
        val startSize = style.fontSize
        val sizeState = remember(text, startSize) { mutableStateOf(startSize) }
        val drawState = remember(text, startSize) { mutableStateOf(false) }
        var ready by drawState
        val draw = remember(drawState) { ContentDrawLambda(0, drawState) }
        Text(
            text,
            modifier.drawWithContent { draw.invoke(this) },
            color = Color(color.toULong()),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            onTextLayout = { r ->
                if (r.hasVisualOverflow && sizeState.value.value > minSize) {
                    sizeState.value = (sizeState.value.value - 1).sp
                } else {
                    ready = true
                }
            },
            style = style.copy(fontSize = sizeState.value),
        )
    }

    /** The dismissable confirm dialog (callers name it Components.AppDismissableDialog). */
    @JvmStatic
    @Composable
    fun AppDismissableDialog(
        title: String,
        confirmText: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        message: String? = null,
        dismissText: String? = null,
        link: DialogLink? = null,
        iconRes: Int? = null,
    ) {
        app.dialog.AppDismissableDialog(title, confirmText, onConfirm, onDismiss, message, dismissText, link, iconRes)
    }
}
