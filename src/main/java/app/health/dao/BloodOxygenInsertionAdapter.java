/*
 * Supplies Room with the insert SQL for blood_oxygen and the binding of one BloodOxygenEntity onto
 * that statement.
 */
package app.health.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import health.entity.BloodOxygenEntity;

public final class BloodOxygenInsertionAdapter extends EntityInsertAdapter {
    public BloodOxygenInsertionAdapter() {
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE makes a row that collides with a uniqueness constraint overwrite the
        // stored row instead of failing, so re-inserting a sample is not an error.
        return "INSERT OR REPLACE INTO `blood_oxygen` (`deviceId`,`timestamp`,`spo2`,`timeStr`,`seq`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        BloodOxygenEntity entity = (BloodOxygenEntity) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Bind indexes are 1-based and follow the column order in createQuery, so changing one
        // means changing the other.
        statement.bindText(1, entity.deviceId);
        statement.bindLong(2, entity.timestamp);
        statement.bindLong(3, entity.spo2);
        statement.bindText(4, entity.timeStr);
        statement.bindLong(5, entity.seq);
    }
}
