package com.oblanex.ai.memo.data.database;

import app.memo.ui2.MemoDataAction;

import dao.MemoLabelDao;
import memo.data.dao.MemoRecordDao;
import memo.data.dao.MemoSegmentDao;
import dao.MemoSegmentDao_Impl;

import app.memo.database.MemoDatabaseOpenDelegate;

import app.main.ui2.ContextFactory;

import j0.y0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kg.b0_2;
import kg.f_2;

import n5.g_2;
import n5.y_2;

import vf.Lazy;

import wf.w_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemoDatabase_Impl extends MemoDatabase {
  // Each DAO is built on first access and then reused for this database instance.
  public final Lazy segmentDao = y0_2.c(() -> new MemoSegmentDao_Impl(this));

  public final Lazy labelDao = y0_2.c(new ContextFactory(1, this));

  public final Lazy recordDao = y0_2.c(new MemoDataAction(1, this));

  // No auto-migrations. The list is always empty.
  @Override
  public final List b(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final g_2 c() {
    LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    LinkedHashMap viewTables = new LinkedHashMap<>();
    // Lists the database's three tables. Any table added to the schema must be listed here as
    // well.
    return new g_2(this, shadowTablesMap, viewTables, "memo_record", "memo_segment", "memo_label");
  }

  @Override
  public final y_2 d() {
    return new MemoDatabaseOpenDelegate(this);
  }

  @Override
  public final Set<qg.b_2<Object>> g() {
    final Set<qg.b_2<Object>> _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final LinkedHashMap h() {
    // All three DAOs map to the same shared value.
    final LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    f_2 segmentDaoClass = b0_2.a(MemoSegmentDao.class);
    w_2 noConverters = w_2.f;
    _typeConvertersMap.put(segmentDaoClass, noConverters);
    _typeConvertersMap.put(b0_2.a(MemoLabelDao.class), noConverters);
    _typeConvertersMap.put(b0_2.a(MemoRecordDao.class), noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final MemoRecordDao recordDao() {
    // The Lazy field is untyped, so a cast is needed. The first call creates the DAO.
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
