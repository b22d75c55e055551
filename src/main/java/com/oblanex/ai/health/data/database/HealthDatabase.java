package com.oblanex.ai.health.data.database;

import androidx.room.RoomDatabase;

import app.health.dao.ActivityDao;
import app.health.dao.ActivityRecordDao;
import app.health.dao.BloodOxygenDao;
import app.health.dao.FatigueDao;
import app.health.dao.FatigueDao2;
import app.health.dao.HealthDao;
import app.health.dao.HealthSyncDaoQueries;
import app.health.dao.HrvDao;
import app.health.dao.MemoDao;
import app.health.dao.MotionDao;
import app.health.dao.MotionRecordDao;
import app.health.dao.TemperatureDao;

/**
 * The health Room database (file ralnobex_health.db, version 7, built by HealthDatabaseProvider).
 * One DAO a table; the callers' several accessor names for one table hand on to one DAO.
 */
public abstract class HealthDatabase extends RoomDatabase {

    // heart_rate
    public abstract MotionRecordDao getHeartRateDao();

    // blood_oxygen
    public abstract BloodOxygenDao getBloodOxygenDao();

    // blood_pressure
    public abstract MotionDao getBloodPressureDao();

    // hrv
    public abstract HrvDao getHrvDao();

    // fatigue
    public abstract FatigueDao fatigueDao();

    // temperature
    public abstract TemperatureDao getTemperatureDao();

    // activity_record
    public abstract ActivityRecordDao getActivityRecordDao();

    // activity_daily
    public abstract ActivityDao getActivityDailyDao();

    // motion_record
    public abstract FatigueDao2 getMotionRecordDao();

    // resting_hr
    public abstract HealthDao restingHrDao();

    // cycle_record and cycle_setting
    public abstract MemoDao cycleRecordDao();

    public final MotionRecordDao heartRateDao() {
        return getHeartRateDao();
    }

    public final HrvDao hrvDao() {
        return getHrvDao();
    }

    public final ActivityDao getActivityDao() {
        return getActivityDailyDao();
    }

    public final FatigueDao2 getMotionDao() {
        return getMotionRecordDao();
    }

    public final FatigueDao2 motionDao() {
        return getMotionRecordDao();
    }

    public final MotionRecordDao motionRecordDao() {
        return getHeartRateDao();
    }

    public final FatigueDao2 fatigueDao2() {
        return getMotionRecordDao();
    }

    public final HealthDao healthDao() {
        return restingHrDao();
    }

    public final HealthDao getCycleSettingDao() {
        return restingHrDao();
    }

    public final MemoDao getFatigueDao() {
        return cycleRecordDao();
    }

    private volatile HealthSyncDaoQueries healthSyncQueries;

    /** Cloud sync's reads across the device tables (HealthRestorer). */
    public final HealthSyncDaoQueries healthSyncQueries() {
        if (healthSyncQueries == null) {
            synchronized (this) {
                if (healthSyncQueries == null) {
                    healthSyncQueries = new HealthSyncDaoQueries(this);
                }
            }
        }
        return healthSyncQueries;
    }

    /** The same reads under the name HealthUploader uses. */
    public final HealthSyncDaoQueries sourceDao() {
        return healthSyncQueries();
    }
}
