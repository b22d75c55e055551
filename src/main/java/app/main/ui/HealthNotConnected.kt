@file:JvmName("HealthNotConnectedKt")

package app.main.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.Components
import com.oblanex.app.R
import theme.LocalThemeColors

/**
 * HealthCardContent's "not connected" column (HealthNotConnectedSection.java is its compiled twin): the title
 * (16 sp, bold, theme text colour), the subtitle (13 sp, muted), a 12 dp gap, then the connect action with the
 * link icon, which runs onConnect.
 */
@Composable
fun HealthNotConnected(onConnect: () -> Unit) {
    val colors = LocalThemeColors.current
    Column {
        Text(stringResource(R.string.main_health_not_connected_title), color = colors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.main_sleep_not_connected_sub), color = colors.textMuted, fontSize = 13.sp)
        Spacer(Modifier.height(12.dp))
        Components.ActionItem(stringResource(R.string.main_health_go_connect), iconRes = R.drawable.ic_mx_link, onClick = onConnect)
    }
}
