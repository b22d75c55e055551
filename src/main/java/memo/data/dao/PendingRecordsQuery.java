/*
 * Reads up to limit memo_record rows that still have syncState 'local' and belong to the given
 * scope or to no scope, oldest createdAt first, and builds a MemoRecordEntity for each. invoke
 * binds the scope and limit and computes the positions of all 27 columns once. Per row it reads
 * scalar columns directly and rebuilds list columns through RecordingJson parsers, then closes the
 * statement in a finally block.
 */
package memo.data.dao;

import app.memo.MemoRecordEntity;
import app.memo.RecordingJson;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Selects the oldest records of a scope that have not been uploaded yet.
 */
public final class PendingRecordsQuery implements Function1 {
    public final String scope;
    public final int limit;

    public PendingRecordsQuery(String scope, int limit) {
        this.scope = scope;
        this.limit = limit;
    }

    @Override
    public Object invoke(Object connection) {
        String scopeArg = scope;
        int limitArg = limit;
        v5.a_2 db = (v5.a_2) connection;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // Rows enter these results when UpdateRecordAudioKeys sets syncState to 'local' and leave
        // when MarkRecordUploaded sets 'uploaded'. Rows with ownerScope 'local' match only if
        // scope itself is 'local'. Rows with a non-zero deleted column are not filtered out.
        String sql = "SELECT * FROM memo_record WHERE syncState = 'local' AND (ownerScope = ? OR ownerScope = '') ORDER BY createdAt ASC LIMIT ?";
        v5.c_2 stmt = db.H0(sql);
        ArrayList<MemoRecordEntity> records;
        try {
            stmt.a0(scopeArg, 1);
            // LIMIT takes the int widened to long. With limit 50 and 80 pending rows, the 50 with
            // the smallest createdAt come back. SQLite treats a negative LIMIT as no limit.
            stmt.c((long) limitArg, 2);
            // All 27 positions are computed before the loop and reused for every row.
            int col_id = i1.g_2.e(stmt, "id");
            int col_source = i1.g_2.e(stmt, "source");
            int col_mode = i1.g_2.e(stmt, "mode");
            int col_title = i1.g_2.e(stmt, "title");
            int col_titleFromAi = i1.g_2.e(stmt, "titleFromAi");
            int col_createdAt = i1.g_2.e(stmt, "createdAt");
            int col_durationSec = i1.g_2.e(stmt, "durationSec");
            int col_audioPath = i1.g_2.e(stmt, "audioPath");
            int col_waveform = i1.g_2.e(stmt, "waveform");
            int col_processingStatus = i1.g_2.e(stmt, "processingStatus");
            int col_purpose = i1.g_2.e(stmt, "purpose");
            int col_transcript = i1.g_2.e(stmt, "transcript");
            int col_summary = i1.g_2.e(stmt, "summary");
            int col_todos = i1.g_2.e(stmt, "todos");
            int col_sections = i1.g_2.e(stmt, "sections");
            int col_markers = i1.g_2.e(stmt, "markers");
            int col_photos = i1.g_2.e(stmt, "photos");
            int col_note = i1.g_2.e(stmt, "note");
            int col_summaryStyleKey = i1.g_2.e(stmt, "summaryStyleKey");
            int col_summaryStyleName = i1.g_2.e(stmt, "summaryStyleName");
            int col_liveLines = i1.g_2.e(stmt, "liveLines");
            int col_syncState = i1.g_2.e(stmt, "syncState");
            int col_ownerScope = i1.g_2.e(stmt, "ownerScope");
            int col_updatedAt = i1.g_2.e(stmt, "updatedAt");
            int col_deleted = i1.g_2.e(stmt, "deleted");
            int col_audioObjectKey = i1.g_2.e(stmt, "audioObjectKey");
            int col_audioMetaObjectKey = i1.g_2.e(stmt, "audioMetaObjectKey");
            records = new ArrayList<>();
            while (stmt.C0()) {
                String v_id = stmt.b0(col_id);
                String v_source = stmt.b0(col_source);
                String v_mode = stmt.b0(col_mode);
                String v_title = stmt.b0(col_title);
                // titleFromAi, like deleted below, is an integer where any non-zero value reads as
                // true.
                boolean v_titleFromAi = (int) stmt.getLong(col_titleFromAi) != 0;
                long v_createdAt = stmt.getLong(col_createdAt);
                // durationSec is read as a long and narrowed to int, so a value above
                // Integer.MAX_VALUE would wrap to a negative number.
                int v_durationSec = (int) stmt.getLong(col_durationSec);
                String v_audioPath = stmt.b0(col_audioPath);
                List v_waveform = RecordingJson.parseIntList(stmt.b0(col_waveform));
                String v_processingStatus = stmt.b0(col_processingStatus);
                String v_purpose = stmt.b0(col_purpose);
                String v_transcript = stmt.b0(col_transcript);
                String v_summary = stmt.b0(col_summary);
                List v_todos = RecordingJson.parseChecklist(stmt.b0(col_todos));
                List v_sections = RecordingJson.parseNotes(stmt.b0(col_sections));
                List v_markers = RecordingJson.parseMarkers(stmt.b0(col_markers));
                List v_photos = RecordingJson.parseAttachments(stmt.b0(col_photos));
                String v_note = stmt.b0(col_note);
                String v_summaryStyleKey = stmt.b0(col_summaryStyleKey);
                String v_summaryStyleName = stmt.b0(col_summaryStyleName);
                List v_liveLines = RecordingJson.parseLiveLines(stmt.b0(col_liveLines));
                String v_syncState = stmt.b0(col_syncState);
                String v_ownerScope = stmt.b0(col_ownerScope);
                long v_updatedAt = stmt.getLong(col_updatedAt);
                boolean v_deleted = (int) stmt.getLong(col_deleted) != 0;
                String v_audioObjectKey = stmt.b0(col_audioObjectKey);
                String v_audioMetaObjectKey = stmt.b0(col_audioMetaObjectKey);
                // Arguments must follow the entity constructor's order. Where two neighbouring
                // fields share a type, swapping them compiles but stores a value in the wrong
                // field.
                records.add(new MemoRecordEntity(
                        v_id, v_source, v_mode, v_title, v_titleFromAi, v_createdAt, v_durationSec,
                        v_audioPath, v_waveform, v_processingStatus, v_purpose, v_transcript,
                        v_summary, v_todos, v_sections, v_markers, v_photos, v_note,
                        v_summaryStyleKey, v_summaryStyleName, v_liveLines, v_syncState,
                        v_ownerScope, v_updatedAt, v_deleted, v_audioObjectKey, v_audioMetaObjectKey));
            }
        } finally {
            stmt.close();
        }
        return records;
    }
}
