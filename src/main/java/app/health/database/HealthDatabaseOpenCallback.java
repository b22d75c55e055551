/*
 * Defines and checks the SQLite schema of the health database for Room: twelve tables of
 * per-device readings, activity totals and cycle data, plus Room's master table that holds the
 * identity hash. createAllTables builds the tables on a fresh database, and dropAllTables removes
 * the same twelve tables. On an existing database, onValidateSchema rebuilds the expected shape of
 * each table, compares it with what TableInfo.read finds on the connection, and stops at the first
 * mismatch. The DDL strings, the expected column maps and the hashes passed to the constructor
 * describe one schema, so a change to any of them must be mirrored in the others.
 */
package app.health.database;

import com.oblanex.ai.health.data.database.HealthDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.room.RoomOpenDelegate;

import androidx.sqlite.SQLite;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * 健康数据库的建表、删表与 schema 校验。
 */
public final class HealthDatabaseOpenCallback extends RoomOpenDelegate {
    /**
     * The owning database. Its only use here is in onOpen, which hands it the opened connection.
     */
    public final HealthDatabase_Impl database;

    public HealthDatabaseOpenCallback(HealthDatabase_Impl healthDatabase) {
        // The arguments are the schema version and two identity hashes, as RoomOpenDelegate takes
        // them. The first hash is the same string that createAllTables writes into
        // room_master_table, so both places must be changed together whenever the schema changes.
        super(7, "3ffb738ce44585524032bc48add57f04",
                "e1ffa4945b79545056efbb5fe4a05b5a");
        this.database = healthDatabase;
    }

    @Override
    public final void createAllTables(
            androidx.sqlite.SQLiteConnection connection) {
        // Kotlin null check. A null connection fails here with an exception naming the parameter,
        // rather than failing later inside execSQL.
        Intrinsics.checkNotNullParameter(connection, "connection");
        // IF NOT EXISTS makes a second run harmless, but it also leaves an existing table with
        // different columns untouched; only onValidateSchema catches that. The composite key keeps
        // one heart-rate row per device and timestamp, so a second reading for the same pair
        // collides with the first.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `heart_rate` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        // This table and the four after it share heart_rate's shape: deviceId and timestamp as the
        // key, one value column, timeStr defaulting to an empty string and seq defaulting to 0. Of
        // the six, only temperature stores its value as REAL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `blood_oxygen` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `spo2` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `blood_pressure` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `hrv` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `hrv` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fatigue` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `fatigue` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `temperature` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `temperature` REAL NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        // Unlike the single-value tables, timeStr here has no DEFAULT, so every insert must supply
        // it. The validation map expects a null default for this column to match.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `activity_record` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateKey` TEXT NOT NULL, `steps` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `distance` REAL NOT NULL, `exerciseDuration` INTEGER NOT NULL, `timeStr` TEXT NOT NULL, `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        // The index name and column must match the TableInfo.Index built for activity_record in
        // onValidateSchema, or validation fails even though the data is intact.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_activity_record_dateKey` ON `activity_record` (`dateKey`)");
        // Daily totals are keyed by device and dateKey rather than by timestamp, so each device
        // has at most one row per date key, and timestamp is an ordinary required column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `activity_daily` (`deviceId` TEXT NOT NULL, `dateKey` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `distance` REAL NOT NULL, `exerciseDuration` INTEGER NOT NULL, PRIMARY KEY(`deviceId`, `dateKey`))");
        // The columns from spo2 through seq carry DEFAULT 0 and may be omitted on insert. The
        // shake, wearState, timeStr and dateKey columns have no default and must always be given.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `motion_record` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateKey` TEXT NOT NULL, `shake1` INTEGER NOT NULL, `shake2` INTEGER NOT NULL, `shake3` INTEGER NOT NULL, `shake4` INTEGER NOT NULL, `shake5` INTEGER NOT NULL, `wearState` INTEGER NOT NULL, `timeStr` TEXT NOT NULL, `spo2` INTEGER NOT NULL DEFAULT 0, `hr` INTEGER NOT NULL DEFAULT 0, `systolic` INTEGER NOT NULL DEFAULT 0, `diastolic` INTEGER NOT NULL DEFAULT 0, `fatigue` INTEGER NOT NULL DEFAULT 0, `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_motion_record_dateKey` ON `motion_record` (`dateKey`)");
        // Uses the same per-day key as activity_daily. The source column is free text and is
        // required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `resting_hr` (`deviceId` TEXT NOT NULL, `dateKey` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `bpm` INTEGER NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `dateKey`))");
        // Cycle rows have no deviceId; startDateKey alone is the key. invalidatedBy and deletedAt
        // are the only nullable columns in the whole schema, and validation marks them notNull
        // false to match.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cycle_record` (`startDateKey` TEXT NOT NULL, `startMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `invalidatedBy` TEXT, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`startDateKey`))");
        // Settings are keyed by an integer id, so the key allows one row per id value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cycle_setting` (`id` INTEGER NOT NULL, `cycleLength` INTEGER NOT NULL, `periodLength` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table is created after the data tables. The fixed id 42 together with
        // INSERT OR REPLACE keeps a single identity row, which a rerun overwrites rather than
        // duplicates.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ffb738ce44585524032bc48add57f04')");
    }

    @Override
    public final void dropAllTables(
            androidx.sqlite.SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Drops the same twelve tables that createAllTables creates. SQLite removes each table's
        // indexes with it, and room_master_table is not dropped here.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `heart_rate`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `blood_oxygen`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `blood_pressure`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `hrv`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fatigue`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `temperature`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `activity_record`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `activity_daily`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `motion_record`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `resting_hr`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cycle_record`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cycle_setting`");
    }

    @Override
    public final void onCreate(androidx.sqlite.SQLiteConnection connection) {
        // Nothing beyond the null check runs on creation; all tables come from createAllTables.
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onOpen(androidx.sqlite.SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // The connection is handed to the owning database unchanged; nothing else happens on open
        // in this class.
        database.k(connection);
    }

    @Override
    public final void onPostMigrate(androidx.sqlite.SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onPreMigrate(
            androidx.sqlite.SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Before migration, Room's helper removes FTS synchronisation triggers from the
        // connection.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(androidx.sqlite.SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Each table check follows the same steps. It builds the expected columns in a
        // LinkedHashMap, wraps them with foreign-key and index sets in a TableInfo, reads the live
        // table with TableInfo.read, and returns a failure on the first inequality. The Column
        // arguments are name, type, notNull, primary-key position (0 for non-key columns) and the
        // default value as SQL text.
        Map linkedHashMap = new LinkedHashMap();
        // Positions 1 and 2 follow PRIMARY KEY(deviceId, timestamp) in the DDL. If the key were
        // declared as (timestamp, deviceId), the live table would report timestamp at 1 and
        // deviceId at 2, and equals would fail.
        linkedHashMap.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", true, 0, null, 1));
        // The expected default is written as SQL text, "''" for DEFAULT '' and "0" for DEFAULT 0,
        // mirroring the DDL string for this table.
        linkedHashMap.put("timeStr", new TableInfo.Column("timeStr", "TEXT", true, 0, "''", 1));
        linkedHashMap.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, "0", 1));
        // The two empty sets mean heart_rate is expected to have no foreign keys and no indexes.
        TableInfo expected = new TableInfo("heart_rate", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found = TableInfo.read(connection, "heart_rate");
        // A mismatch returns at once, so only the first differing table is reported and the tables
        // after it are not checked on that pass.
        if (!expected.equals(found)) {
            // The message names the table and its entity class and prints the expected and found
            // shapes one after the other, so the differing column or index can be spotted by
            // comparing them.
            return new RoomOpenDelegate.ValidationResult(false, "heart_rate(com.oblanex.ai.health.data.entity.HeartRateEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap2.put("spo2", new TableInfo.Column("spo2", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("timeStr", new TableInfo.Column("timeStr", "TEXT", true, 0, "''", 1));
        linkedHashMap2.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, "0", 1));
        TableInfo expected2 = new TableInfo("blood_oxygen", linkedHashMap2, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found2 = TableInfo.read(connection, "blood_oxygen");
        if (!expected2.equals(found2)) {
            return new RoomOpenDelegate.ValidationResult(false, "blood_oxygen(com.oblanex.ai.health.data.entity.BloodOxygenEntity).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
        }
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap3.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap3.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("timeStr", new TableInfo.Column("timeStr", "TEXT", true, 0, "''", 1));
        linkedHashMap3.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, "0", 1));
        TableInfo expected3 = new TableInfo("blood_pressure", linkedHashMap3, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found3 = TableInfo.read(connection, "blood_pressure");
        if (!expected3.equals(found3)) {
            return new RoomOpenDelegate.ValidationResult(false, "blood_pressure(com.oblanex.ai.health.data.entity.BloodPressureEntity).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
        }
        Map linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap4.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap4.put("hrv", new TableInfo.Column("hrv", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("timeStr", new TableInfo.Column("timeStr", "TEXT", true, 0, "''", 1));
        linkedHashMap4.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, "0", 1));
        TableInfo expected4 = new TableInfo("hrv", linkedHashMap4, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found4 = TableInfo.read(connection, "hrv");
        if (!expected4.equals(found4)) {
            return new RoomOpenDelegate.ValidationResult(false, "hrv(com.oblanex.ai.health.data.entity.HrvEntity).\n Expected:\n" + expected4 + "\n Found:\n" + found4);
        }
        Map linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap5.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap5.put("fatigue", new TableInfo.Column("fatigue", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("timeStr", new TableInfo.Column("timeStr", "TEXT", true, 0, "''", 1));
        linkedHashMap5.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, "0", 1));
        TableInfo expected5 = new TableInfo("fatigue", linkedHashMap5, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found5 = TableInfo.read(connection, "fatigue");
        if (!expected5.equals(found5)) {
            return new RoomOpenDelegate.ValidationResult(false, "fatigue(com.oblanex.ai.health.data.entity.FatigueEntity).\n Expected:\n" + expected5 + "\n Found:\n" + found5);
        }
        Map linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap6.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, 1));
        // REAL matches the temperature column's type in the DDL; every other measurement column in
        // the schema is INTEGER.
        linkedHashMap6.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null, 1));
        linkedHashMap6.put("timeStr", new TableInfo.Column("timeStr", "TEXT", true, 0, "''", 1));
        linkedHashMap6.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, "0", 1));
        TableInfo expected6 = new TableInfo("temperature", linkedHashMap6, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found6 = TableInfo.read(connection, "temperature");
        if (!expected6.equals(found6)) {
            return new RoomOpenDelegate.ValidationResult(false, "temperature(com.oblanex.ai.health.data.entity.TemperatureEntity).\n Expected:\n" + expected6 + "\n Found:\n" + found6);
        }
        Map linkedHashMap7 = new LinkedHashMap();
        linkedHashMap7.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap7.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap7.put("dateKey", new TableInfo.Column("dateKey", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
        linkedHashMap7.put("exerciseDuration", new TableInfo.Column("exerciseDuration", "INTEGER", true, 0, null, 1));
        // Null default, because this table's timeStr is declared without DEFAULT, unlike the
        // single-value tables.
        linkedHashMap7.put("timeStr", new TableInfo.Column("timeStr", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, "0", 1));
        Set set = new LinkedHashSet();
        Set set2 = new LinkedHashSet();
        // A non-unique index on dateKey in ascending order. Its name, uniqueness, columns and
        // orders all have to agree with the index that createAllTables creates.
        set2.add(new TableInfo.Index("index_activity_record_dateKey", false, CollectionsKt.listOf("dateKey"), CollectionsKt.listOf("ASC")));
        TableInfo expected7 = new TableInfo("activity_record", linkedHashMap7, set, set2);
        TableInfo found7 = TableInfo.read(connection, "activity_record");
        if (!expected7.equals(found7)) {
            return new RoomOpenDelegate.ValidationResult(false, "activity_record(com.oblanex.ai.health.data.entity.ActivityRecordEntity).\n Expected:\n" + expected7 + "\n Found:\n" + found7);
        }
        Map linkedHashMap8 = new LinkedHashMap();
        linkedHashMap8.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, 1));
        // Here dateKey, not timestamp, takes key position 2, matching PRIMARY KEY(deviceId,
        // dateKey); timestamp drops to 0.
        linkedHashMap8.put("dateKey", new TableInfo.Column("dateKey", "TEXT", true, 2, null, 1));
        linkedHashMap8.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
        linkedHashMap8.put("exerciseDuration", new TableInfo.Column("exerciseDuration", "INTEGER", true, 0, null, 1));
        Set set3 = new LinkedHashSet();
        Set set4 = new LinkedHashSet();
        TableInfo expected8 = new TableInfo("activity_daily", linkedHashMap8, set3, set4);
        TableInfo found8 = TableInfo.read(connection, "activity_daily");
        if (!expected8.equals(found8)) {
            return new RoomOpenDelegate.ValidationResult(false, "activity_daily(com.oblanex.ai.health.data.entity.ActivityDailyEntity).\n Expected:\n" + expected8 + "\n Found:\n" + found8);
        }
        Map linkedHashMap9 = new LinkedHashMap();
        linkedHashMap9.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap9.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap9.put("dateKey", new TableInfo.Column("dateKey", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("shake1", new TableInfo.Column("shake1", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("shake2", new TableInfo.Column("shake2", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("shake3", new TableInfo.Column("shake3", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("shake4", new TableInfo.Column("shake4", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("shake5", new TableInfo.Column("shake5", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("wearState", new TableInfo.Column("wearState", "INTEGER", true, 0, null, 1));
        // Null default, matching motion_record's timeStr, which has no DEFAULT in the DDL.
        linkedHashMap9.put("timeStr", new TableInfo.Column("timeStr", "TEXT", true, 0, null, 1));
        // This column and the five after it expect the default "0", which mirrors the six DEFAULT
        // 0 columns of the motion_record DDL.
        linkedHashMap9.put("spo2", new TableInfo.Column("spo2", "INTEGER", true, 0, "0", 1));
        linkedHashMap9.put("hr", new TableInfo.Column("hr", "INTEGER", true, 0, "0", 1));
        linkedHashMap9.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, "0", 1));
        linkedHashMap9.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", true, 0, "0", 1));
        linkedHashMap9.put("fatigue", new TableInfo.Column("fatigue", "INTEGER", true, 0, "0", 1));
        linkedHashMap9.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, "0", 1));
        Set set5 = new LinkedHashSet();
        Set set6 = new LinkedHashSet();
        // Same index shape as activity_record's, applied to motion_record.dateKey.
        set6.add(new TableInfo.Index("index_motion_record_dateKey", false, CollectionsKt.listOf("dateKey"), CollectionsKt.listOf("ASC")));
        TableInfo expected9 = new TableInfo("motion_record", linkedHashMap9, set5, set6);
        TableInfo found9 = TableInfo.read(connection, "motion_record");
        if (!expected9.equals(found9)) {
            return new RoomOpenDelegate.ValidationResult(false, "motion_record(com.oblanex.ai.health.data.entity.MotionRecordEntity).\n Expected:\n" + expected9 + "\n Found:\n" + found9);
        }
        Map linkedHashMap10 = new LinkedHashMap();
        linkedHashMap10.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, 1));
        // As in activity_daily, the key is deviceId then dateKey, so timestamp is not part of it.
        linkedHashMap10.put("dateKey", new TableInfo.Column("dateKey", "TEXT", true, 2, null, 1));
        linkedHashMap10.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("bpm", new TableInfo.Column("bpm", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        Set set7 = new LinkedHashSet();
        Set set8 = new LinkedHashSet();
        TableInfo expected10 = new TableInfo("resting_hr", linkedHashMap10, set7, set8);
        TableInfo found10 = TableInfo.read(connection, "resting_hr");
        if (!expected10.equals(found10)) {
            return new RoomOpenDelegate.ValidationResult(false, "resting_hr(com.oblanex.ai.health.data.entity.RestingHeartRateEntity).\n Expected:\n" + expected10 + "\n Found:\n" + found10);
        }
        Map linkedHashMap11 = new LinkedHashMap();
        linkedHashMap11.put("startDateKey", new TableInfo.Column("startDateKey", "TEXT", true, 1, null, 1));
        linkedHashMap11.put("startMs", new TableInfo.Column("startMs", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        // notNull false here and for deletedAt matches the two columns declared without NOT NULL.
        linkedHashMap11.put("invalidatedBy", new TableInfo.Column("invalidatedBy", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, null, 1));
        Set set9 = new LinkedHashSet();
        Set set0 = new LinkedHashSet();
        TableInfo expected11 = new TableInfo("cycle_record", linkedHashMap11, set9, set0);
        TableInfo found11 = TableInfo.read(connection, "cycle_record");
        if (!expected11.equals(found11)) {
            return new RoomOpenDelegate.ValidationResult(false, "cycle_record(com.oblanex.ai.health.data.entity.CycleRecordEntity).\n Expected:\n" + expected11 + "\n Found:\n" + found11);
        }
        Map linkedHashMap12 = new LinkedHashMap();
        // Single-column key, so id alone has position 1.
        linkedHashMap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap12.put("cycleLength", new TableInfo.Column("cycleLength", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("periodLength", new TableInfo.Column("periodLength", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        Set set11 = new LinkedHashSet();
        Set set12 = new LinkedHashSet();
        TableInfo expected12 = new TableInfo("cycle_setting", linkedHashMap12, set11, set12);
        TableInfo found12 = TableInfo.read(connection, "cycle_setting");
        if (!expected12.equals(found12)) {
            return new RoomOpenDelegate.ValidationResult(false, "cycle_setting(com.oblanex.ai.health.data.entity.CycleSettingEntity).\n Expected:\n" + expected12 + "\n Found:\n" + found12);
        }
        // Reached only when all twelve tables match; a passing result carries a null message.
        return new RoomOpenDelegate.ValidationResult(
                true,
                null);
    }
}
