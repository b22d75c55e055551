/*
 * Wraps the insert of a single entity as a connection callback. Invoking it passes the supplied
 * connection and the captured entity to the insertAdapter of the owning ActivityRecordDaoImpl,
 * then returns Unit so it fits the Function1 shape that the DAO helpers expect.
 */
package app.health.dao;

import health.entity.ActivityRecordEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class ActivityRecordInsertion implements Function1 {
    public final ActivityRecordDaoImpl holder;
    public final ActivityRecordEntity entity;

    public ActivityRecordInsertion(ActivityRecordDaoImpl activityRecordDaoImpl, ActivityRecordEntity activityRecordEntity) {
        this.holder = activityRecordDaoImpl;
        this.entity = activityRecordEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        this.holder.insertAdapter.insert(sQLiteConnection, this.entity);
        return Unit.INSTANCE;
    }
}
