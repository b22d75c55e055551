package app.health.database;

import com.oblanex.ai.health.data.database.HealthDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kg.n_2;

import m2.h0_2;

import n5.x_2;

import o9.d_2;

import app.room.transaction.k_2;

/**
 * 健康数据库的建表、删表与 schema 校验。
 */
public final class HealthDatabaseOpenCallback extends x_2 {
    /**
     * Held after construction and handed each connection in d, so it must be the same instance the
     * rest of the app uses.
     */
    public final HealthDatabase_Impl database;

    public HealthDatabaseOpenCallback(HealthDatabase_Impl healthDatabase) {
        super("3ffb738ce44585524032bc48add57f04",
                "e1d9fc837429032032f230d19558ab1c",
                7);
        this.database = healthDatabase;
    }

    @Override
    public final void a(
            v5.a_2 connection) {
        n_2.e(connection, "connection");
        // IF NOT EXISTS lets this run against a file that already holds the tables without
        // failing. PRIMARY KEY(deviceId, timestamp) allows only one reading per device per
        // timestamp in each measurement table, so a second row with the same pair cannot coexist
        // with the first.
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `heart_rate` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `blood_oxygen` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `spo2` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `blood_pressure` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `hrv` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `hrv` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `fatigue` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `fatigue` INTEGER NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `temperature` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `temperature` REAL NOT NULL, `timeStr` TEXT NOT NULL DEFAULT '', `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `activity_record` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateKey` TEXT NOT NULL, `steps` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `distance` REAL NOT NULL, `exerciseDuration` INTEGER NOT NULL, `timeStr` TEXT NOT NULL, `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        d_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_activity_record_dateKey` ON `activity_record` (`dateKey`)");
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `activity_daily` (`deviceId` TEXT NOT NULL, `dateKey` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `distance` REAL NOT NULL, `exerciseDuration` INTEGER NOT NULL, PRIMARY KEY(`deviceId`, `dateKey`))");
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `motion_record` (`deviceId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateKey` TEXT NOT NULL, `shake1` INTEGER NOT NULL, `shake2` INTEGER NOT NULL, `shake3` INTEGER NOT NULL, `shake4` INTEGER NOT NULL, `shake5` INTEGER NOT NULL, `wearState` INTEGER NOT NULL, `timeStr` TEXT NOT NULL, `spo2` INTEGER NOT NULL DEFAULT 0, `hr` INTEGER NOT NULL DEFAULT 0, `systolic` INTEGER NOT NULL DEFAULT 0, `diastolic` INTEGER NOT NULL DEFAULT 0, `fatigue` INTEGER NOT NULL DEFAULT 0, `seq` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `timestamp`))");
        d_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_motion_record_dateKey` ON `motion_record` (`dateKey`)");
        // Same one-row-per-device-per-dateKey rule as activity_daily.
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `resting_hr` (`deviceId` TEXT NOT NULL, `dateKey` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `bpm` INTEGER NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `dateKey`))");
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `cycle_record` (`startDateKey` TEXT NOT NULL, `startMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `invalidatedBy` TEXT, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`startDateKey`))");
        // Keyed by a single integer id, so each distinct id holds one settings row.
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `cycle_setting` (`id` INTEGER NOT NULL, `cycleLength` INTEGER NOT NULL, `periodLength` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed id of 42 combined with INSERT OR REPLACE keeps exactly one row here; rerunning
        // overwrites it instead of adding another.
        d_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ffb738ce44585524032bc48add57f04')");
    }

    @Override
    public final void b(
            v5.a_2 connection) {
        n_2.e(connection, "connection");
        // Drops the twelve data tables but not room_master_table, which a rewrites with INSERT OR
        // REPLACE. None of the CREATE statements declare foreign keys, so the drop order has no
        // effect.
        d_2.a(connection, "DROP TABLE IF EXISTS `heart_rate`");
        d_2.a(connection, "DROP TABLE IF EXISTS `blood_oxygen`");
        d_2.a(connection, "DROP TABLE IF EXISTS `blood_pressure`");
        d_2.a(connection, "DROP TABLE IF EXISTS `hrv`");
        d_2.a(connection, "DROP TABLE IF EXISTS `fatigue`");
        d_2.a(connection, "DROP TABLE IF EXISTS `temperature`");
        d_2.a(connection, "DROP TABLE IF EXISTS `activity_record`");
        d_2.a(connection, "DROP TABLE IF EXISTS `activity_daily`");
        d_2.a(connection, "DROP TABLE IF EXISTS `motion_record`");
        d_2.a(connection, "DROP TABLE IF EXISTS `resting_hr`");
        d_2.a(connection, "DROP TABLE IF EXISTS `cycle_record`");
        d_2.a(connection, "DROP TABLE IF EXISTS `cycle_setting`");
    }

    @Override
    public final void c(v5.a_2 connection) {
        n_2.e(connection, "connection");
    }

    @Override
    public final void d(v5.a_2 connection) {
        n_2.e(connection, "connection");
        // The connection is passed on to the database object; this class does nothing further with
        // it.
        database.k(connection);
    }

    @Override
    public final void e(v5.a_2 connection) {
        n_2.e(connection, "connection");
    }

    @Override
    public final void f(
            v5.a_2 connection) {
        n_2.e(connection, "connection");
        i1.a_2.b(connection);
    }

    /**
     * Compares each table's expected shape with the shape read from the connection, in the same
     * order a creates them. It returns on the first mismatch with a message naming that table and
     * its entity, plus false, so at most one table is reported per call. If all twelve tables
     * match, it returns null and true.
     */
    @Override
    public final a_2 g(v5.a_2 connection) {
        n_2.e(connection, "connection");
        Map linkedHashMap = new LinkedHashMap();
        // The arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // when not part of it) and default value as SQL text. Key positions 1 and 2 follow the
        // PRIMARY KEY(deviceId, timestamp) order in the DDL.
        linkedHashMap.put("deviceId", new k_2.a_2("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap.put("timestamp", new k_2.a_2("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap.put("heartRate", new k_2.a_2("heartRate", "INTEGER", true, 0, null, 1));
        // "''" is the SQL literal written as DEFAULT '' in the CREATE statement. A mismatch in
        // this text fails the check even when the column is otherwise unchanged.
        linkedHashMap.put("timeStr", new k_2.a_2("timeStr", "TEXT", true, 0, "''", 1));
        linkedHashMap.put("seq", new k_2.a_2("seq", "INTEGER", true, 0, "0", 1));
        // The two empty sets mean no foreign keys and no indices are expected on this table.
        k_2 expected = new k_2("heart_rate", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        k_2 found = k_2.b_2.a(connection, "heart_rate");
        if (!expected.equals(found)) {
            return new a_2("heart_rate(com.oblanex.ai.health.data.entity.HeartRateEntity).\n Expected:\n" + expected + "\n Found:\n" + found, false);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("deviceId", new k_2.a_2("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap2.put("timestamp", new k_2.a_2("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap2.put("spo2", new k_2.a_2("spo2", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("timeStr", new k_2.a_2("timeStr", "TEXT", true, 0, "''", 1));
        linkedHashMap2.put("seq", new k_2.a_2("seq", "INTEGER", true, 0, "0", 1));
        k_2 expected2 = new k_2("blood_oxygen", linkedHashMap2, new LinkedHashSet(), new LinkedHashSet());
        k_2 found2 = k_2.b_2.a(connection, "blood_oxygen");
        if (!expected2.equals(found2)) {
            return new a_2("blood_oxygen(com.oblanex.ai.health.data.entity.BloodOxygenEntity).\n Expected:\n" + expected2 + "\n Found:\n" + found2, false);
        }
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("deviceId", new k_2.a_2("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap3.put("timestamp", new k_2.a_2("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap3.put("systolic", new k_2.a_2("systolic", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("diastolic", new k_2.a_2("diastolic", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("timeStr", new k_2.a_2("timeStr", "TEXT", true, 0, "''", 1));
        linkedHashMap3.put("seq", new k_2.a_2("seq", "INTEGER", true, 0, "0", 1));
        k_2 expected3 = new k_2("blood_pressure", linkedHashMap3, new LinkedHashSet(), new LinkedHashSet());
        k_2 found3 = k_2.b_2.a(connection, "blood_pressure");
        if (!expected3.equals(found3)) {
            return new a_2("blood_pressure(com.oblanex.ai.health.data.entity.BloodPressureEntity).\n Expected:\n" + expected3 + "\n Found:\n" + found3, false);
        }
        Map linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("deviceId", new k_2.a_2("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap4.put("timestamp", new k_2.a_2("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap4.put("hrv", new k_2.a_2("hrv", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("timeStr", new k_2.a_2("timeStr", "TEXT", true, 0, "''", 1));
        linkedHashMap4.put("seq", new k_2.a_2("seq", "INTEGER", true, 0, "0", 1));
        k_2 expected4 = new k_2("hrv", linkedHashMap4, new LinkedHashSet(), new LinkedHashSet());
        k_2 found4 = k_2.b_2.a(connection, "hrv");
        if (!expected4.equals(found4)) {
            return new a_2("hrv(com.oblanex.ai.health.data.entity.HrvEntity).\n Expected:\n" + expected4 + "\n Found:\n" + found4, false);
        }
        Map linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("deviceId", new k_2.a_2("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap5.put("timestamp", new k_2.a_2("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap5.put("fatigue", new k_2.a_2("fatigue", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("timeStr", new k_2.a_2("timeStr", "TEXT", true, 0, "''", 1));
        linkedHashMap5.put("seq", new k_2.a_2("seq", "INTEGER", true, 0, "0", 1));
        k_2 expected5 = new k_2("fatigue", linkedHashMap5, new LinkedHashSet(), new LinkedHashSet());
        k_2 found5 = k_2.b_2.a(connection, "fatigue");
        if (!expected5.equals(found5)) {
            return new a_2("fatigue(com.oblanex.ai.health.data.entity.FatigueEntity).\n Expected:\n" + expected5 + "\n Found:\n" + found5, false);
        }
        Map linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("deviceId", new k_2.a_2("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap6.put("timestamp", new k_2.a_2("timestamp", "INTEGER", true, 2, null, 1));
        // REAL, matching the CREATE statement; the other measurement values are INTEGER.
        linkedHashMap6.put("temperature", new k_2.a_2("temperature", "REAL", true, 0, null, 1));
        linkedHashMap6.put("timeStr", new k_2.a_2("timeStr", "TEXT", true, 0, "''", 1));
        linkedHashMap6.put("seq", new k_2.a_2("seq", "INTEGER", true, 0, "0", 1));
        k_2 expected6 = new k_2("temperature", linkedHashMap6, new LinkedHashSet(), new LinkedHashSet());
        k_2 found6 = k_2.b_2.a(connection, "temperature");
        if (!expected6.equals(found6)) {
            return new a_2("temperature(com.oblanex.ai.health.data.entity.TemperatureEntity).\n Expected:\n" + expected6 + "\n Found:\n" + found6, false);
        }
        Map linkedHashMap7 = new LinkedHashMap();
        linkedHashMap7.put("deviceId", new k_2.a_2("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap7.put("timestamp", new k_2.a_2("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap7.put("dateKey", new k_2.a_2("dateKey", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("steps", new k_2.a_2("steps", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("calories", new k_2.a_2("calories", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("distance", new k_2.a_2("distance", "REAL", true, 0, null, 1));
        linkedHashMap7.put("exerciseDuration", new k_2.a_2("exerciseDuration", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("timeStr", new k_2.a_2("timeStr", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("seq", new k_2.a_2("seq", "INTEGER", true, 0, "0", 1));
        Set set = new LinkedHashSet();
        Set set2 = new LinkedHashSet();
        // false marks the index as non-unique. The single column and the single "ASC" order pair
        // up position by position.
        set2.add(new k_2.d_2("index_activity_record_dateKey", false, h0_2.g("dateKey"), h0_2.g("ASC")));
        k_2 expected7 = new k_2("activity_record", linkedHashMap7, set, set2);
        k_2 found7 = k_2.b_2.a(connection, "activity_record");
        if (!expected7.equals(found7)) {
            return new a_2("activity_record(com.oblanex.ai.health.data.entity.ActivityRecordEntity).\n Expected:\n" + expected7 + "\n Found:\n" + found7, false);
        }
        Map linkedHashMap8 = new LinkedHashMap();
        linkedHashMap8.put("deviceId", new k_2.a_2("deviceId", "TEXT", true, 1, null, 1));
        // Here dateKey holds key position 2 and timestamp is an ordinary column, the reverse of
        // the per-reading tables.
        linkedHashMap8.put("dateKey", new k_2.a_2("dateKey", "TEXT", true, 2, null, 1));
        linkedHashMap8.put("timestamp", new k_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("calories", new k_2.a_2("calories", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("steps", new k_2.a_2("steps", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("distance", new k_2.a_2("distance", "REAL", true, 0, null, 1));
        linkedHashMap8.put("exerciseDuration", new k_2.a_2("exerciseDuration", "INTEGER", true, 0, null, 1));
        Set set3 = new LinkedHashSet();
        Set set4 = new LinkedHashSet();
        k_2 expected8 = new k_2("activity_daily", linkedHashMap8, set3, set4);
        k_2 found8 = k_2.b_2.a(connection, "activity_daily");
        if (!expected8.equals(found8)) {
            return new a_2("activity_daily(com.oblanex.ai.health.data.entity.ActivityDailyEntity).\n Expected:\n" + expected8 + "\n Found:\n" + found8, false);
        }
        Map linkedHashMap9 = new LinkedHashMap();
        linkedHashMap9.put("deviceId", new k_2.a_2("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap9.put("timestamp", new k_2.a_2("timestamp", "INTEGER", true, 2, null, 1));
        linkedHashMap9.put("dateKey", new k_2.a_2("dateKey", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("shake1", new k_2.a_2("shake1", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("shake2", new k_2.a_2("shake2", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("shake3", new k_2.a_2("shake3", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("shake4", new k_2.a_2("shake4", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("shake5", new k_2.a_2("shake5", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("wearState", new k_2.a_2("wearState", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("timeStr", new k_2.a_2("timeStr", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("spo2", new k_2.a_2("spo2", "INTEGER", true, 0, "0", 1));
        linkedHashMap9.put("hr", new k_2.a_2("hr", "INTEGER", true, 0, "0", 1));
        linkedHashMap9.put("systolic", new k_2.a_2("systolic", "INTEGER", true, 0, "0", 1));
        linkedHashMap9.put("diastolic", new k_2.a_2("diastolic", "INTEGER", true, 0, "0", 1));
        linkedHashMap9.put("fatigue", new k_2.a_2("fatigue", "INTEGER", true, 0, "0", 1));
        linkedHashMap9.put("seq", new k_2.a_2("seq", "INTEGER", true, 0, "0", 1));
        Set set5 = new LinkedHashSet();
        Set set6 = new LinkedHashSet();
        set6.add(new k_2.d_2("index_motion_record_dateKey", false, h0_2.g("dateKey"), h0_2.g("ASC")));
        k_2 expected9 = new k_2("motion_record", linkedHashMap9, set5, set6);
        k_2 found9 = k_2.b_2.a(connection, "motion_record");
        if (!expected9.equals(found9)) {
            return new a_2("motion_record(com.oblanex.ai.health.data.entity.MotionRecordEntity).\n Expected:\n" + expected9 + "\n Found:\n" + found9, false);
        }
        Map linkedHashMap10 = new LinkedHashMap();
        linkedHashMap10.put("deviceId", new k_2.a_2("deviceId", "TEXT", true, 1, null, 1));
        linkedHashMap10.put("dateKey", new k_2.a_2("dateKey", "TEXT", true, 2, null, 1));
        linkedHashMap10.put("timestamp", new k_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("bpm", new k_2.a_2("bpm", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("source", new k_2.a_2("source", "TEXT", true, 0, null, 1));
        Set set7 = new LinkedHashSet();
        Set set8 = new LinkedHashSet();
        k_2 expected10 = new k_2("resting_hr", linkedHashMap10, set7, set8);
        k_2 found10 = k_2.b_2.a(connection, "resting_hr");
        if (!expected10.equals(found10)) {
            return new a_2("resting_hr(com.oblanex.ai.health.data.entity.RestingHeartRateEntity).\n Expected:\n" + expected10 + "\n Found:\n" + found10, false);
        }
        Map linkedHashMap11 = new LinkedHashMap();
        // startDateKey is the whole primary key, so at most one cycle row exists per start
        // dateKey.
        linkedHashMap11.put("startDateKey", new k_2.a_2("startDateKey", "TEXT", true, 1, null, 1));
        linkedHashMap11.put("startMs", new k_2.a_2("startMs", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("status", new k_2.a_2("status", "TEXT", true, 0, null, 1));
        linkedHashMap11.put("invalidatedBy", new k_2.a_2("invalidatedBy", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("updatedAt", new k_2.a_2("updatedAt", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("deletedAt", new k_2.a_2("deletedAt", "INTEGER", false, 0, null, 1));
        Set set9 = new LinkedHashSet();
        Set set0 = new LinkedHashSet();
        k_2 expected11 = new k_2("cycle_record", linkedHashMap11, set9, set0);
        k_2 found11 = k_2.b_2.a(connection, "cycle_record");
        if (!expected11.equals(found11)) {
            return new a_2("cycle_record(com.oblanex.ai.health.data.entity.CycleRecordEntity).\n Expected:\n" + expected11 + "\n Found:\n" + found11, false);
        }
        Map linkedHashMap12 = new LinkedHashMap();
        linkedHashMap12.put("id", new k_2.a_2("id", "INTEGER", true, 1, null, 1));
        linkedHashMap12.put("cycleLength", new k_2.a_2("cycleLength", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("periodLength", new k_2.a_2("periodLength", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("updatedAt", new k_2.a_2("updatedAt", "INTEGER", true, 0, null, 1));
        Set set11 = new LinkedHashSet();
        Set set12 = new LinkedHashSet();
        k_2 expected12 = new k_2("cycle_setting", linkedHashMap12, set11, set12);
        k_2 found12 = k_2.b_2.a(connection, "cycle_setting");
        if (!expected12.equals(found12)) {
            return new a_2("cycle_setting(com.oblanex.ai.health.data.entity.CycleSettingEntity).\n Expected:\n" + expected12 + "\n Found:\n" + found12, false);
        }
        // Reached only when every table above matched its expected shape.
        return new a_2(
                null,
                true);
    }
}
