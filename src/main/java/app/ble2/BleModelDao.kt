package app.ble2

import app.ble.data.CachedConfigsContinuation

abstract class BleModelDao {

    abstract fun runInTransaction(block: CachedConfigsContinuation): Any?


    abstract suspend fun deleteAll()

    abstract suspend fun insertAll(models: List<BleModelEntity>)


    open suspend fun replaceAll(models: List<BleModelEntity>) = replaceAllInternal(models)
    /**
     * Delete must run before insert; the reverse order would wipe the models just inserted.
     */
    suspend fun replaceAllInternal(models: List<BleModelEntity>) {
        deleteAll()
        insertAll(models)
    }
}
