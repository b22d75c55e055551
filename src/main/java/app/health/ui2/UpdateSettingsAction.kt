/*
 * Passes the period and cycle lengths to CycleRepository.fetchCycleData. CycleFinder is a suspend
 * lambda over CoroutineScope that runs this with the lengths it was built with.
 */
package app.health.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.cycle.CycleRepository
import com.aleyn.router.LRouter

private suspend fun updateSettingsAction(viewModel: HealthViewModel, periodLength: Int?, cycleLength: Int?) {
    // With no repository found through LRouter, it returns without saving anything.
    val repo: CycleRepository = LRouter.getByJava(CycleRepository::class.java) ?: return
    repo.fetchCycleData(periodLength, cycleLength)
}

/** HealthViewModel.load's coroutine: saves the lengths (a null keeps the stored value). */
class CycleFinder(
    private val viewModel: HealthViewModel, private val periodLength: Int?, private val cycleLength: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) = updateSettingsAction(viewModel, periodLength, cycleLength)
}
