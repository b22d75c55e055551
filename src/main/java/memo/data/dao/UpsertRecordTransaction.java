package memo.data.dao;

import android.database.SQLException;

import adapter.MemoRecordWriter;
import core.Unit;
import io.CloseableUtils;
import app.memo.MemoRecordEntity;
import app.room.transaction.ChangeCounter;
import runtime.Intrinsics;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

/**
 * Upserts a MemoRecordEntity: it tries the store's insert adapter first, and when the insert fails
 * with a uniqueness error it rewrites the existing row through the update adapter instead. Only
 * android.database.SQLException is caught; any other throwable from the insert propagates without
 * an update. The update statement is always closed, on success with no cause and on failure with
 * the error passed along before it is rethrown.
 */
public final class UpsertRecordTransaction implements Function1 {
    public final MemoRecordDaoImpl store;
    public final MemoRecordEntity entity;

    public UpsertRecordTransaction(MemoRecordDaoImpl store, MemoRecordEntity entity) {
        this.store = store;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object connection) {
        MemoRecordEntity entity = this.entity;
        SQLiteConnection db = (SQLiteConnection) connection;
        Intrinsics.checkNotNullParameter(db, "_connection");
        MemoRecordWriter writer = this.store.insertionAdapter;

        try {
            writer.insertAdapter.insert(db, entity);
        } catch (SQLException insertError) {
            String message = insertError.getMessage();
            // A null message cannot be classified, so the original error is rethrown.
            if (message == null) {
                throw insertError;
            }
            // The first test ignores case, so "UNIQUE constraint failed: memo_record.id" takes the
            // update path; a message containing "2067" or "1555" also does, and any other message
            // is rethrown.
            if (!StringsKt.contains(message, "unique", true) && !StringsKt.contains(message, "2067", false)
                    && !StringsKt.contains(message, "1555", false)) {
                throw insertError;
            }

            // Unique constraint conflict: update the existing row instead.
            MemoRecordDaoImpl.RecordUpdateAdapter updateAdapter = writer.updateAdapter;
            // 27 SET columns plus the id in WHERE make 28 placeholders, all bound by
            // updateAdapter.bind; the row to change is found by the entity's own id.
            SQLiteStatement stmt = db.prepare("UPDATE `memo_record` SET `id` = ?,`source` = ?,`mode` = ?,`title` = ?,`titleFromAi` = ?,`createdAt` = ?,`durationSec` = ?,`audioPath` = ?,`waveform` = ?,`processingStatus` = ?,`purpose` = ?,`transcript` = ?,`summary` = ?,`todos` = ?,`sections` = ?,`markers` = ?,`photos` = ?,`note` = ?,`summaryStyleKey` = ?,`summaryStyleName` = ?,`liveLines` = ?,`syncState` = ?,`ownerScope` = ?,`updatedAt` = ?,`deleted` = ?,`audioObjectKey` = ?,`audioMetaObjectKey` = ? WHERE `id` = ?");

            try {
                updateAdapter.bind(stmt, entity);
                stmt.step();
            } catch (Throwable updateError) {
                try {
                    // Rethrowing inside try with finally closes the statement first, passing the
                    // update error to closeFinally, and then propagates that error.
                    throw updateError;
                } finally {
                    CloseableUtils.closeFinally(stmt, updateError);
                }
            }

            // Reached only after a successful step; it closes the statement with no error to
            // attach.
            CloseableUtils.closeFinally(stmt, null);
            // The changed-row count is read on the same connection and discarded, so invoke
            // returns Unit on both the insert and the update path.
            ChangeCounter.getTotalChangedRows(db);
        }

        return Unit.INSTANCE;
    }
}
