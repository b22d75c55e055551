/*
 * Runs one of two statements against a SQLiteConnection, chosen by the kind given at construction.
 * Kind 0 deletes every activity_record row for a device. Any other kind reads the undeleted
 * memo_record rows visible to that scope and maps each one to a MemoRecordEntity. The object is a
 * function of the connection, so all the work happens in invoke, on a connection the caller
 * supplies. In both branches the prepared statement is closed in a finally block, so it is
 * released whether stepping, the column lookups or the row mapping throws.
 */
package app.health.dao;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import app.memo.MemoRecordEntity;
import app.memo.RecordingJson;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class ActivityAndMemoAction implements Function1 {

    /**
     * Selects the branch in invoke: 0 means delete, and every other value falls through to the
     * memo listing.
     */
    public final int kind;
    /**
     * Bound as the deviceId filter in the delete, and as the ownerScope parameter in the memo
     * query.
     */
    public final String deviceId;

    public ActivityAndMemoAction(String deviceId, int kind) {
        this.kind = kind;
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String deviceId = this.deviceId;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Fails fast with Kotlin's null-parameter exception if no connection was passed,
                // before any SQL is prepared.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("DELETE FROM activity_record WHERE deviceId = ?");
                try {
                    statement.bindText(1, deviceId);
                    // One step runs the DELETE. It yields no rows, so its boolean result is
                    // ignored, and Unit is returned to fit the function type.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            default: {
                String deviceId = this.deviceId;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Keeps only rows whose deleted flag is exactly 0 and whose scope is this one or
                // empty, ordered newest createdAt first. Filtering happens in SQL, so no mapped
                // entity is ever a deleted one.
                SQLiteStatement statement = connection.prepare("SELECT * FROM memo_record WHERE deleted = 0 AND (ownerScope = ? OR ownerScope = '') ORDER BY createdAt DESC");
                try {
                    statement.bindText(1, deviceId);
                    // Column positions are looked up by name once, before stepping, because SELECT
                    // * fixes no order. If a column is missing, this throws before any row is
                    // mapped.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int sourceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                    int modeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mode");
                    int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int titleFromAiColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleFromAi");
                    int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int durationSecColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSec");
                    int audioPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioPath");
                    int waveformColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "waveform");
                    int processingStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processingStatus");
                    int purposeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purpose");
                    int transcriptColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transcript");
                    int summaryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "summary");
                    int todosColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todos");
                    int sectionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sections");
                    int markersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "markers");
                    int photosColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photos");
                    int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                    int summaryStyleKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "summaryStyleKey");
                    int summaryStyleNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "summaryStyleName");
                    int liveLinesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "liveLines");
                    int syncStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncState");
                    int ownerScopeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ownerScope");
                    int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int deletedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                    int audioObjectKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioObjectKey");
                    int audioMetaObjectKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioMetaObjectKey");
                    // An empty list, never null, is returned when no row matches.
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(new MemoRecordEntity(
                                statement.getText(idColumn),
                                statement.getText(sourceColumn),
                                statement.getText(modeColumn),
                                statement.getText(titleColumn),
                                ((int) statement.getLong(titleFromAiColumn)) != 0,
                                statement.getLong(createdAtColumn),
                                (int) statement.getLong(durationSecColumn),
                                statement.getText(audioPathColumn),
                                RecordingJson.parseIntList(statement.getText(waveformColumn)),
                                statement.getText(processingStatusColumn),
                                statement.getText(purposeColumn),
                                statement.getText(transcriptColumn),
                                statement.getText(summaryColumn),
                                RecordingJson.parseChecklist(statement.getText(todosColumn)),
                                RecordingJson.parseNotes(statement.getText(sectionsColumn)),
                                RecordingJson.parseMarkers(statement.getText(markersColumn)),
                                RecordingJson.parseAttachments(statement.getText(photosColumn)),
                                statement.getText(noteColumn),
                                statement.getText(summaryStyleKeyColumn),
                                statement.getText(summaryStyleNameColumn),
                                RecordingJson.parseLiveLines(statement.getText(liveLinesColumn)),
                                statement.getText(syncStateColumn),
                                statement.getText(ownerScopeColumn),
                                statement.getLong(updatedAtColumn),
                                ((int) statement.getLong(deletedColumn)) != 0,
                                statement.getText(audioObjectKeyColumn),
                                statement.getText(audioMetaObjectKeyColumn)
                        ));
                    }
                    return arrayList;
                } finally {
                    // If reading a row throws midway, the statement is still closed and the partly
                    // built list is discarded.
                    statement.close();
                }
            }
        }
    }
}
