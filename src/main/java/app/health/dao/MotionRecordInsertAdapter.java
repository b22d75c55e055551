/*
 * Binds one MotionRecordEntity to a sixteen-placeholder INSERT OR REPLACE on motion_record. A row
 * that conflicts with an existing key replaces that row rather than raising an error.
 */
package app.health.dao;

import health.entity.MotionRecordEntity;

public final class MotionRecordInsertAdapter extends androidx.room.EntityInsertAdapter {
    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object o) {
        MotionRecordEntity entity = (MotionRecordEntity) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "statement");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "entity");
        // Positions 1 to 16 follow the column list in createQuery exactly. Adding or moving a
        // column means changing both places together, or values land in the wrong column.
        statement.bindText(1, entity.deviceId);
        statement.bindLong(2, entity.timestamp);
        statement.bindText(3, entity.dateKey);
        long shake1 = entity.shake1;
        statement.bindLong(4, shake1);
        long shake2 = entity.shake2;
        statement.bindLong(5, shake2);
        long shake3 = entity.shake3;
        statement.bindLong(6, shake3);
        long shake4 = entity.shake4;
        statement.bindLong(7, shake4);
        long shake5 = entity.shake5;
        statement.bindLong(8, shake5);
        long wearState = entity.wearState;
        statement.bindLong(9, wearState);
        // timeStr, like deviceId and dateKey, is bound as text; every other column is bound as an
        // integer.
        statement.bindText(10, entity.timeStr);
        long spo2 = entity.spo2;
        statement.bindLong(11, spo2);
        long hr = entity.hr;
        statement.bindLong(12, hr);
        long systolic = entity.systolic;
        statement.bindLong(13, systolic);
        long diastolic = entity.diastolic;
        statement.bindLong(14, diastolic);
        long fatigue = entity.fatigue;
        statement.bindLong(15, fatigue);
        long seq = entity.seq;
        // seq is bound last, at position 16, matching the final column in the list.
        statement.bindLong(16, seq);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `motion_record` (`deviceId`,`timestamp`,`dateKey`,`shake1`,`shake2`,`shake3`,`shake4`,`shake5`,`wearState`,`timeStr`,`spo2`,`hr`,`systolic`,`diastolic`,`fatigue`,`seq`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
