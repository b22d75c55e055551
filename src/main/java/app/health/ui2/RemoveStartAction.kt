/*
 * Looks up CycleRepository through LRouter, calls fetchRecords for the cycle, then offers a
 * formatted text containing the date to the view model's refreshTrigger. RemoveStartAction is a
 * suspend lambda over CoroutineScope that runs this.
 */
package app.health.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.cache.activity.MxStrings
import app.cycle.CycleRepository
import com.aleyn.router.LRouter
import com.oblanex.app.R

private suspend fun removeStartAction(viewModel: HealthViewModel, cycleId: String, date: String) {
    // With no repository found, it returns early, so no text is emitted.
    val repo: CycleRepository = LRouter.getByJava(CycleRepository::class.java) ?: return
    repo.fetchRecords(cycleId)
    // tryEmit does not suspend, and its result is ignored.
    viewModel.refreshTrigger.tryEmit(
        MxStrings.getFormattedString(
            R.string.main_cycle_detail_toast_removed,
            date,
        ),
    )
}

/** The coroutine the screen launches in the view model's scope (compiler lambda; Java callers: DaySelectedCallback). */
class RemoveStartAction(
    private val viewModel: HealthViewModel, private val cycleId: String, private val date: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) = removeStartAction(viewModel, cycleId, date)
}
