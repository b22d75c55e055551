/*
 * Supplies the INSERT statement for memo_record and copies one MemoRecordEntity into it field by
 * field, at positions 1 to 27, in the same order as the column list. Booleans are written as 1 or
 * 0, and list fields are turned into text first: the waveform through wf.u_2.M with a ","
 * separator, the rest through RecordingJson helpers.
 */
package memo.data.dao;

import app.memo.MemoRecordEntity;
import app.memo.RecordingJson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MemoRecordInsertAdapter extends b6.g_2 {
    @Override
    public final String g() {
        // The 27 columns and 27 ? here must stay in step with the positions used in e below;
        // adding a column means adding a placeholder and a matching write.
        return "INSERT INTO `memo_record` (`id`,`source`,`mode`,`title`,`titleFromAi`,`createdAt`,`durationSec`,`audioPath`,`waveform`,`processingStatus`,`purpose`,`transcript`,`summary`,`todos`,`sections`,`markers`,`photos`,`note`,`summaryStyleKey`,`summaryStyleName`,`liveLines`,`syncState`,`ownerScope`,`updatedAt`,`deleted`,`audioObjectKey`,`audioMetaObjectKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(final v5.c_2 statement, final Object obj) {
        final MemoRecordEntity entity = (MemoRecordEntity) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        statement.a0(entity.id, 1);
        statement.a0(entity.source, 2);
        statement.a0(entity.mode, 3);
        statement.a0(entity.title, 4);
        // true becomes 1 and false becomes 0.
        statement.c((long) (entity.titleFromAi ? 1 : 0), 5);
        statement.c(entity.createdAt, 6);
        statement.c(entity.durationSec, 7);
        statement.a0(entity.audioPath, 8);
        final List<Integer> waveform = entity.waveform;
        // A null waveform is swapped for an empty list before the call, so wf.u_2.M never receives
        // null.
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
    }
}
