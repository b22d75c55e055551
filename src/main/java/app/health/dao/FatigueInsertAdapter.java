package app.health.dao;

import b6.EntityInsertionAdapter;
import health.entity.FatigueEntity;
import kg.Intrinsics;
import v5.SQLiteStatement;

public final class FatigueInsertAdapter extends EntityInsertionAdapter {
    public FatigueInsertAdapter() {
    }

    @Override
    public final void e(SQLiteStatement statement, Object entity) {
        FatigueEntity fatigueEntity = (FatigueEntity) entity;
        Intrinsics.e(statement, "statement");
        Intrinsics.e(fatigueEntity, "entity");
        // Positions 1 to 5 follow the column order in the SQL string below.
        statement.a0(fatigueEntity.deviceId, 1);
        statement.c(fatigueEntity.timestamp, 2);
        statement.c(fatigueEntity.fatigue, 3);
        statement.a0(fatigueEntity.timeStr, 4);
        statement.c(fatigueEntity.seq, 5);
    }

    @Override
    public final String g() {
        // An insert that collides on the table's unique key replaces the stored row.
        return "INSERT OR REPLACE INTO `fatigue` (`deviceId`,`timestamp`,`fatigue`,`timeStr`,`seq`) VALUES (?,?,?,?,?)";
    }
}
