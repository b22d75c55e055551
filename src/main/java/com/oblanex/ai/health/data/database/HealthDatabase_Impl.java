package com.oblanex.ai.health.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import app.health.dao.ActivityDao;
import app.health.dao.ActivityDaoImpl;
import app.health.dao.ActivityRecordDao;
import app.health.dao.ActivityRecordDaoImpl;
import app.health.dao.BloodOxygenDao;
import app.health.dao.BloodOxygenDaoImpl;
import app.health.dao.BloodPressureDaoImpl;
import app.health.dao.CycleDaoImpl;
import app.health.dao.FatigueDao;
import app.health.dao.FatigueDao2;
import app.health.dao.FatigueDaoImpl;
import app.health.dao.HealthDao;
import app.health.dao.HeartRateDaoImpl;
import app.health.dao.HrvDao;
import app.health.dao.HrvDaoImpl;
import app.health.dao.MemoDao;
import app.health.dao.MotionDao;
import app.health.dao.MotionRecordDao;
import app.health.dao.MotionRecordDaoImpl;
import app.health.dao.RestingHrDaoImpl;
import app.health.dao.TemperatureDao;
import app.health.dao.TemperatureDaoImpl;
import app.health.database.HealthDatabaseOpenCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthDatabase_Impl extends HealthDatabase {
    // Each DAO is built on first access and then reused for this database instance.
    public final Lazy heartRateDao = LazyKt.lazy(() -> new HeartRateDaoImpl(this));
    public final Lazy bloodOxygenDao = LazyKt.lazy(() -> new BloodOxygenDaoImpl(this));
    public final Lazy bloodPressureDao = LazyKt.lazy(() -> new BloodPressureDaoImpl(this));
    public final Lazy hrvDao = LazyKt.lazy(() -> new HrvDaoImpl(this));
    public final Lazy fatigueDao = LazyKt.lazy(() -> new FatigueDaoImpl(this));
    public final Lazy temperatureDao = LazyKt.lazy(() -> new TemperatureDaoImpl(this));
    public final Lazy activityRecordDao = LazyKt.lazy(() -> new ActivityRecordDaoImpl(this));
    public final Lazy activityDailyDao = LazyKt.lazy(() -> new ActivityDaoImpl(this));
    public final Lazy motionRecordDao = LazyKt.lazy(() -> new MotionRecordDaoImpl(this));
    public final Lazy restingHrDao = LazyKt.lazy(() -> new RestingHrDaoImpl(this));
    public final Lazy cycleDao = LazyKt.lazy(() -> new CycleDaoImpl(this));

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new HealthDatabaseOpenCallback(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTablesMap = new LinkedHashMap<>();
        Map<String, Set<String>> viewTables = new LinkedHashMap<>();
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "heart_rate", "blood_oxygen", "blood_pressure", "hrv", "fatigue", "temperature", "activity_record", "activity_daily", "motion_record", "resting_hr", "cycle_record", "cycle_setting");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "heart_rate", "blood_oxygen", "blood_pressure", "hrv", "fatigue", "temperature", "activity_record", "activity_daily", "motion_record", "resting_hr", "cycle_record", "cycle_setting");
    }

    // No auto-migrations.
    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        Map<KClass<?>, List<KClass<?>>> typeConverters = new LinkedHashMap<>();
        for (Class<?> dao : new Class<?>[]{MotionRecordDao.class, BloodOxygenDao.class, MotionDao.class, HrvDao.class, FatigueDao.class, TemperatureDao.class, ActivityRecordDao.class, ActivityDao.class, FatigueDao2.class, HealthDao.class, MemoDao.class}) {
            typeConverters.put(JvmClassMappingKt.getKotlinClass(dao), CollectionsKt.emptyList());
        }
        return typeConverters;
    }

    /** Called by the open delegate when a connection opens: starts invalidation tracking on it. */
    public final void k(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public MotionRecordDao getHeartRateDao() {
        return (MotionRecordDao) heartRateDao.getValue();
    }

    @Override
    public BloodOxygenDao getBloodOxygenDao() {
        return (BloodOxygenDao) bloodOxygenDao.getValue();
    }

    @Override
    public MotionDao getBloodPressureDao() {
        return (MotionDao) bloodPressureDao.getValue();
    }

    @Override
    public HrvDao getHrvDao() {
        return (HrvDao) hrvDao.getValue();
    }

    @Override
    public FatigueDao fatigueDao() {
        return (FatigueDao) fatigueDao.getValue();
    }

    @Override
    public TemperatureDao getTemperatureDao() {
        return (TemperatureDao) temperatureDao.getValue();
    }

    @Override
    public ActivityRecordDao getActivityRecordDao() {
        return (ActivityRecordDao) activityRecordDao.getValue();
    }

    @Override
    public ActivityDao getActivityDailyDao() {
        return (ActivityDao) activityDailyDao.getValue();
    }

    @Override
    public FatigueDao2 getMotionRecordDao() {
        return (FatigueDao2) motionRecordDao.getValue();
    }

    @Override
    public HealthDao restingHrDao() {
        return (HealthDao) restingHrDao.getValue();
    }

    @Override
    public MemoDao cycleRecordDao() {
        return (MemoDao) cycleDao.getValue();
    }
}
