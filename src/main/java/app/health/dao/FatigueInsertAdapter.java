/*
 * Room insert adapter for the fatigue table: createQuery gives the SQL, and bind fills its five
 * placeholders from a FatigueEntity.
 */
package app.health.dao;

import androidx.room.EntityInsertAdapter;
import health.entity.FatigueEntity;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;

public final class FatigueInsertAdapter extends EntityInsertAdapter {
    public FatigueInsertAdapter() {
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        FatigueEntity fatigueEntity = (FatigueEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(fatigueEntity, "entity");
        // Bind positions 1 to 5 follow the column list in createQuery; changing one without the
        // other shifts values into the wrong columns.
        statement.bindText(1, fatigueEntity.deviceId);
        statement.bindLong(2, fatigueEntity.timestamp);
        statement.bindLong(3, fatigueEntity.fatigue);
        statement.bindText(4, fatigueEntity.timeStr);
        statement.bindLong(5, fatigueEntity.seq);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `fatigue` (`deviceId`,`timestamp`,`fatigue`,`timeStr`,`seq`) VALUES (?,?,?,?,?)";
    }
}
