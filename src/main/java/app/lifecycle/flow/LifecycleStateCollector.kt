/*
 * Copies each value a flow emits into a Compose ProduceStateScope, but only while the lifecycle is
 * at or above the given state. repeatOnLifecycle restarts collection from scratch each time the
 * lifecycle returns to that state.
 */
package app.lifecycle.flow

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class LifecycleStateCollector<T>(
    private val lifecycle: Lifecycle,
    private val lifecycleState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<T>,
) {
    suspend operator fun invoke(state: ProduceStateScope<T>) =
        lifecycle.repeatOnLifecycle(lifecycleState) {
            // With no extra context, collection runs directly in the repeatOnLifecycle block.
            // Otherwise it runs under that context, for example on a chosen dispatcher.
            if (context == EmptyCoroutineContext) {
                flow.collect {
                    state.value = it
                }
            } else {
                withContext(context) {
                    flow.collect {
                        state.value = it
                    }
                }
            }
        }
}
