package app.health.dao;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import app.memo.MemoRecordEntity;
import app.memo.RecordingJson;
import i1.CursorColumns;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

/**
 * Kind 0 deletes one device's activity rows, and any other kind lists memo records. The deviceId
 * field feeds both.
 */
public final class ActivityAndMemoAction implements Function1 {

    public final int kind;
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
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // The DELETE produces no rows, so its result is not read. The statement is closed
                // even if the delete fails.
                SQLiteStatement statement = connection.prepare("DELETE FROM activity_record WHERE deviceId = ?");
                try {
                    statement.bindText(1, deviceId);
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
                // Newest memos come first. A memo matches the given scope or an empty scope, but
                // not 'local', unlike the purpose list in MultiStatementAction.
                SQLiteStatement statement = connection.prepare("SELECT * FROM memo_record WHERE deleted = 0 AND (ownerScope = ? OR ownerScope = '') ORDER BY createdAt DESC");
                try {
                    // The deviceId field is bound as the ownerScope value.
                    statement.bindText(1, deviceId);
                    // Indices are resolved by column name, so SELECT * column order does not
                    // matter.
                    int idColumn = CursorColumns.e(statement, "id");
                    int sourceColumn = CursorColumns.e(statement, "source");
                    int modeColumn = CursorColumns.e(statement, "mode");
                    int titleColumn = CursorColumns.e(statement, "title");
                    int titleFromAiColumn = CursorColumns.e(statement, "titleFromAi");
                    int createdAtColumn = CursorColumns.e(statement, "createdAt");
                    int durationSecColumn = CursorColumns.e(statement, "durationSec");
                    int audioPathColumn = CursorColumns.e(statement, "audioPath");
                    int waveformColumn = CursorColumns.e(statement, "waveform");
                    int processingStatusColumn = CursorColumns.e(statement, "processingStatus");
                    int purposeColumn = CursorColumns.e(statement, "purpose");
                    int transcriptColumn = CursorColumns.e(statement, "transcript");
                    int summaryColumn = CursorColumns.e(statement, "summary");
                    int todosColumn = CursorColumns.e(statement, "todos");
                    int sectionsColumn = CursorColumns.e(statement, "sections");
                    int markersColumn = CursorColumns.e(statement, "markers");
                    int photosColumn = CursorColumns.e(statement, "photos");
                    int noteColumn = CursorColumns.e(statement, "note");
                    int summaryStyleKeyColumn = CursorColumns.e(statement, "summaryStyleKey");
                    int summaryStyleNameColumn = CursorColumns.e(statement, "summaryStyleName");
                    int liveLinesColumn = CursorColumns.e(statement, "liveLines");
                    int syncStateColumn = CursorColumns.e(statement, "syncState");
                    int ownerScopeColumn = CursorColumns.e(statement, "ownerScope");
                    int updatedAtColumn = CursorColumns.e(statement, "updatedAt");
                    int deletedColumn = CursorColumns.e(statement, "deleted");
                    int audioObjectKeyColumn = CursorColumns.e(statement, "audioObjectKey");
                    int audioMetaObjectKeyColumn = CursorColumns.e(statement, "audioMetaObjectKey");
                    // The list is empty, never null, when nothing matches.
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // Arguments must follow MemoRecordEntity's constructor order. Integer
                        // flags are true when nonzero, so deleted is always false here because of
                        // the WHERE clause. durationSec is narrowed to int. JSON text columns go
                        // through RecordingJson parsers, and a parse failure still closes the
                        // statement.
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
                    statement.close();
                }
            }
        }
    }
}
