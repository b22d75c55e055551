/*
 * Wraps one FatigueEntity insert as a function of a SQLiteConnection, so that FatigueDaoImpl can
 * hand it to Room's transactional runner.
 */
package app.health.dao;

import health.entity.FatigueEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class FatigueInsertAction implements Function1 {
    public final FatigueDaoImpl dao;
    public final FatigueEntity entity;

    public FatigueInsertAction(FatigueDaoImpl fatigueDaoImpl, FatigueEntity fatigueEntity) {
        this.dao = fatigueDaoImpl;
        this.entity = fatigueEntity;
    }

    @Override
    public final Object invoke(Object input) {
        SQLiteConnection _connection = (SQLiteConnection) input;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The shared adapter prepares its INSERT OR REPLACE statement on the given connection and
        // binds this entity; nothing is read back, and Unit is returned.
        this.dao.insertAdapter.insert(_connection, this.entity);
        return Unit.INSTANCE;
    }
}
