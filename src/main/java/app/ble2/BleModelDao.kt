/*
 * Declares storage operations for BleModelEntity lists; replacing clears all stored rows before
 * inserting the new ones.
 */
package app.ble2


abstract class BleModelDao {

    abstract suspend fun runInTransaction(): List<BleModelEntity>


    abstract suspend fun deleteAll()

    abstract suspend fun insertAll(models: List<BleModelEntity>)


    open suspend fun replaceAll(models: List<BleModelEntity>) = replaceAllInternal(models)
    /**
     * An empty list leaves nothing stored.
     */
    suspend fun replaceAllInternal(models: List<BleModelEntity>) {
        deleteAll()
        insertAll(models)
    }
}
