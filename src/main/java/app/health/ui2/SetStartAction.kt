package app.health.ui2

import app.cache.activity.MxStrings
import app.cycle.CycleRepository
import com.aleyn.router.LRouter
import com.oblanex.app.R

private suspend fun setStartAction(viewModel: CycleViewModel, cycleId: String, date: String) {
    val repo: CycleRepository = LRouter.getByJava(CycleRepository::class.java) ?: return
    val affected = repo.fetchSummary(cycleId)
    // A positive count selects the voided message; zero or a negative count selects the plain
    // logged one.
    viewModel.refreshTrigger.tryEmit(
        if (affected > 0) {
            MxStrings.getString(
                R.string.main_cycle_detail_toast_logged_voided,
                date,
            )
        } else {
            MxStrings.getString(
                R.string.main_cycle_detail_toast_logged,
                date,
            )
        },
    )
}
