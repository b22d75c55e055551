/*
 * Each invoke repeats a MotionRecordDao getByTime lookup with fixed ts and seq, returning it as
 * Any?.
 */
package app.health.repository

import app.health.dao.MotionRecordDao

class SaveHeartRateFunction(private val heartRateStore: MotionRecordDao, private val ts: String, private val seq: Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        heartRateStore.getByTime(ts, seq)
}
