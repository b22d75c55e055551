package app.health.dao;

import app.room.adapter.EntityInsertionAdapter;
import app.sqlite.SQLiteStatement;
import app.util.Intrinsics;
import health.entity.HeartRateEntity;

public final class HeartRateInsertionAdapter extends EntityInsertionAdapter {
    public HeartRateInsertionAdapter() {
    }

    @Override
    public final String createQuery() {
        // A row that collides with an existing key replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `heart_rate` (`deviceId`,`timestamp`,`heartRate`,`timeStr`,`seq`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        HeartRateEntity entity = (HeartRateEntity) obj;
        Intrinsics.checkParameter(statement, "statement");
        Intrinsics.checkParameter(entity, "entity");
        // Bind positions 1 to 5 must follow the column list in createQuery. The value comes before
        // the index.
        statement.bindText(entity.deviceId, 1);
        statement.bindLong(entity.timestamp, 2);
        statement.bindLong(entity.heartRate, 3);
        statement.bindText(entity.timeStr, 4);
        statement.bindLong(entity.seq, 5);
    }
}
