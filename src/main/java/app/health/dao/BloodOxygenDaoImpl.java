package app.health.dao;

import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.CoroutineSingletons;
import app.coroutines.jvm.LambdaFrame;
import app.room.CoroutineRoom;
import app.room.db.RoomDatabase;
import app.room.flow.CoroutinesRoomFlows;
import app.room.flow.Flow;
import app.util.Intrinsics;
import health.entity.BloodOxygenEntity;

/**
 * Blood-oxygen access. The insert runs writable inside a transaction, and the reads run read-only
 * without one.
 */
public final class BloodOxygenDaoImpl implements TemperatureDao {
   public final RoomDatabase __db;
   public final BloodOxygenInsertionAdapter __insertionAdapterOfBloodOxygenEntity;

   public BloodOxygenDaoImpl(RoomDatabase roomDatabase) {
      this.__db = roomDatabase;
      this.__insertionAdapterOfBloodOxygenEntity = new BloodOxygenInsertionAdapter();
   }

   @Override
   public final Object insert(BloodOxygenEntity entity, Continuation<? super Unit> continuation) {
      // Writable, inside a transaction.
      Object result = CoroutineRoom.execute(new BloodOxygenInsertAction(this, entity), this.__db, continuation, false, true);
      // COROUTINE_SUSPENDED must be returned as-is so the caller suspends. Any other result is
      // completion, reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object getByTime(String deviceId, long timestamp, LambdaFrame continuation) {
      // Read-only, no transaction.
      return CoroutineRoom.execute(new BloodOxygenByTimeQuery(timestamp, deviceId), this.__db, continuation, true, false);
   }

   @Override
   public final Flow observeInRange(long startTimestamp, long endTimestamp, String deviceId) {
      // Only this flow method checks deviceId here.
      Intrinsics.checkParameter(deviceId, "deviceId");
      String tableName = "blood_oxygen";
      BloodOxygenRangeQuery query = new BloodOxygenRangeQuery(startTimestamp, endTimestamp, deviceId);
      // This flow is tied to blood_oxygen alone.
      return CoroutinesRoomFlows.createFlow(this.__db, new String[]{tableName}, query);
   }

   @Override
   public final Flow observeLatestInRange(long startTimestamp, long endTimestamp, String deviceId) {
      String tableName = "blood_oxygen";
      BloodOxygenLatestQuery query = new BloodOxygenLatestQuery(startTimestamp, endTimestamp, deviceId);
      // Emits null whenever no row falls in the range.
      return CoroutinesRoomFlows.createFlow(this.__db, new String[]{tableName}, query);
   }
}
