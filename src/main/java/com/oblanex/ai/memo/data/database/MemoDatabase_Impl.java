/*
 * Supplies Room's concrete database class. It creates each DAO lazily against this instance and
 * registers the three tables for change tracking. Schema creation and open-time checks are handed
 * to a separate open delegate. It declares no auto migrations and no type converters, and clearing
 * wipes all three tables in a single call.
 */
package com.oblanex.ai.memo.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import memo.data.dao.MemoLabelDao;
import memo.data.dao.MemoRecordDao;
import memo.data.dao.MemoSegmentDao;

import app.memo.database.MemoDatabaseOpenDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemoDatabase_Impl extends MemoDatabase {
  // Kotlin's lazy defaults to synchronized initialization. Each DAO is built on first access and
  // then reused, so one instance per database serves every caller.
  public final Lazy segmentDao = LazyKt.lazy(() -> new MemoSegmentDao(this));

  public final Lazy labelDao = LazyKt.lazy(() -> new MemoLabelDao(this));

  public final Lazy recordDao = LazyKt.lazy(() -> new MemoRecordDao(this));

  @Override
  public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are generated, so schema upgrades come only from hand-written Migration
    // objects such as the parent's array.
    return new ArrayList<>();
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    LinkedHashMap viewTables = new LinkedHashMap<>();
    // These three table names are what observers can watch for changes. There are no shadow tables
    // or views to map.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "memo_record", "memo_segment", "memo_label");
  }

  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    // Table creation, schema validation and open callbacks live in the delegate. It receives this
    // instance so it can call back, for example into initInvalidationTracker.
    return new MemoDatabaseOpenDelegate(this);
  }

  @Override
  public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final LinkedHashMap<KClass<?>, List<KClass<?>>> _typeConvertersMap = new LinkedHashMap<>();
    // Each DAO maps to an empty converter list, which tells Room that none of them needs a type
    // converter.
    KClass<?> segmentDaoClass = Reflection.getOrCreateKotlinClass(MemoSegmentDao.class);
    List<KClass<?>> noConverters = CollectionsKt.emptyList();
    _typeConvertersMap.put(segmentDaoClass, noConverters);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(MemoLabelDao.class), noConverters);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(MemoRecordDao.class), noConverters);
    return _typeConvertersMap;
  }

  // Lets the open delegate (another package) reach the protected tracker init on open.
  public final void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
    super.internalInitInvalidationTracker(connection);
  }

  @Override
  public final void clearAllTables() {
    // Wipes every row of all three tables through Room's shared clearing routine.
    performClear(true, "memo_record", "memo_segment", "memo_label");
  }

  @Override
  public final MemoRecordDao recordDao() {
    // Unwraps the lazy holder. The cast is needed because the field is declared as a raw Lazy.
    return (MemoRecordDao) recordDao.getValue();
  }

  @Override
  public final MemoSegmentDao segmentDao() {
    return (MemoSegmentDao) segmentDao.getValue();
  }

  @Override
  public final MemoLabelDao labelDao() {
    return (MemoLabelDao) labelDao.getValue();
  }
}
