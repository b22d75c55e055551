/*
 * Each invoke calls hrvStore.deleteOlderThan with the ts and seq fixed at construction.
 */
package app.health.repository

import app.health.dao.HrvDao

class SaveHrvFunction(private val hrvStore: HrvDao, private val ts: String, private val seq: Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        hrvStore.deleteOlderThan(ts, seq)
}
