package app.health.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.CoroutineRoom;
import androidx.room.RoomDatabase;
import app.room.flow.CoroutinesRoomFlows;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import health.entity.BloodOxygenEntity;

/**
 * Blood-oxygen access. The insert runs writable inside a transaction, and the reads run read-only
 * without one.
 */
public final class BloodOxygenDaoImpl implements BloodOxygenDao {
   public final RoomDatabase __db;
   public final BloodOxygenInsertionAdapter __insertionAdapterOfBloodOxygenEntity;

   public BloodOxygenDaoImpl(RoomDatabase roomDatabase) {
      this.__db = roomDatabase;
      this.__insertionAdapterOfBloodOxygenEntity = new BloodOxygenInsertionAdapter();
   }

   @Override
   public final Object insert(BloodOxygenEntity entity, Continuation continuation) {
      // Writable, inside a transaction.
      Object result = CoroutineRoom.execute(new BloodOxygenInsertAction(this, entity), this.__db, continuation, false, true);
      // COROUTINE_SUSPENDED must be returned as-is so the caller suspends. Any other result is
      // completion, reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object getByTime(String deviceId, long timestamp, Continuation continuation) {
      // Read-only, no transaction.
      return CoroutineRoom.execute(new BloodOxygenByTimestampQuery(timestamp, deviceId), this.__db, continuation, true, false);
   }

   @Override
   public final Flow observeInRange(long startTimestamp, long endTimestamp, String deviceId) {
      // Only this flow method checks deviceId here.
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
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
