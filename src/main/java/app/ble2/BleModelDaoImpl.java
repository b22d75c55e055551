/*
 * Implements the model DAO's suspending operations by handing a connection callback to Room's
 * DBUtil: reading all rows, deleting all rows, inserting a list and replacing the whole set. Each
 * write call returns the coroutine-suspended marker when the work suspends and Unit otherwise. The
 * insert adapter built here is shared with InsertAllLambda and ReplaceAllLambda through their
 * owner reference.
 */
package app.ble2;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BleModelDaoImpl extends BleModelDao {

    public final RoomDatabase database;
    public final BleModelInsertAdapter insertAdapter;

    public BleModelDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new BleModelInsertAdapter();
    }

    @Override
    public final Object runInTransaction(Continuation<? super List<BleModelEntity>> continuation) {
        // Despite its name, this runs SelectAllLambda as a read-only call (isReadOnly true,
        // inTransaction false) and resolves to the list of every stored row.
        return DBUtil.performSuspending(this.database, true, false, new SelectAllLambda(), continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new DeleteAllLambda(), continuation);
            
        // The write runs inside a transaction. Any result other than the suspended marker is
        // mapped to Unit, so callers never see the lambda's own return value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object insertAll(List<BleModelEntity> list, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new InsertAllLambda(this, list), continuation);
            
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
    
    @Override
    public final Object replaceAll(List<BleModelEntity> models, Continuation<? super Unit> continuation) {
        ReplaceAllLambda block = new ReplaceAllLambda(this, models);
        // The whole ReplaceAllLambda block runs inside one transaction started by
        // performInTransactionSuspending, rather than as separate delete and insert calls.
        Object obj = DBUtil.performInTransactionSuspending(this.database, c -> block.invoke(c), continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
