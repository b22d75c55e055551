/*
 * Supplies the UPDATE statement that rewrites every column of one memo_record row and fills it
 * from a MemoRecordEntity. Positions 1 to 27 follow the column order, and position 28 carries the
 * id for the WHERE clause. Values are converted the same way as for insert: booleans become 1 or
 * 0, the waveform goes through wf.u_2.M with ",", and the other lists go through RecordingJson.
 */
package memo.data.dao;

import app.memo.MemoRecordEntity;
import app.memo.RecordingJson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MemoRecordUpdateAdapter extends b6.g_2 {
    @Override
    public final String g() {
        // SET `id` = ? receives the same value as the WHERE, so the key is rewritten to itself and
        // the row keeps its id.
        return "UPDATE `memo_record` SET `id` = ?,`source` = ?,`mode` = ?,`title` = ?,`titleFromAi` = ?,`createdAt` = ?,`durationSec` = ?,`audioPath` = ?,`waveform` = ?,`processingStatus` = ?,`purpose` = ?,`transcript` = ?,`summary` = ?,`todos` = ?,`sections` = ?,`markers` = ?,`photos` = ?,`note` = ?,`summaryStyleKey` = ?,`summaryStyleName` = ?,`liveLines` = ?,`syncState` = ?,`ownerScope` = ?,`updatedAt` = ?,`deleted` = ?,`audioObjectKey` = ?,`audioMetaObjectKey` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(final v5.c_2 statement, final Object obj) {
        final MemoRecordEntity entity = (MemoRecordEntity) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        // The id is read once and used for both position 1 and position 28, so the matched row and
        // the written id cannot differ.
        final String id = entity.id;
        statement.a0(id, 1);
        statement.a0(entity.source, 2);
        statement.a0(entity.mode, 3);
        statement.a0(entity.title, 4);
        statement.c((long) (entity.titleFromAi ? 1 : 0), 5);
        statement.c(entity.createdAt, 6);
        statement.c(entity.durationSec, 7);
        statement.a0(entity.audioPath, 8);
        final List<Integer> waveform = entity.waveform;
        // A null waveform becomes an empty list first, as in the insert path.
        statement.a0(wf.u_2.M(waveform == null ? CollectionsKt.emptyList() : waveform, ",", null, null, null, 62), 9);
        statement.a0(entity.processingStatus, 10);
        statement.a0(entity.purpose, 11);
        statement.a0(entity.transcript, 12);
        statement.a0(entity.summary, 13);
        statement.a0(RecordingJson.todosToJson(entity.todos), 14);
        statement.a0(RecordingJson.sectionsToJson(entity.sections), 15);
        statement.a0(RecordingJson.markersToJson(entity.markers), 16);
        statement.a0(RecordingJson.photosToJson(entity.photos), 17);
        statement.a0(entity.note, 18);
        statement.a0(entity.summaryStyleKey, 19);
        statement.a0(entity.summaryStyleName, 20);
        statement.a0(RecordingJson.liveLinesToJson(entity.liveLines), 21);
        statement.a0(entity.syncState, 22);
        statement.a0(entity.ownerScope, 23);
        statement.c(entity.updatedAt, 24);
        statement.c((long) (entity.deleted ? 1 : 0), 25);
        statement.a0(entity.audioObjectKey, 26);
        statement.a0(entity.audioMetaObjectKey, 27);
        // WHERE `id` = ?
        statement.a0(id, 28);
    }
}
