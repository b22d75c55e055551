/*
 * Loads a single memo record by its id and maps it to a MemoRecordEntity, or yields null when no
 * row has that id. The instance keeps the id and acts as a Kotlin Function1 over the connection
 * object. invoke prepares the statement, passes the id, resolves column names once and reads at
 * most one row, handing the JSON text columns to RecordingJson. It has no deleted or ownerScope
 * filter, so it returns soft-deleted records and records of any scope.
 */
package memo.data.dao;

import app.memo.MemoRecordEntity;
import app.memo.RecordingJson;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class MemoRecordByIdQuery implements Function1<v5.a_2, MemoRecordEntity> {
    /**
     * Compared for equality with the id column; no other condition narrows the match.
     */
    public final String recordId;

    public MemoRecordByIdQuery(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Returns null rather than throwing when nothing matches, so callers must handle a null
     * result.
     */
    @Override
    public final MemoRecordEntity invoke(v5.a_2 _connection) {
        v5.a_2 _connection_ = _connection;
        // There is no ORDER BY, so if several rows shared an id, the single read below would take
        // whichever came first.
        v5.c_2 _stmt = _connection_.H0("SELECT * FROM memo_record WHERE id = ?");
        try {
            _stmt.a0(this.recordId, 1);
            // Column names are resolved before the single read, using the same names as the list
            // queries.
            int _columnIndexOfId = i1.g_2.e(_stmt, "id");
            int _columnIndexOfSource = i1.g_2.e(_stmt, "source");
            int _columnIndexOfMode = i1.g_2.e(_stmt, "mode");
            int _columnIndexOfTitle = i1.g_2.e(_stmt, "title");
            int _columnIndexOfTitleFromAi = i1.g_2.e(_stmt, "titleFromAi");
            int _columnIndexOfCreatedAt = i1.g_2.e(_stmt, "createdAt");
            int _columnIndexOfDurationSec = i1.g_2.e(_stmt, "durationSec");
            int _columnIndexOfAudioPath = i1.g_2.e(_stmt, "audioPath");
            int _columnIndexOfWaveform = i1.g_2.e(_stmt, "waveform");
            int _columnIndexOfProcessingStatus = i1.g_2.e(_stmt, "processingStatus");
            int _columnIndexOfPurpose = i1.g_2.e(_stmt, "purpose");
            int _columnIndexOfTranscript = i1.g_2.e(_stmt, "transcript");
            int _columnIndexOfSummary = i1.g_2.e(_stmt, "summary");
            int _columnIndexOfTodos = i1.g_2.e(_stmt, "todos");
            int _columnIndexOfSections = i1.g_2.e(_stmt, "sections");
            int _columnIndexOfMarkers = i1.g_2.e(_stmt, "markers");
            int _columnIndexOfPhotos = i1.g_2.e(_stmt, "photos");
            int _columnIndexOfNote = i1.g_2.e(_stmt, "note");
            int _columnIndexOfSummaryStyleKey = i1.g_2.e(_stmt, "summaryStyleKey");
            int _columnIndexOfSummaryStyleName = i1.g_2.e(_stmt, "summaryStyleName");
            int _columnIndexOfLiveLines = i1.g_2.e(_stmt, "liveLines");
            int _columnIndexOfSyncState = i1.g_2.e(_stmt, "syncState");
            int _columnIndexOfOwnerScope = i1.g_2.e(_stmt, "ownerScope");
            int _columnIndexOfUpdatedAt = i1.g_2.e(_stmt, "updatedAt");
            int _columnIndexOfDeleted = i1.g_2.e(_stmt, "deleted");
            int _columnIndexOfAudioObjectKey = i1.g_2.e(_stmt, "audioObjectKey");
            int _columnIndexOfAudioMetaObjectKey = i1.g_2.e(_stmt, "audioMetaObjectKey");
            MemoRecordEntity memoRecordEntity;
            // An if rather than a while: only the first row becomes an entity and any further rows
            // are ignored.
            if (_stmt.C0()) {
                String id = _stmt.b0(_columnIndexOfId);
                String source = _stmt.b0(_columnIndexOfSource);
                String mode = _stmt.b0(_columnIndexOfMode);
                String title = _stmt.b0(_columnIndexOfTitle);
                // The stored integer is narrowed to int and compared with 0, so 1 becomes true and
                // 0 false.
                boolean titleFromAi = ((int) _stmt.getLong(_columnIndexOfTitleFromAi)) != 0;
                long createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                int durationSec = (int) _stmt.getLong(_columnIndexOfDurationSec);
                String audioPath = _stmt.b0(_columnIndexOfAudioPath);
                List<Integer> waveform = RecordingJson.parseIntList(_stmt.b0(_columnIndexOfWaveform));
                String processingStatus = _stmt.b0(_columnIndexOfProcessingStatus);
                String purpose = _stmt.b0(_columnIndexOfPurpose);
                String transcript = _stmt.b0(_columnIndexOfTranscript);
                String summary = _stmt.b0(_columnIndexOfSummary);
                List todos = RecordingJson.parseChecklist(_stmt.b0(_columnIndexOfTodos));
                List sections = RecordingJson.parseNotes(_stmt.b0(_columnIndexOfSections));
                List markers = RecordingJson.parseMarkers(_stmt.b0(_columnIndexOfMarkers));
                List photos = RecordingJson.parseAttachments(_stmt.b0(_columnIndexOfPhotos));
                String note = _stmt.b0(_columnIndexOfNote);
                String summaryStyleKey = _stmt.b0(_columnIndexOfSummaryStyleKey);
                String summaryStyleName = _stmt.b0(_columnIndexOfSummaryStyleName);
                List liveLines = RecordingJson.parseLiveLines(_stmt.b0(_columnIndexOfLiveLines));
                String syncState = _stmt.b0(_columnIndexOfSyncState);
                String ownerScope = _stmt.b0(_columnIndexOfOwnerScope);
                long updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                // No deleted filter applies, so this can be true here and callers can receive a
                // record that is marked deleted.
                boolean deleted = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                String audioObjectKey = _stmt.b0(_columnIndexOfAudioObjectKey);
                // Arguments are positional and must follow the constructor's parameter order;
                // audioMetaObjectKey is read inline as the last one.
                memoRecordEntity = new MemoRecordEntity(id, source, mode, title, titleFromAi, createdAt, durationSec, audioPath, waveform, processingStatus, purpose, transcript, summary, todos, sections, markers, photos, note, summaryStyleKey, summaryStyleName, liveLines, syncState, ownerScope, updatedAt, deleted, audioObjectKey, _stmt.b0(_columnIndexOfAudioMetaObjectKey));
            } else {
                // No row for the id, so the method returns null.
                memoRecordEntity = null;
            }
            return memoRecordEntity;
        } finally {
            // Closes the statement on both the found and not-found paths, and when mapping throws.
            _stmt.close();
        }
    }
}
