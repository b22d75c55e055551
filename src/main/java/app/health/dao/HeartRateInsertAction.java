/*
 * Inserts one HeartRateEntity through the owning DAO's insertion adapter on the supplied
 * connection, then returns Unit.
 */
package app.health.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import health.entity.HeartRateEntity;

public final class HeartRateInsertAction implements Function1 {

    /**
     * Provides the insertion adapter, which holds the SQL and its conflict handling.
     */
    public final HeartRateDaoImpl owner;
    public final HeartRateEntity entity;

    public HeartRateInsertAction(HeartRateDaoImpl heartRateDaoImpl, HeartRateEntity heartRateEntity) {
        this.owner = heartRateDaoImpl;
        this.entity = heartRateEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        owner.__insertionAdapterOfHeartRateEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }
}
