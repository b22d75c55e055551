/*
 * Each invoke calls fatigueStore.getFatigueByTime with the ts and seq fixed at construction.
 */
package app.health.repository

import app.health.dao.FatigueDao

class SaveFatigueFunction(private val fatigueStore: FatigueDao, private val ts: String, private val seq: Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        fatigueStore.getFatigueByTime(ts, seq)
}
