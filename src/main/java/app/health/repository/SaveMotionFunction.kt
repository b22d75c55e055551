package app.health.repository

import app.health.dao.FatigueDao2

class SaveMotionFunction(private val motionStore: FatigueDao2, private val ts: String, private val seq: Long) : suspend () -> Any? {
    /**
     * Each invoke repeats getFatigueAt with the ts and seq fixed at construction.
     */
    override suspend fun invoke(): Any? =
        motionStore.getFatigueAt(ts, seq)
}
