/*
 * Emits Unit at once, then every 60 seconds; tick ends only when its coroutine is cancelled or
 * emit throws.
 */
package app.health4

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class MinuteTicker(private val flowCollector: FlowCollector<Unit>) {

    suspend fun tick() {
        flowCollector.emit(Unit)
        while (true) {
            delay(60_000)
            flowCollector.emit(Unit)
        }
    }
}
