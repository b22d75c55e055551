/*
 * Forwards the dao to HealthSyncDaoQueries.hasAnyDeviceRow and returns its untyped result as is.
 */
package app.health.dao

suspend fun hasAnyDeviceRow(dao: HealthDaoImpl): Any? =
    HealthSyncDaoQueries.hasAnyDeviceRow(dao)
