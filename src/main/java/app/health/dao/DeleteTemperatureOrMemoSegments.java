/*
 * Packs two connection jobs into one Function1, chosen by variant. One removes temperature rows
 * for the deviceId given by the stored string. The other loads a record's memo_segment rows sorted
 * by index. invoke casts its argument to SQLiteConnection and dispatches. Both paths bind that
 * single string to one prepared statement and close it in finally.
 */
package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import app.memo.MemoSegmentEntity;

public final class DeleteTemperatureOrMemoSegments implements Function1 {
    // 0 deletes a device's temperature rows; any other value loads a record's memo segments
    public final int variant;
    public final String $recordId;

    /**
     * The string precedes the selector. The same string is bound as deviceId for the delete and as
     * recordId for the segment read.
     */
    public DeleteTemperatureOrMemoSegments(String recordId, int variant) {
        this.variant = variant;
        this.$recordId = recordId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.variant) {
            case 0:
                return deleteTemperature(this.$recordId, (androidx.sqlite.SQLiteConnection) connection);
            default:
                return loadMemoSegments(this.$recordId, (androidx.sqlite.SQLiteConnection) connection);
        }
    }

    private static final kotlin.Unit deleteTemperature(String deviceId, androidx.sqlite.SQLiteConnection _connection) {
        androidx.sqlite.SQLiteStatement statement = _connection.prepare("DELETE FROM temperature WHERE deviceId = ?");
        try {
            statement.bindText(1, deviceId);
            // Stepping once performs the DELETE; if nothing matches, the statement simply affects
            // no rows. Unit gives invoke an Object to return.
            statement.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private static final List<MemoSegmentEntity> loadMemoSegments(String recordId, androidx.sqlite.SQLiteConnection _connection) {
        // The index column name needs backquotes because INDEX is reserved in SQL. Rows are
        // returned lowest index first, and an unknown record gives an empty list.
        androidx.sqlite.SQLiteStatement statement = _connection.prepare("SELECT * FROM memo_segment WHERE recordId = ? ORDER BY `index` ASC");
        try {
            statement.bindText(1, recordId);
            // Column positions are resolved by name, so the mapping survives a reordered schema
            // but throws if a column is renamed.
            int recordIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recordId");
            int indexIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "index");
            int speakerIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "speakerId");
            int speakerNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "speakerName");
            int startSecIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startSec");
            int endSecIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endSec");
            int textIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
            ArrayList segments = new ArrayList();
            while (statement.step()) {
                // Constructor arguments run index, startSec, endSec, then recordId, speakerId,
                // speakerName and text, not in lookup order. Numeric fields wrap if a stored value
                // exceeds the int range.
                segments.add(new MemoSegmentEntity((int) statement.getLong(indexIndex), (int) statement.getLong(startSecIndex), (int) statement.getLong(endSecIndex), statement.getText(recordIdIndex), statement.getText(speakerIdIndex), statement.getText(speakerNameIndex), statement.getText(textIndex)));
            }
            return segments;
        } finally {
            statement.close();
        }
    }
}
