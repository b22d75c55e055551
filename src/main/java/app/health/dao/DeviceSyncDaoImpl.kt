package app.health.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Deletes every health row of one device, table by table (HealthTablePurger.purge runs the steps
 * in order), each step a writable transaction.
 */
class DeviceSyncDaoImpl(private val database: RoomDatabase) : HealthTablePurger {

    private suspend fun run(block: (SQLiteConnection) -> Any?) {
        performSuspending(database, false, true, block)
    }

    private suspend fun delete(sql: String, deviceId: String) = run { connection ->
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, deviceId)
            statement.step()
        } finally {
            statement.close()
        }
    }

    override suspend fun purgeTables(deviceId: String) = delete("DELETE FROM heart_rate WHERE deviceId = ?", deviceId)

    override suspend fun purgeStage1(deviceId: String) = delete("DELETE FROM blood_oxygen WHERE deviceId = ?", deviceId)

    override suspend fun purgeStage2(deviceId: String) = run(DeleteBloodPressureByDeviceQuery(deviceId))

    override suspend fun purgeStage3(deviceId: String) = run(DeleteRowsQuery(deviceId, 0))

    override suspend fun purgeStage4(deviceId: String) = run(DeleteFatigueByDeviceQuery(deviceId))

    override suspend fun purgeStage5(deviceId: String) = delete("DELETE FROM temperature WHERE deviceId = ?", deviceId)

    override suspend fun purgeStage6(deviceId: String) = delete("DELETE FROM activity_record WHERE deviceId = ?", deviceId)

    override suspend fun purgeStage7(deviceId: String) = run(DeleteActivityDaily(deviceId))

    override suspend fun purgeStage8(deviceId: String) = run(DeleteMotionRecordsByDeviceQuery(deviceId))

    override suspend fun purgeStage9(deviceId: String) = delete("DELETE FROM resting_hr WHERE deviceId = ?", deviceId)
}
