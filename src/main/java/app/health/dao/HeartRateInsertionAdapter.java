/*
 * Supplies Room with the insert SQL for heart_rate and the binding of one HeartRateEntity onto
 * that statement.
 */
package app.health.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import health.entity.HeartRateEntity;

public final class HeartRateInsertionAdapter extends EntityInsertAdapter {
    public HeartRateInsertionAdapter() {
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE overwrites a stored row that collides with a uniqueness constraint, so
        // a repeated sample replaces the old one instead of failing.
        return "INSERT OR REPLACE INTO `heart_rate` (`deviceId`,`timestamp`,`heartRate`,`timeStr`,`seq`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        HeartRateEntity entity = (HeartRateEntity) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Bind positions are 1-based and mirror the column list in createQuery, so both must
        // change together.
        statement.bindText(1, entity.deviceId);
        statement.bindLong(2, entity.timestamp);
        // heartRate is bound through bindLong, which stores it as an integer value.
        statement.bindLong(3, entity.heartRate);
        statement.bindText(4, entity.timeStr);
        statement.bindLong(5, entity.seq);
    }
}
