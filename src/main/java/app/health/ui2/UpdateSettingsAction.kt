package app.health.ui2

import app.cycle.CycleRepository
import com.aleyn.router.LRouter

private suspend fun updateSettingsAction(viewModel: CycleViewModel, periodLength: Int?, cycleLength: Int?) {
    val repo: CycleRepository = LRouter.getByJava(CycleRepository::class.java) ?: return
    // Null lengths are passed on as they are; viewModel is unused.
    repo.fetchCycleData(periodLength, cycleLength)
}
