/*
 * Looks up activity records for source logPrefix whose sequence lies after providerTsMs.
 */
package app.health.repository

import app.health.dao.ActivityRecordDao

suspend fun upsertActivityContinuation2(
    dao: ActivityRecordDao,
    logPrefix: String,
    providerTsMs: Long
) = dao.findAfterSeq(sourceId = logPrefix, afterSeq = providerTsMs)
