package app.health.dao;

import androidx.sqlite.SQLiteConnection;
import health.entity.CycleSettingEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Writes one cycle setting row through the DAO's insert adapter (INSERT OR REPLACE). */
public final class DeleteDeviceAction implements Function1 {
    public final CycleDaoImpl dao;
    public final CycleSettingEntity entity;

    public DeleteDeviceAction(CycleDaoImpl dao, CycleSettingEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        this.dao.cycleSettingInsertAdapter.insert(_connection, this.entity);
        return Unit.INSTANCE;
    }
}
