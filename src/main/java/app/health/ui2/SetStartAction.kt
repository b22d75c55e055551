/*
 * Looks up CycleRepository through LRouter, gets a count from fetchSummary for the cycle, and
 * offers a formatted text containing the date to refreshTrigger. SetStartAction is a suspend
 * lambda over CoroutineScope that runs this.
 */
package app.health.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.cache.activity.MxStrings
import app.cycle.CycleRepository
import com.aleyn.router.LRouter
import com.oblanex.app.R

private suspend fun setStartAction(viewModel: HealthViewModel, cycleId: String, date: String) {
    // With no repository found, it returns early, so nothing is fetched or emitted.
    val repo: CycleRepository = LRouter.getByJava(CycleRepository::class.java) ?: return
    val affected = repo.fetchSummary(cycleId)
    viewModel.refreshTrigger.tryEmit(
        if (affected > 0) {
            MxStrings.getFormattedString(
                R.string.main_cycle_detail_toast_logged_voided,
                date,
            )
        } else {
            MxStrings.getFormattedString(
                R.string.main_cycle_detail_toast_logged,
                date,
            )
        },
    )
}

/** The coroutine the screen launches in the view model's scope (compiler lambda; Java callers: DaySelectedCallback). */
class SetStartAction(
    private val viewModel: HealthViewModel, private val cycleId: String, private val date: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) = setStartAction(viewModel, cycleId, date)
}
