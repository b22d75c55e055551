package app.health.dao;

import androidx.sqlite.SQLiteConnection;
import health.entity.MotionRecordEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Writes one motion_record row through the DAO's insert adapter (INSERT OR REPLACE). */
public final class MotionRecordInsertTransaction implements Function1 {
    public final MotionRecordDaoImpl dao;
    public final MotionRecordEntity record;

    public MotionRecordInsertTransaction(MotionRecordDaoImpl dao, MotionRecordEntity record) {
        this.dao = dao;
        this.record = record;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        this.dao.insertAdapter.insert(_connection, this.record);
        return Unit.INSTANCE;
    }
}
