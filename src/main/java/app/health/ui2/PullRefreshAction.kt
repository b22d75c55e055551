/*
 * Pulls health data, then refreshes the view model; the finally block clears the refreshing flag
 * even when either step throws.
 */
package app.health.ui2

import app.activity.HealthPullSync

internal suspend fun pullRefreshAction(viewModel: HealthViewModel2) {
    try {
        HealthPullSync.run()
        viewModel.refresh()
    } finally {
        viewModel.isRefreshing.value = false
    }
}
