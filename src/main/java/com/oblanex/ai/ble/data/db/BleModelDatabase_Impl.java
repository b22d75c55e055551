package com.oblanex.ai.ble.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import app.ble2.BleModelDao;
import app.ble2.BleModelDaoImpl;
import app.ble2.BleModelOpenDelegate;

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

/** What Room's generator makes for BleModelDatabase. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BleModelDatabase_Impl extends BleModelDatabase {
    public final Lazy bleModelDao = LazyKt.lazy(() -> new BleModelDaoImpl(this));

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new BleModelOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new LinkedHashMap<>(), new LinkedHashMap<>(), "ble_model");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "ble_model");
    }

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
        typeConverters.put(JvmClassMappingKt.getKotlinClass(BleModelDao.class), CollectionsKt.emptyList());
        return typeConverters;
    }

    /** Called by the open delegate when a connection opens: starts invalidation tracking on it. */
    public final void k(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public BleModelDao bleModelDao() {
        return (BleModelDao) bleModelDao.getValue();
    }
}
