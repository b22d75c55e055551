package app.health.dao;

import kotlin.jvm.functions.Function1;
import kg.Intrinsics;
import v5.SQLiteConnection;
import vf.Unit;
import health.entity.HeartRateEntity;

/**
 * Inserts the captured entity through the owning DAO's insertion adapter on the connection it is
 * handed; whatever the adapter returns is discarded.
 */
public final class HeartRateInsertAction implements Function1 {

    public final HeartRateDaoImpl owner;
    public final HeartRateEntity entity;

    public HeartRateInsertAction(HeartRateDaoImpl heartRateDaoImpl, HeartRateEntity heartRateEntity) {
        this.owner = heartRateDaoImpl;
        this.entity = heartRateEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.e(connection, "_connection");
        owner.insertionAdapter.k(connection, entity);
        return Unit.a;
    }
}
