/*
 * Supplies the insert SQL and the parameter binding that Room's EntityInsertAdapter uses to write
 * one TemperatureEntity into the temperature table.
 */
package app.health.dao;

import androidx.room.EntityInsertAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;
import health.entity.TemperatureEntity;

public final class TemperatureInsertAdapter extends EntityInsertAdapter {
    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that collides on a unique constraint replace the stored row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `temperature` (`deviceId`,`timestamp`,`temperature`,`timeStr`,`seq`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        TemperatureEntity temperatureEntity = (TemperatureEntity) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(temperatureEntity, "entity");
        // Parameter indexes are 1-based and must follow the column list in createQuery: deviceId,
        // timestamp, temperature, timeStr, seq.
        statement.bindText(1, temperatureEntity.deviceId);
        statement.bindLong(2, temperatureEntity.timestamp);
        // temperature is bound as a double, so fractional readings keep their precision.
        statement.bindDouble(3, temperatureEntity.temperature);
        statement.bindText(4, temperatureEntity.timeStr);
        statement.bindLong(5, temperatureEntity.seq);
    }
}
