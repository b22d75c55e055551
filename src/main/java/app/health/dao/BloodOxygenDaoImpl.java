/*
 * Implements the blood-oxygen DAO on top of a Room database. The suspending insert and point
 * lookup each hand an action or query object to DBUtil.performSuspending. The two range methods
 * wrap query objects in Room flows that re-run the query whenever the blood_oxygen table changes.
 * The database and insertion adapter are created once in the constructor and shared by every call.
 */
package app.health.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import health.entity.BloodOxygenEntity;

public final class BloodOxygenDaoImpl implements BloodOxygenDao {
   public final RoomDatabase __db;
   /**
    * The insert action is given a reference to this DAO, which is how it can reach this adapter.
    */
   public final BloodOxygenInsertionAdapter __insertionAdapterOfBloodOxygenEntity;

   public BloodOxygenDaoImpl(RoomDatabase roomDatabase) {
      this.__db = roomDatabase;
      this.__insertionAdapterOfBloodOxygenEntity = new BloodOxygenInsertionAdapter();
   }

   @Override
   public final Object insert(BloodOxygenEntity entity, Continuation continuation) {
      // Writable, inside a transaction.
      Object result = DBUtil.performSuspending(this.__db, false, true, new BloodOxygenInsertAction(this, entity), continuation);
      // performSuspending returns the COROUTINE_SUSPENDED marker when the work has not finished
      // yet, and that marker must be passed up unchanged so the caller suspends. Any finished
      // result is replaced by Unit because insert yields nothing.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Returns whatever the by-timestamp query produces, or the suspension marker. The query
    * constructor takes the timestamp first and the deviceId second, the reverse of this method's
    * parameters.
    */
   @Override
   public final Object getByTime(String deviceId, long timestamp, Continuation continuation) {
      // Read-only, no transaction.
      return DBUtil.performSuspending(this.__db, true, false, new BloodOxygenByTimestampQuery(timestamp, deviceId), continuation);
   }

   @Override
   public final Flow observeInRange(long startTimestamp, long endTimestamp, String deviceId) {
      // Throws at once on a null deviceId, before any flow is created.
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      String tableName = "blood_oxygen";
      BloodOxygenRangeQuery query = new BloodOxygenRangeQuery(startTimestamp, endTimestamp, deviceId);
      // The table array tells Room which table's changes re-run the query, and false keeps the
      // read outside a transaction. Each emission is the list built by the range query.
      return FlowUtil.createFlow(this.__db, false, new String[]{tableName}, query);
   }

   @Override
   public final Flow observeLatestInRange(long startTimestamp, long endTimestamp, String deviceId) {
      String tableName = "blood_oxygen";
      BloodOxygenLatestQuery query = new BloodOxygenLatestQuery(startTimestamp, endTimestamp, deviceId);
      // Emits the single newest row in the window, or null when none matches, again each time
      // blood_oxygen changes.
      return FlowUtil.createFlow(this.__db, false, new String[]{tableName}, query);
   }
}
