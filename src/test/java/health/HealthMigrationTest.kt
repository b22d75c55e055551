package health

import android.database.sqlite.SQLiteDatabase
import app.health.database.HealthDatabaseProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A version-6 health database file opens as version 7: CycleColumnsMigration adds the cycle columns and keeps rows. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE)
class HealthMigrationTest {
    @Test
    fun version6FileMigratesTo7() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        HealthDatabaseProvider.database = null
        val file = app.getDatabasePath("ralnobex_health.db")
        file.parentFile?.mkdirs()
        app.deleteDatabase("ralnobex_health.db")
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `blood_oxygen` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `spo2` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `blood_pressure` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `hrv` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `hrv` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `fatigue` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `fatigue` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `temperature` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `temperature` REAL NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `activity_record` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateKey` TEXT NOT NULL, `steps` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `distance` REAL NOT NULL, `exerciseDuration` INTEGER NOT NULL, `timeStr` TEXT NOT NULL, `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_record_dateKey` ON `activity_record` (`dateKey`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `activity_daily` (`deviceId` TEXT NOT NULL, `dateKey` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `distance` REAL NOT NULL, `exerciseDuration` INTEGER NOT NULL, PRIMARY KEY(`deviceId`, `dateKey`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `motion_record` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateKey` TEXT NOT NULL, `shake1` INTEGER NOT NULL, `shake2` INTEGER NOT NULL, `shake3` INTEGER NOT NULL, `shake4` INTEGER NOT NULL, `shake5` INTEGER NOT NULL, `wearState` INTEGER NOT NULL, `timeStr` TEXT NOT NULL, `spo2` INTEGER NOT NULL DEFAULT 0, `hr` INTEGER NOT NULL DEFAULT 0, `systolic` INTEGER NOT NULL DEFAULT 0, `diastolic` INTEGER NOT NULL DEFAULT 0, `fatigue` INTEGER NOT NULL DEFAULT 0, `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_motion_record_dateKey` ON `motion_record` (`dateKey`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `resting_hr` (`deviceId` TEXT NOT NULL, `dateKey` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `bpm` INTEGER NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `dateKey`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `cycle_record` (`startDateKey` TEXT NOT NULL, `startMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `invalidatedBy` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`startDateKey`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `cycle_setting` (`id` INTEGER NOT NULL, `cycleLength` INTEGER NOT NULL, `periodLength` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("INSERT INTO cycle_record VALUES ('2024-05-01', 1714521600000, 'valid', NULL, 5)")
            db.execSQL("INSERT INTO cycle_setting VALUES (1, 30, 6)")
            db.version = 6
        }
        val database = HealthDatabaseProvider.INSTANCE.getDatabase(app)
        val records = database.cycleRecordDao().getAllRecords()
        assertEquals(listOf("2024-05-01"), records.map { it.startDateKey })
        assertEquals(null, records[0].deletedAt)
        val setting = database.cycleRecordDao().getSettings()!!
        assertEquals(30, setting.cycleLength)
        // Non-default lengths get updatedAt stamped by the migration.
        assertEquals(true, setting.updatedAt > 0)
        database.close()
        HealthDatabaseProvider.database = null
    }
}
