package app.health.dao;

import app.room.adapter.EntityInsertionAdapter;
import app.sqlite.SQLiteStatement;
import app.util.Intrinsics;
import health.entity.BloodOxygenEntity;

public final class BloodOxygenInsertionAdapter extends EntityInsertionAdapter {
    public BloodOxygenInsertionAdapter() {
    }

    @Override
    public final String createQuery() {
        // A row that collides with an existing key replaces it instead of failing.
        return "INSERT OR REPLACE INTO `blood_oxygen` (`deviceId`,`timestamp`,`spo2`,`timeStr`,`seq`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        BloodOxygenEntity entity = (BloodOxygenEntity) obj;
        Intrinsics.checkParameter(statement, "statement");
        Intrinsics.checkParameter(entity, "entity");
        // Bind positions 1 to 5 must follow the column list in createQuery. The value is passed
        // before the index.
        statement.bindText(entity.deviceId, 1);
        statement.bindLong(entity.timestamp, 2);
        statement.bindLong(entity.spo2, 3);
        statement.bindText(entity.timeStr, 4);
        statement.bindLong(entity.seq, 5);
    }
}
