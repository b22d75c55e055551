package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import app.memo.MemoSegmentEntity;

/**
 * Holds two unrelated queries chosen by variant. The same string is a device id for the delete and
 * a record id for the load.
 */
public final class DeleteTemperatureOrMemoSegments implements Function1 {
    // 0 deletes a device's temperature rows; any other value loads a record's memo segments
    public final int variant;
    public final String $recordId;

    public DeleteTemperatureOrMemoSegments(String recordId, int variant) {
        this.variant = variant;
        this.$recordId = recordId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        // Only 0 selects the delete. Every other value, negatives included, loads memo segments.
        switch (this.variant) {
            case 0:
                return deleteTemperature(this.$recordId, (v5.a_2) connection);
            default:
                return loadMemoSegments(this.$recordId, (v5.a_2) connection);
        }
    }

    /**
     * Removes every temperature row of the device. The constant returned is the same however many
     * rows matched, none included.
     */
    private static final vf.s_2 deleteTemperature(String deviceId, v5.a_2 _connection) {
        v5.c_2 statement = _connection.H0("DELETE FROM temperature WHERE deviceId = ?");
        try {
            statement.a0(deviceId, 1);
            statement.C0();
            return vf.s_2.a;
        } finally {
            statement.close();
        }
    }

    private static final List<MemoSegmentEntity> loadMemoSegments(String recordId, v5.a_2 _connection) {
        // index is an SQL keyword, hence the backquotes. Segments come back ordered by index.
        v5.c_2 statement = _connection.H0("SELECT * FROM memo_segment WHERE recordId = ? ORDER BY `index` ASC");
        try {
            statement.a0(recordId, 1);
            int recordIdIndex = i1.g_2.e(statement, "recordId");
            int indexIndex = i1.g_2.e(statement, "index");
            int speakerIdIndex = i1.g_2.e(statement, "speakerId");
            int speakerNameIndex = i1.g_2.e(statement, "speakerName");
            int startSecIndex = i1.g_2.e(statement, "startSec");
            int endSecIndex = i1.g_2.e(statement, "endSec");
            int textIndex = i1.g_2.e(statement, "text");
            ArrayList segments = new ArrayList();
            while (statement.C0()) {
                // The constructor takes the three int columns first and then the strings, which is
                // not column order.
                segments.add(new MemoSegmentEntity((int) statement.getLong(indexIndex), (int) statement.getLong(startSecIndex), (int) statement.getLong(endSecIndex), statement.b0(recordIdIndex), statement.b0(speakerIdIndex), statement.b0(speakerNameIndex), statement.b0(textIndex)));
            }
            return segments;
        } finally {
            statement.close();
        }
    }
}
