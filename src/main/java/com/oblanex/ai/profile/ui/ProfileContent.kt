package com.oblanex.ai.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.Components
import com.oblanex.app.R
import theme.ThemeColors
import theme.ThemeProvider

/**
 * The profile screen's content (ProfileActivity): inside the theme, the title, the account name and the logout button.
 * Absent as Kotlin; its compiled twin is app.listeners.{ProfileContent (theme wrapper), LogoutContent kind 0 (remembers
 * the logout reference), ProfileSection.showSection (screen), ProfileScreen (column body), ProfileLogoutWrapper (restart)},
 * which stay out of the build.
 */
@Composable
fun ProfileContent(account: String, onLogout: () -> Unit) {
    val body: @Composable () -> Unit = { ProfileSection(account, onLogout) }
    @Suppress("UNCHECKED_CAST")
    ThemeProvider.ProvideTheme(body as Function2<Composer, Int, Unit>, currentComposer, 48)
}

/** ProfileSection.showSection + ProfileScreen: 28 dp padding; 8 dp after the title, 40 dp before the button. */
@Composable
private fun ProfileSection(account: String, onLogout: () -> Unit) {
    Components.Screen(null) {
        val colors = ThemeProvider.colorsLocal.current as ThemeColors
        Column(Modifier.fillMaxSize().padding(28.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(stringResource(R.string.profile_tab_title), color = Color(colors.text.toULong()), fontSize = 26.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            Text(account, color = Color(colors.textMuted.toULong()))
            Spacer(Modifier.height(40.dp))
            Components.PrimaryButton(stringResource(R.string.profile_logout), onClick = onLogout)
        }
    }
}
