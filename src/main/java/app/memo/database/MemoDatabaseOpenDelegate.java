package app.memo.database;

import com.oblanex.ai.memo.data.database.MemoDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import m2.h0_2;

import n5.x_2;

import o9.d_2;

import app.room.transaction.k_2;

/**
 * Creates, drops and checks the memo_record, memo_segment and memo_label tables on a connection.
 */
public final class MemoDatabaseOpenDelegate extends x_2 {
    public final MemoDatabase_Impl database;

    public MemoDatabaseOpenDelegate(MemoDatabase_Impl memoDatabase_Impl) {
        // The first hash must stay identical to the one inserted into room_master_table in a(). If
        // they differ, the stored schema no longer matches.
        super("6c940f3f6a51cbb681b871d4a2c9369e", "30715392886035e1768037a326a2bbb7", 8);
        this.database = memoDatabase_Impl;
    }

    @Override
    public final void a(v5.a_2 connection) {
        // Every column, key and index created here must match what g() expects, or validation
        // fails.
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `memo_record` (`id` TEXT NOT NULL, `source` TEXT NOT NULL, `mode` TEXT NOT NULL, `title` TEXT NOT NULL, `titleFromAi` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `audioPath` TEXT NOT NULL, `waveform` TEXT NOT NULL, `processingStatus` TEXT NOT NULL, `purpose` TEXT NOT NULL, `transcript` TEXT NOT NULL, `summary` TEXT NOT NULL, `todos` TEXT NOT NULL, `sections` TEXT NOT NULL, `markers` TEXT NOT NULL, `photos` TEXT NOT NULL, `note` TEXT NOT NULL, `summaryStyleKey` TEXT NOT NULL, `summaryStyleName` TEXT NOT NULL, `liveLines` TEXT NOT NULL, `syncState` TEXT NOT NULL, `ownerScope` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `audioObjectKey` TEXT NOT NULL, `audioMetaObjectKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
        d_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_memo_record_createdAt` ON `memo_record` (`createdAt`)");
        d_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_memo_record_purpose` ON `memo_record` (`purpose`)");
        d_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_memo_record_processingStatus` ON `memo_record` (`processingStatus`)");
        // Segments are keyed by (recordId, index) and cascade-deleted with their record. The
        // cascade runs only while foreign keys are enabled in d().
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `memo_segment` (`recordId` TEXT NOT NULL, `index` INTEGER NOT NULL, `speakerId` TEXT NOT NULL, `speakerName` TEXT NOT NULL, `startSec` INTEGER NOT NULL, `endSec` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`recordId`, `index`), FOREIGN KEY(`recordId`) REFERENCES `memo_record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        d_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_memo_segment_recordId` ON `memo_segment` (`recordId`)");
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS `memo_label` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `ownerScope` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `syncState` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The same label name may appear once per ownerScope. A duplicate name within one scope is
        // rejected.
        d_2.a(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_memo_label_name_ownerScope` ON `memo_label` (`name`, `ownerScope`)");
        // Row 42 holds the schema hash that is compared when the database is next opened.
        d_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        d_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c940f3f6a51cbb681b871d4a2c9369e')");
    }

    @Override
    public final void b(v5.a_2 connection) {
        // Only the three data tables are dropped. room_master_table is left in place.
        d_2.a(connection, "DROP TABLE IF EXISTS `memo_record`");
        d_2.a(connection, "DROP TABLE IF EXISTS `memo_segment`");
        d_2.a(connection, "DROP TABLE IF EXISTS `memo_label`");
    }

    @Override
    public final void c(v5.a_2 connection) {
    }

    @Override
    public final void d(v5.a_2 connection) {
        // SQLite leaves foreign key enforcement off for each new connection. Without this,
        // deleting a memo_record would leave its memo_segment rows behind.
        d_2.a(connection, "PRAGMA foreign_keys = ON");
        this.database.k(connection);
    }

    @Override
    public final void e(v5.a_2 connection) {
    }

    @Override
    public final void f(v5.a_2 connection) {
        i1.a_2.b(connection);
    }

    @Override
    public final x_2.a_2 g(v5.a_2 connection) {
        // Builds the expected shape of each table and compares it with what the connection
        // reports. The first mismatch returns a failure with both shapes for diagnosis.
        Map _columnsMemoRecord = new LinkedHashMap();
        // The fourth argument is the column's primary-key position: 0 means it is not part of the
        // key, and 1 and 2 follow the key's column order. The true flag matches NOT NULL.
        _columnsMemoRecord.put("id", new k_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsMemoRecord.put("source", new k_2.a_2("source", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("mode", new k_2.a_2("mode", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("title", new k_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("titleFromAi", new k_2.a_2("titleFromAi", "INTEGER", true, 0, null, 1));
        _columnsMemoRecord.put("createdAt", new k_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsMemoRecord.put("durationSec", new k_2.a_2("durationSec", "INTEGER", true, 0, null, 1));
        _columnsMemoRecord.put("audioPath", new k_2.a_2("audioPath", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("waveform", new k_2.a_2("waveform", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("processingStatus", new k_2.a_2("processingStatus", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("purpose", new k_2.a_2("purpose", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("transcript", new k_2.a_2("transcript", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("summary", new k_2.a_2("summary", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("todos", new k_2.a_2("todos", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("sections", new k_2.a_2("sections", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("markers", new k_2.a_2("markers", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("photos", new k_2.a_2("photos", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("note", new k_2.a_2("note", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("summaryStyleKey", new k_2.a_2("summaryStyleKey", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("summaryStyleName", new k_2.a_2("summaryStyleName", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("liveLines", new k_2.a_2("liveLines", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("syncState", new k_2.a_2("syncState", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("ownerScope", new k_2.a_2("ownerScope", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("updatedAt", new k_2.a_2("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsMemoRecord.put("deleted", new k_2.a_2("deleted", "INTEGER", true, 0, null, 1));
        _columnsMemoRecord.put("audioObjectKey", new k_2.a_2("audioObjectKey", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("audioMetaObjectKey", new k_2.a_2("audioMetaObjectKey", "TEXT", true, 0, null, 1));
        // memo_record has no foreign keys, so the expected set stays empty.
        Set _foreignKeysMemoRecord = new LinkedHashSet();
        Set _indicesMemoRecord = new LinkedHashSet();
        _indicesMemoRecord.add(new k_2.d_2("index_memo_record_createdAt", false, h0_2.g("createdAt"), h0_2.g("ASC")));
        _indicesMemoRecord.add(new k_2.d_2("index_memo_record_purpose", false, h0_2.g("purpose"), h0_2.g("ASC")));
        _indicesMemoRecord.add(new k_2.d_2("index_memo_record_processingStatus", false, h0_2.g("processingStatus"), h0_2.g("ASC")));
        k_2 _infoMemoRecord = new k_2("memo_record", _columnsMemoRecord, _foreignKeysMemoRecord, _indicesMemoRecord);
        k_2 _existingMemoRecord = k_2.b_2.a(connection, "memo_record");
        // Tables are checked one at a time. Once one fails, the tables after it are not inspected.
        if (!_infoMemoRecord.equals(_existingMemoRecord)) {
            return new x_2.a_2("memo_record(com.oblanex.ai.memo.data.entity.MemoRecordEntity).\n Expected:\n" + _infoMemoRecord + "\n Found:\n" + _existingMemoRecord, false);
        }
        Map _columnsMemoSegment = new LinkedHashMap();
        _columnsMemoSegment.put("recordId", new k_2.a_2("recordId", "TEXT", true, 1, null, 1));
        _columnsMemoSegment.put("index", new k_2.a_2("index", "INTEGER", true, 2, null, 1));
        _columnsMemoSegment.put("speakerId", new k_2.a_2("speakerId", "TEXT", true, 0, null, 1));
        _columnsMemoSegment.put("speakerName", new k_2.a_2("speakerName", "TEXT", true, 0, null, 1));
        _columnsMemoSegment.put("startSec", new k_2.a_2("startSec", "INTEGER", true, 0, null, 1));
        _columnsMemoSegment.put("endSec", new k_2.a_2("endSec", "INTEGER", true, 0, null, 1));
        _columnsMemoSegment.put("text", new k_2.a_2("text", "TEXT", true, 0, null, 1));
        Set _foreignKeysMemoSegment = new LinkedHashSet();
        // This must mirror the REFERENCES clause in a(): recordId points to id, with CASCADE on
        // delete and NO ACTION on update.
        _foreignKeysMemoSegment.add(new k_2.c_2("memo_record", "CASCADE", "NO ACTION", h0_2.g("recordId"), h0_2.g("id")));
        Set _indicesMemoSegment = new LinkedHashSet();
        _indicesMemoSegment.add(new k_2.d_2("index_memo_segment_recordId", false, h0_2.g("recordId"), h0_2.g("ASC")));
        k_2 _infoMemoSegment = new k_2("memo_segment", _columnsMemoSegment, _foreignKeysMemoSegment, _indicesMemoSegment);
        k_2 _existingMemoSegment = k_2.b_2.a(connection, "memo_segment");
        if (!_infoMemoSegment.equals(_existingMemoSegment)) {
            return new x_2.a_2("memo_segment(com.oblanex.ai.memo.data.entity.MemoSegmentEntity).\n Expected:\n" + _infoMemoSegment + "\n Found:\n" + _existingMemoSegment, false);
        }
        Map _columnsMemoLabel = new LinkedHashMap();
        _columnsMemoLabel.put("id", new k_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsMemoLabel.put("name", new k_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsMemoLabel.put("sortOrder", new k_2.a_2("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsMemoLabel.put("createdAt", new k_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsMemoLabel.put("ownerScope", new k_2.a_2("ownerScope", "TEXT", true, 0, null, 1));
        _columnsMemoLabel.put("updatedAt", new k_2.a_2("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsMemoLabel.put("deleted", new k_2.a_2("deleted", "INTEGER", true, 0, null, 1));
        _columnsMemoLabel.put("syncState", new k_2.a_2("syncState", "TEXT", true, 0, null, 1));
        Set _foreignKeysMemoLabel = new LinkedHashSet();
        Set _indicesMemoLabel = new LinkedHashSet();
        // The true flag matches the UNIQUE index created in a(). Both columns are ascending and
        // listed in the same order.
        _indicesMemoLabel.add(new k_2.d_2("index_memo_label_name_ownerScope", true, h0_2.h(new String[]{"name", "ownerScope"}), h0_2.h(new String[]{"ASC", "ASC"})));
        k_2 _infoMemoLabel = new k_2("memo_label", _columnsMemoLabel, _foreignKeysMemoLabel, _indicesMemoLabel);
        k_2 _existingMemoLabel = k_2.b_2.a(connection, "memo_label");
        if (!_infoMemoLabel.equals(_existingMemoLabel)) {
            return new x_2.a_2("memo_label(com.oblanex.ai.memo.data.entity.MemoLabelEntity).\n Expected:\n" + _infoMemoLabel + "\n Found:\n" + _existingMemoLabel, false);
        }
        // Reached only when all three tables match. Success carries no message.
        return new x_2.a_2(null, true);
    }
}
