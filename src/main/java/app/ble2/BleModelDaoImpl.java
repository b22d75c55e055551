package app.ble2;

import app.ble.data.CachedConfigsContinuation;
import app.ble.data.SyncContinuation2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * DAO over ble_model. Every operation runs its lambda through the database helper with the
 * continuation given.
 */
public final class BleModelDaoImpl extends BleModelDao {

    public final n5.t_2 database;
    public final BleModelInsertAdapter insertAdapter;

    public BleModelDaoImpl(n5.t_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new BleModelInsertAdapter();
    }

    @Override
    public final Object runInTransaction(CachedConfigsContinuation continuation) {
        // Reads every ble_model row. This read passes the flag pair (true, false), while the
        // writes below pass (false, true).
        return i1.a_2.e(new SelectAllLambda(), 
            this.database, continuation, true, false);
    }

    @Override
    public final Object deleteAll(ReplaceAllContinuation continuation) {
        Object result = i1.a_2.e(new DeleteAllLambda(), 
            this.database, continuation, false, true);
            
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object insertAll(List list, ReplaceAllContinuation continuation) {
        Object result = i1.a_2.e(
            new InsertAllLambda(this, list), 
            this.database, 
            continuation, 
            false, 
            true
        );
            
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
    
    @Override
    public final Object replaceAll(List models, SyncContinuation2 continuation) {
        // Delegates to ReplaceAllLambda, which receives this DAO and the new model list.
        ReplaceAllLambda block = new ReplaceAllLambda(this, models, null);
        Object obj = i1.a_2.d(this.database, block, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
