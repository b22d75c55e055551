/*
 * Provides heart-rate persistence on a Room database. Insert and the one-shot list read go through
 * DBUtil.performSuspending, with insert run writable in a transaction and the read run read-only.
 * Two observing methods wrap query objects in Room flows tied to the heart_rate table, so they
 * re-emit after any change to it. The database and insertion adapter are set once in the
 * constructor and used by every call.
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
import health.entity.HeartRateEntity;

public final class HeartRateDaoImpl implements MotionRecordDao {
   public final RoomDatabase __db;
   /**
    * The insert action receives this DAO, which is how it can reach this adapter.
    */
   public final HeartRateInsertionAdapter __insertionAdapterOfHeartRateEntity;

   public HeartRateDaoImpl(RoomDatabase roomDatabase) {
      this.__db = roomDatabase;
      this.__insertionAdapterOfHeartRateEntity = new HeartRateInsertionAdapter();
   }

   @Override
   public final Object insert(HeartRateEntity entity, Continuation continuation) {
      // Writable, inside a transaction.
      Object result = DBUtil.performSuspending(this.__db, false, true, new HeartRateInsertAction(this, entity), continuation);
      // The COROUTINE_SUSPENDED marker must travel up unchanged so the caller suspends. A
      // completed result is reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Yields the by-timestamp query's result, or the suspension marker. The query takes the
    * timestamp first and the deviceId second.
    */
   @Override
   public final Object getByTime(String deviceId, long timestamp, Continuation continuation) {
      // Read-only, no transaction.
      return DBUtil.performSuspending(this.__db, true, false, new HeartRateByTimestampQuery(timestamp, deviceId), continuation);
   }

   @Override
   public final Flow observeRange(long startTimestamp, long endTimestamp, String deviceId) {
      // Fails immediately on a null deviceId, before the flow is built.
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      String tableName = "heart_rate";
      HeartRateRangeQuery query = new HeartRateRangeQuery(startTimestamp, endTimestamp, deviceId);
      // Room re-runs the range query whenever heart_rate is invalidated, and false keeps each read
      // outside a transaction.
      return FlowUtil.createFlow(this.__db, false, new String[]{tableName}, query);
   }

   @Override
   public final Flow getLatestSeqInRange(long startTimestamp, long endTimestamp, String deviceId) {
      String tableName = "heart_rate";
      HeartRateLatestInRangeQuery query = new HeartRateLatestInRangeQuery(startTimestamp, endTimestamp, deviceId);
      // Re-emits whatever HeartRateLatestInRangeQuery yields each time heart_rate changes.
      return FlowUtil.createFlow(this.__db, false, new String[]{tableName}, query);
   }

   /**
    * Runs HeartRateRangeQuery2 once on a read-only connection. It returns every heart_rate row for
    * the device in the inclusive window, oldest first. The deviceId comes first here but last in
    * the query constructor.
    */
   @Override
   public final Object getLatestInRange(String deviceId, long startTimestamp, long endTimestamp, Continuation continuation) {
      return DBUtil.performSuspending(this.__db, true, false, new HeartRateRangeQuery2(startTimestamp, endTimestamp, deviceId), continuation);
   }
}
