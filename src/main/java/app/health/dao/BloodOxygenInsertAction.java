package app.health.dao;

import kotlin.jvm.functions.Function1;
import kg.Intrinsics;
import v5.SQLiteConnection;
import vf.Unit;
import health.entity.BloodOxygenEntity;

/**
 * Inserts the captured entity through the owning DAO's insertion adapter on the connection it is
 * handed; whatever the adapter returns is discarded.
 */
public final class BloodOxygenInsertAction implements Function1 {

    public final BloodOxygenDaoImpl owner;
    public final BloodOxygenEntity entity;

    public BloodOxygenInsertAction(BloodOxygenDaoImpl bloodOxygenDaoImpl, BloodOxygenEntity bloodOxygenEntity) {
        this.owner = bloodOxygenDaoImpl;
        this.entity = bloodOxygenEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.e(connection, "_connection");
        owner.insertionAdapter.k(connection, entity);
        return Unit.a;
    }
}
