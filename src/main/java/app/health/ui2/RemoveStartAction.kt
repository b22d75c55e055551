package app.health.ui2

import app.cache.activity.MxStrings
import app.cycle.CycleRepository
import com.aleyn.router.LRouter
import com.oblanex.app.R

private suspend fun removeStartAction(viewModel: CycleViewModel, cycleId: String, date: String) {
    // With no CycleRepository registered, return quietly: no fetch and no message.
    val repo: CycleRepository = LRouter.getByJava(CycleRepository::class.java) ?: return
    repo.fetchRecords(cycleId)
    viewModel.refreshTrigger.tryEmit(
        MxStrings.getString(
            R.string.main_cycle_detail_toast_removed,
            date,
        ),
    )
}
