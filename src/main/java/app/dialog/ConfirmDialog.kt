@file:JvmName("ConfirmDialogKt")

package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.oblanex.app.R
import theme.ThemeColors
import theme.ThemeProvider

// ConfirmDialogKt.java is the decompiled twin of this file (same JVM signatures).

/**
 * Confirm panel: title with a close button, optional scrolling message, optional link, the confirm
 * ActionItem, then an optional note line that cancels. title, confirmText, onConfirm and onCancel are required.
 */
@Composable
fun AppConfirmDialog(
    title: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
    message: String? = null,
    note: String? = null,
    dismissible: Boolean = true,
    link: DialogLink? = null,
    iconRes: Int? = null,
) {
    val themeColors = ThemeProvider.colorsLocal.current as ThemeColors
    val chrome = Color(themeColors.chrome.toULong())
    val backgroundColor = if (themeColors.isDark) chrome.copy(alpha = 1.0f) else chrome
    val gap = 22.dp
    Column(
        modifier.clip(RoundedCornerShape(28.dp)).background(backgroundColor, RectangleShape)
            .padding(horizontal = 24.dp)
            .padding(top = 20.dp, bottom = gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Text(title, Modifier.weight(1.0f), color = Color(themeColors.text.toULong()), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Icon(
                painterResource(R.drawable.ic_mx_close),
                null,
                Modifier.size(32.dp).clip(CircleShape).clickable { onCancel() }.padding(7.dp),
                tint = Color(themeColors.textMuted.toULong()),
            )
        }
        if (message != null && !message.isBlank()) {
            Text(
                message,
                Modifier.padding(top = 10.dp).heightIn(max = 220.dp).verticalScroll(rememberScrollState()),
                color = Color(themeColors.textMuted.toULong()),
                fontSize = 15.sp,
                lineHeight = 20.sp,
            )
        }
        if (link != null) {
            val linkGap = 12.dp
            Text(
                link.text,
                Modifier.padding(top = linkGap).clip(RoundedCornerShape(linkGap)).clickable { link.onClick.invoke() }
                    .padding(vertical = 4.dp),
                color = Color(themeColors.accent.toULong()),
                fontSize = 14.sp,
                textDecoration = TextDecoration.Underline,
                lineHeight = 18.sp,
            )
        }
        Spacer(Modifier.height(gap))
        Components.ActionItem(confirmText, iconRes = iconRes, onClick = onConfirm)
        if (note != null) {
            Text(
                note,
                Modifier.padding(top = 6.dp).fillMaxWidth().clip(RoundedCornerShape(14.dp)).clickable { onCancel() }
                    .padding(vertical = 12.dp),
                color = Color(themeColors.textMuted.toULong()),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** AppConfirmDialog in a window dialog, min(screen width - 56, 400) wide; onDismiss closes it. */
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
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
        val panelWidth = Math.min(screenWidthDp - 56, 400f)
        AppConfirmDialog(title, confirmText, onConfirm, onDismiss, Modifier.width(panelWidth.dp), message, dismissText, false, link, iconRes)
    }
}

/** ConfirmDialog: the dismissable dialog (callers name it ConfirmDialog). */
@Composable
fun ConfirmDialog(
    title: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    message: String? = null,
    dismissText: String? = null,
    link: DialogLink? = null,
    iconRes: Int? = null,
) {
    AppDismissableDialog(title, confirmText, onConfirm, onDismiss, message, dismissText, link, iconRes)
}

/** AppConfirmDialog called in the dismissable-dialog form (title, confirm, onConfirm, onDismiss, message, dismissText, link, icon). */
@Composable
fun AppConfirmDialog(
    title: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    message: String?,
    dismissText: String? = null,
    link: DialogLink? = null,
    iconRes: Int? = null,
) {
    AppDismissableDialog(title, confirmText, onConfirm, onDismiss, message, dismissText, link, iconRes)
}
