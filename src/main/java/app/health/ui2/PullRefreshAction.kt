package app.health.ui2

import app.activity.HealthSyncScheduler

private suspend fun pullRefreshAction(viewModel: HealthViewModel2) {
    try {
        HealthSyncScheduler.runSync()
        // Refresh runs only after the sync succeeds; loading clears even if either throws.
        viewModel.refresh()
    } finally {
        viewModel.isLoading.value = false
    }
}
