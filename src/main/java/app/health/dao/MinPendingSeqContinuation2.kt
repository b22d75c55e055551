/*
 * Hands dao, key and lastSeq to HealthSyncDaoQueries.minPendingSeq and returns its Comparable
 * result unchanged.
 */
package app.health.dao

suspend fun minPendingSeq(dao: HealthDaoImpl, key: String, lastSeq: Long): Comparable<*> =
    HealthSyncDaoQueries.minPendingSeq(dao, key, lastSeq)
