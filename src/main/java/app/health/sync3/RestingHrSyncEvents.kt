package app.health.sync3

import kotlinx.coroutines.flow.MutableSharedFlow

/** MACs (upper case) whose resting heart-rate fill finished after a ring sync. */
object RestingHrSyncEvents {
    val finishedMacs = MutableSharedFlow<String>(extraBufferCapacity = 64)
}
