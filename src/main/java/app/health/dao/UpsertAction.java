/*
 * Writes one MotionRecordEntity through the insertAdapter of the HealthSyncDaoImpl it holds, using
 * the SQLiteConnection it is invoked with, then returns Unit.
 */
package app.health.dao;

import health.entity.MotionRecordEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class UpsertAction implements Function1 {
    public final HealthSyncDaoImpl owner;
    public final MotionRecordEntity entity;

    public UpsertAction(HealthSyncDaoImpl healthSyncDaoImpl, MotionRecordEntity motionRecordEntity) {
        this.owner = healthSyncDaoImpl;
        this.entity = motionRecordEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // The owner's adapter supplies the SQL and the binding. This class only passes along the
        // connection and the entity.
        this.owner.insertAdapter.insert(connection, this.entity);
        return Unit.INSTANCE;
    }
}
