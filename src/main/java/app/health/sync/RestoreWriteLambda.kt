package app.health.sync

import app.health.dao.FatigueDao

/** Suspend block that looks up the fatigue entry for a device id at a given time. */
class RestoreWriteLambda(
    private val dao: FatigueDao,
    private val deviceId: String,
    private val date: Long,
) : suspend () -> Any? {
    /**
     * The entry comes back typed as Any?, so callers must cast it.
     */
    override suspend fun invoke(): Any? = dao.getFatigueByTime(deviceId, date)
}
