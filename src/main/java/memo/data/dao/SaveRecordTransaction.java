package memo.data.dao;

import core.Unit;
import app.memo.MemoLabelEntity;
import runtime.Intrinsics;
import sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Inserts one MemoLabelEntity through the store's label insert adapter on the given connection and
 * returns Unit; the adapter handles statement preparation and binding.
 */
public final class SaveRecordTransaction implements Function1 {
   public final MemoLabelDao store;
   public final MemoLabelEntity entity;

   public SaveRecordTransaction(MemoLabelDao store, MemoLabelEntity entity) {
      this.store = store;
      this.entity = entity;
   }

   @Override
   public final Object invoke(Object connection) {
      SQLiteConnection db = (SQLiteConnection)connection;
      Intrinsics.checkNotNullParameter(db, "_connection");
      // Any exception from the insert propagates unchanged, because there is no catch here.
      this.store.labelInsertAdapter.insert(db, this.entity);
      return Unit.INSTANCE;
   }
}
