package app.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

/**
 * Absent from the tree; written from its callers (StatusDetailScreenKt, ActivityDetailScreen): runs [onResume] each
 * time the screen's lifecycle resumes (the user comes back from another screen), until it leaves the composition.
 */
@Composable
fun OnResumeEffect(onResume: () -> Unit) {
    val context = LocalContext.current
    val current by rememberUpdatedState(onResume)
    DisposableEffect(context) {
        val observer = HealthProfileObserver(context) { current() }
        onDispose { observer.dispose() }
    }
}
