package app.health.repository

import app.health.dao.FatigueDao2

class SaveMotionFunction(private val motionStore: FatigueDao2, private val ts: String, private val seq: Long) : suspend () -> Any? {
    /**
     * Each invoke repeats deleteByDeviceAndTime with the ts and seq fixed at construction.
     */
    override suspend fun invoke(): Any? =
        motionStore.deleteByDeviceAndTime(ts, seq)
}
