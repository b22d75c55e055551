package app.health.dao;

import b6.EntityInsertionAdapter;
import kg.Intrinsics;
import v5.SQLiteStatement;
import health.entity.TemperatureEntity;

public final class TemperatureInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key replace the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `temperature` (`deviceId`,`timestamp`,`temperature`,`timeStr`,`seq`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        TemperatureEntity temperatureEntity = (TemperatureEntity) obj;
        Intrinsics.e(statement, "statement");
        Intrinsics.e(temperatureEntity, "entity");
        // Placeholder indices 1 to 5 follow the column order in createQuery; changing one needs
        // the other changed.
        statement.a0(temperatureEntity.deviceId, 1);
        statement.c(temperatureEntity.timestamp, 2);
        statement.a(3, temperatureEntity.temperature);
        statement.a0(temperatureEntity.timeStr, 4);
        statement.c(temperatureEntity.seq, 5);
    }
}
