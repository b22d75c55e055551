package app.health.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import health.entity.ActivityRecordEntity
import health.entity.BloodOxygenEntity
import health.entity.BloodPressureEntity
import health.entity.FatigueEntity
import health.entity.HeartRateEntity
import health.entity.HrvEntity
import health.entity.MotionRecordEntity
import health.entity.TemperatureEntity

/**
 * Reads across the eight device tables (heart_rate, blood_oxygen, blood_pressure, hrv, fatigue,
 * temperature, activity_record, motion_record) that cloud sync needs: whether any row is stored,
 * and a device's newest seq or its first seq after a cursor (the upload cursor holds seq values).
 */
class HealthSyncDaoQueries(private val database: RoomDatabase) {

    private suspend fun <T> read(block: (SQLiteConnection) -> T): T =
        performSuspending(database, true, false, block)

    private fun union(select: String): String =
        TABLES.joinToString(" UNION ALL ") { select.replace("%t", it) }

    /** True when any device table holds a row. */
    suspend fun hasSyncedData(): Boolean = read { connection ->
        val statement = connection.prepare("SELECT EXISTS(" + union("SELECT 1 FROM %t") + ")")
        try {
            statement.step() && statement.getLong(0) != 0L
        } finally {
            statement.close()
        }
    }

    /** True when any device table holds a row of [deviceId]. */
    suspend fun hasDeviceRows(deviceId: String): Boolean = read { connection ->
        val statement = connection.prepare("SELECT EXISTS(" + union("SELECT 1 FROM %t WHERE deviceId = ?") + ")")
        try {
            for (i in TABLES.indices) statement.bindText(i + 1, deviceId)
            statement.step() && statement.getLong(0) != 0L
        } finally {
            statement.close()
        }
    }

    /** The newest seq of the device's rows in any table; 0 when it has none. */
    suspend fun latestTimestamp(deviceId: String): Long = read { connection ->
        val statement = connection.prepare(
            "SELECT MAX(t) FROM (" + union("SELECT MAX(seq) AS t FROM %t WHERE deviceId = ?") + ")"
        )
        try {
            for (i in TABLES.indices) statement.bindText(i + 1, deviceId)
            if (statement.step() && !statement.isNull(0)) statement.getLong(0) else 0L
        } finally {
            statement.close()
        }
    }

    /** The oldest seq after [after] of the device's rows in any table; null when none. */
    suspend fun firstTimestampAfter(deviceId: String, after: Long): Long? = read { connection ->
        val statement = connection.prepare(
            "SELECT MIN(t) FROM (" + union("SELECT MIN(seq) AS t FROM %t WHERE deviceId = ? AND seq > ?") + ")"
        )
        try {
            for (i in TABLES.indices) {
                statement.bindText(2 * i + 1, deviceId)
                statement.bindLong(2 * i + 2, after)
            }
            if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
        } finally {
            statement.close()
        }
    }

    /** The newest stored seq of the device (what the upload's first pass may jump its cursor to). */
    suspend fun getMaxStartTime(deviceId: String): Long = latestTimestamp(deviceId)

    /**
     * The device's rows of one table with a seq after [minStartTime] and a timestamp not before
     * [minWindowStart], in seq order, at most [limit] of them (no limit when null).
     */
    private suspend fun <T> rows(table: String, deviceId: String, minStartTime: Long, minWindowStart: Long, limit: Int?,
                                 map: (SQLiteStatement) -> T): List<T> = read { connection ->
        val statement = connection.prepare(
            "SELECT * FROM $table WHERE deviceId = ? AND seq > ? AND timestamp >= ? ORDER BY seq ASC" +
                if (limit != null) " LIMIT ?" else ""
        )
        try {
            statement.bindText(1, deviceId)
            statement.bindLong(2, minStartTime)
            statement.bindLong(3, minWindowStart)
            if (limit != null) statement.bindLong(4, limit.toLong())
            val result = ArrayList<T>()
            while (statement.step()) result.add(map(statement))
            result
        } finally {
            statement.close()
        }
    }

    private fun SQLiteStatement.int(name: String) = getLong(getColumnNames().indexOf(name)).toInt()
    private fun SQLiteStatement.long(name: String) = getLong(getColumnNames().indexOf(name))
    private fun SQLiteStatement.text(name: String) = getText(getColumnNames().indexOf(name))

    suspend fun getHeartRate(deviceId: String, minStartTime: Long, minWindowStart: Long) =
        rows("heart_rate", deviceId, minStartTime, minWindowStart, 60000) {
            HeartRateEntity(it.text("deviceId"), it.long("timestamp"), it.int("heartRate"), it.text("timeStr"), it.long("seq"))
        }

    suspend fun getBloodOxygen(deviceId: String, minStartTime: Long, minWindowStart: Long, limit: Int) =
        rows("blood_oxygen", deviceId, minStartTime, minWindowStart, limit) {
            BloodOxygenEntity(it.text("deviceId"), it.long("timestamp"), it.int("spo2"), it.text("timeStr"), it.long("seq"))
        }

    suspend fun getBloodPressure(deviceId: String, minStartTime: Long, minWindowStart: Long, limit: Int) =
        rows("blood_pressure", deviceId, minStartTime, minWindowStart, limit) {
            BloodPressureEntity(it.text("deviceId"), it.long("timestamp"), it.int("systolic"), it.int("diastolic"), it.text("timeStr"), it.long("seq"))
        }

    suspend fun getHrv(deviceId: String, minStartTime: Long, minWindowStart: Long, limit: Int) =
        rows("hrv", deviceId, minStartTime, minWindowStart, limit) {
            HrvEntity(it.text("deviceId"), it.long("timestamp"), it.int("hrv"), it.text("timeStr"), it.long("seq"))
        }

    suspend fun getFatigue(deviceId: String, minStartTime: Long, minWindowStart: Long, limit: Int) =
        rows("fatigue", deviceId, minStartTime, minWindowStart, limit) {
            FatigueEntity(it.text("deviceId"), it.long("timestamp"), it.int("fatigue"), it.text("timeStr"), it.long("seq"))
        }

    suspend fun getTemperature(deviceId: String, minStartTime: Long, minWindowStart: Long, limit: Int) =
        rows("temperature", deviceId, minStartTime, minWindowStart, limit) {
            TemperatureEntity(it.text("deviceId"), it.long("timestamp"), it.getDouble(it.getColumnNames().indexOf("temperature")).toFloat(), it.text("timeStr"), it.long("seq"))
        }

    suspend fun getActivity(deviceId: String, minStartTime: Long, minWindowStart: Long, limit: Int) =
        rows("activity_record", deviceId, minStartTime, minWindowStart, limit) {
            ActivityRecordEntity(it.text("deviceId"), it.long("timestamp"), it.text("dateKey"), it.int("steps"), it.int("calories"),
                it.getDouble(it.getColumnNames().indexOf("distance")), it.int("exerciseDuration"), it.text("timeStr"), it.long("seq"))
        }

    suspend fun getMotion(deviceId: String, minStartTime: Long, minWindowStart: Long, limit: Int) =
        rows("motion_record", deviceId, minStartTime, minWindowStart, limit) {
            MotionRecordEntity(it.text("deviceId"), it.long("timestamp"), it.text("dateKey"), it.int("shake1"), it.int("shake2"),
                it.int("shake3"), it.int("shake4"), it.int("shake5"), it.int("wearState"), it.text("timeStr"), it.int("spo2"),
                it.int("hr"), it.int("systolic"), it.int("diastolic"), it.int("fatigue"), it.long("seq"))
        }

    private companion object {
        val TABLES = listOf(
            "heart_rate", "blood_oxygen", "blood_pressure", "hrv",
            "fatigue", "temperature", "activity_record", "motion_record",
        )
    }
}
