package app.health.dao;

import health.entity.MotionRecordEntity;

/**
 * Binds one motion row. Positions 1 to 16 must follow the column list in g(), so a new column goes
 * into both at the same place.
 */
public final class MotionRecordInsertAdapter extends b6.g_2 {
    @Override
    public final void e(v5.c_2 statement, Object o) {
        MotionRecordEntity entity = (MotionRecordEntity) o;
        kg.n_2.e(statement, "statement");
        kg.n_2.e(entity, "entity");
        statement.a0(entity.deviceId, 1);
        statement.c(entity.timestamp, 2);
        statement.a0(entity.dateKey, 3);
        // int fields widen to long for binding, so no value is lost here.
        long shake1 = entity.shake1;
        statement.c(shake1, 4);
        long shake2 = entity.shake2;
        statement.c(shake2, 5);
        long shake3 = entity.shake3;
        statement.c(shake3, 6);
        long shake4 = entity.shake4;
        statement.c(shake4, 7);
        long shake5 = entity.shake5;
        statement.c(shake5, 8);
        long wearState = entity.wearState;
        statement.c(wearState, 9);
        statement.a0(entity.timeStr, 10);
        long spo2 = entity.spo2;
        statement.c(spo2, 11);
        long hr = entity.hr;
        statement.c(hr, 12);
        long systolic = entity.systolic;
        statement.c(systolic, 13);
        long diastolic = entity.diastolic;
        statement.c(diastolic, 14);
        long fatigue = entity.fatigue;
        statement.c(fatigue, 15);
        long seq = entity.seq;
        statement.c(seq, 16);
    }

    @Override
    public final String g() {
        // A row that clashes on the table's key replaces the stored one, so resending a record
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `motion_record` (`deviceId`,`timestamp`,`dateKey`,`shake1`,`shake2`,`shake3`,`shake4`,`shake5`,`wearState`,`timeStr`,`spo2`,`hr`,`systolic`,`diastolic`,`fatigue`,`seq`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
