/*
 * Inserts one BloodOxygenEntity through the owning DAO's insertion adapter, on the connection Room
 * supplies, and returns Unit.
 */
package app.health.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import health.entity.BloodOxygenEntity;

public final class BloodOxygenInsertAction implements Function1 {

    /**
     * Provides the insertion adapter, which holds the insert SQL and its conflict handling.
     */
    public final BloodOxygenDaoImpl owner;
    public final BloodOxygenEntity entity;

    public BloodOxygenInsertAction(BloodOxygenDaoImpl bloodOxygenDaoImpl, BloodOxygenEntity bloodOxygenEntity) {
        this.owner = bloodOxygenDaoImpl;
        this.entity = bloodOxygenEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        owner.__insertionAdapterOfBloodOxygenEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }
}
