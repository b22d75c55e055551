/*
 * Passes dao and key straight to HealthSyncDaoQueries.maxSeq and returns its untyped result
 * unchanged.
 */
package app.health.dao

suspend fun maxSeq(dao: HealthDaoImpl, key: String): Any? =
    HealthSyncDaoQueries.maxSeq(dao, key)
