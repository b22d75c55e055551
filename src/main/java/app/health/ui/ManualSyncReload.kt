/*
 * Calls the newest onSynced after each SyncEvents.changes emission while the composable stays
 * composed.
 */
package app.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import app.health.sync3.HealthDataEvents as SyncEvents

/// Runs the latest [onSynced] each time [SyncEvents] emits.
@Composable
fun OnManualDataSynced(onSynced: () -> Unit) {
    val current = rememberUpdatedState(onSynced)
    // Keyed on Unit, so collection starts once and a new callback takes effect without restarting
    // it.
    LaunchedEffect(Unit) {
        SyncEvents.changes.collect { current.value() }
    }
}
