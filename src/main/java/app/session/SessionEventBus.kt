package app.session

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Session changes that caches of the signed-in account listen to (logout clears them). */
object SessionEventBus {
    enum class Event { LOGOUT }

    @JvmField
    val events = MutableSharedFlow<Event>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @JvmStatic
    fun emit(event: Event) {
        events.tryEmit(event)
    }
}
