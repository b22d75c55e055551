/*
 * Tells Room how to create, open, pre-migrate and check the memo database at schema version 8.
 * createAllTables builds the memo_record, memo_segment and memo_label tables with their indexes
 * and stores the identity hash. onOpen turns on foreign-key enforcement and starts invalidation
 * tracking. onValidateSchema compares the tables found in the file against hand-built expectations
 * that must mirror the CREATE statements column for column, so changing a table means editing both
 * places.
 */
package app.memo.database;

import com.oblanex.ai.memo.data.database.MemoDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLite;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class MemoDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * The generated database that onOpen passes each opened connection to, so that its
     * invalidation tracker can watch these tables.
     */
    public final MemoDatabase_Impl database;

    public MemoDatabaseOpenDelegate(MemoDatabase_Impl memoDatabase_Impl) {
        // Room compares version 8 with the file's stored version to decide whether migrations run;
        // the first hash is the same value createAllTables writes into room_master_table, and a
        // stored value that differs makes Room refuse the file.
        super(8, "6c940f3f6a51cbb681b871d4a2c9369e", "3041482be222f205238d38ecdf75e763");
        this.database = memoDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Every column is NOT NULL with no DEFAULT, so an insert must supply all 27 values; id
        // alone is the primary key, and IF NOT EXISTS lets this run on a file that already has the
        // table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `memo_record` (`id` TEXT NOT NULL, `source` TEXT NOT NULL, `mode` TEXT NOT NULL, `title` TEXT NOT NULL, `titleFromAi` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `audioPath` TEXT NOT NULL, `waveform` TEXT NOT NULL, `processingStatus` TEXT NOT NULL, `purpose` TEXT NOT NULL, `transcript` TEXT NOT NULL, `summary` TEXT NOT NULL, `todos` TEXT NOT NULL, `sections` TEXT NOT NULL, `markers` TEXT NOT NULL, `photos` TEXT NOT NULL, `note` TEXT NOT NULL, `summaryStyleKey` TEXT NOT NULL, `summaryStyleName` TEXT NOT NULL, `liveLines` TEXT NOT NULL, `syncState` TEXT NOT NULL, `ownerScope` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `audioObjectKey` TEXT NOT NULL, `audioMetaObjectKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_memo_record_createdAt` ON `memo_record` (`createdAt`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_memo_record_purpose` ON `memo_record` (`purpose`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_memo_record_processingStatus` ON `memo_record` (`processingStatus`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `memo_segment` (`recordId` TEXT NOT NULL, `index` INTEGER NOT NULL, `speakerId` TEXT NOT NULL, `speakerName` TEXT NOT NULL, `startSec` INTEGER NOT NULL, `endSec` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`recordId`, `index`), FOREIGN KEY(`recordId`) REFERENCES `memo_record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_memo_segment_recordId` ON `memo_segment` (`recordId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `memo_label` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `ownerScope` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `syncState` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This unique index rejects a second label with the same name in the same ownerScope,
        // while the same name under a different ownerScope is allowed.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_memo_label_name_ownerScope` ON `memo_label` (`name`, `ownerScope`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the single row with id 42, replacing any earlier row, so
        // later opens can match it against the hash given to the constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c940f3f6a51cbb681b871d4a2c9369e')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the three entity tables are dropped; SQLite removes their indexes with them, and
        // room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `memo_record`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `memo_segment`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `memo_label`");
    }

    /**
     * Nothing extra runs after first creation; all tables come from createAllTables.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // SQLite leaves foreign-key enforcement off on each new connection by default, so this
        // must run on every open for the cascade from memo_record to memo_segment to take effect.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Registers this connection with the invalidation tracker so that writes to these tables
        // can be reported to observers.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Removes any FTS sync triggers Room created before the migration steps run.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Each Column gives name, SQL type, not-null flag, primary-key position (0 means not in
        // the key, 1 is the first key column), expected default (null means none) and a source
        // marker; the LinkedHashMap keeps declaration order for the printed message only, since
        // map equality ignores order.
        Map _columnsMemoRecord = new LinkedHashMap();
        _columnsMemoRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMemoRecord.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("titleFromAi", new TableInfo.Column("titleFromAi", "INTEGER", true, 0, null, 1));
        _columnsMemoRecord.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsMemoRecord.put("durationSec", new TableInfo.Column("durationSec", "INTEGER", true, 0, null, 1));
        _columnsMemoRecord.put("audioPath", new TableInfo.Column("audioPath", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("waveform", new TableInfo.Column("waveform", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("processingStatus", new TableInfo.Column("processingStatus", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("purpose", new TableInfo.Column("purpose", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("transcript", new TableInfo.Column("transcript", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("todos", new TableInfo.Column("todos", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("sections", new TableInfo.Column("sections", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("markers", new TableInfo.Column("markers", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("summaryStyleKey", new TableInfo.Column("summaryStyleKey", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("summaryStyleName", new TableInfo.Column("summaryStyleName", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("liveLines", new TableInfo.Column("liveLines", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("ownerScope", new TableInfo.Column("ownerScope", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsMemoRecord.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsMemoRecord.put("audioObjectKey", new TableInfo.Column("audioObjectKey", "TEXT", true, 0, null, 1));
        _columnsMemoRecord.put("audioMetaObjectKey", new TableInfo.Column("audioMetaObjectKey", "TEXT", true, 0, null, 1));
        // memo_record declares no foreign keys, so an empty set is expected and any foreign key
        // found in the file fails the check.
        Set _foreignKeysMemoRecord = new LinkedHashSet();
        Set _indicesMemoRecord = new LinkedHashSet();
        _indicesMemoRecord.add(new TableInfo.Index("index_memo_record_createdAt", false, CollectionsKt.listOf("createdAt"), CollectionsKt.listOf("ASC")));
        _indicesMemoRecord.add(new TableInfo.Index("index_memo_record_purpose", false, CollectionsKt.listOf("purpose"), CollectionsKt.listOf("ASC")));
        _indicesMemoRecord.add(new TableInfo.Index("index_memo_record_processingStatus", false, CollectionsKt.listOf("processingStatus"), CollectionsKt.listOf("ASC")));
        TableInfo _infoMemoRecord = new TableInfo("memo_record", _columnsMemoRecord, _foreignKeysMemoRecord, _indicesMemoRecord);
        // TableInfo.read pulls the actual columns, foreign keys and indexes from the file, and
        // equals compares them with the expected ones.
        TableInfo _existingMemoRecord = TableInfo.read(connection, "memo_record");
        // The first table that differs returns false with both forms in the message, and later
        // tables are not read; for example, a file lacking audioMetaObjectKey fails here and
        // memo_segment is never checked.
        if (!_infoMemoRecord.equals(_existingMemoRecord)) {
            return new RoomOpenDelegate.ValidationResult(false, "memo_record(com.oblanex.ai.memo.data.entity.MemoRecordEntity).\n Expected:\n" + _infoMemoRecord + "\n Found:\n" + _existingMemoRecord);
        }
        Map _columnsMemoSegment = new LinkedHashMap();
        _columnsMemoSegment.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 1, null, 1));
        // Positions 1 and 2 give the key order recordId then index, matching PRIMARY KEY(recordId,
        // index); swapping them would fail validation.
        _columnsMemoSegment.put("index", new TableInfo.Column("index", "INTEGER", true, 2, null, 1));
        _columnsMemoSegment.put("speakerId", new TableInfo.Column("speakerId", "TEXT", true, 0, null, 1));
        _columnsMemoSegment.put("speakerName", new TableInfo.Column("speakerName", "TEXT", true, 0, null, 1));
        _columnsMemoSegment.put("startSec", new TableInfo.Column("startSec", "INTEGER", true, 0, null, 1));
        _columnsMemoSegment.put("endSec", new TableInfo.Column("endSec", "INTEGER", true, 0, null, 1));
        _columnsMemoSegment.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        Set _foreignKeysMemoSegment = new LinkedHashSet();
        // Arguments run referenced table, on-delete action, on-update action, local columns,
        // referenced columns, and must match the REFERENCES clause in createAllTables exactly.
        _foreignKeysMemoSegment.add(new TableInfo.ForeignKey("memo_record", "CASCADE", "NO ACTION", CollectionsKt.listOf("recordId"), CollectionsKt.listOf("id")));
        Set _indicesMemoSegment = new LinkedHashSet();
        _indicesMemoSegment.add(new TableInfo.Index("index_memo_segment_recordId", false, CollectionsKt.listOf("recordId"), CollectionsKt.listOf("ASC")));
        TableInfo _infoMemoSegment = new TableInfo("memo_segment", _columnsMemoSegment, _foreignKeysMemoSegment, _indicesMemoSegment);
        TableInfo _existingMemoSegment = TableInfo.read(connection, "memo_segment");
        if (!_infoMemoSegment.equals(_existingMemoSegment)) {
            return new RoomOpenDelegate.ValidationResult(false, "memo_segment(com.oblanex.ai.memo.data.entity.MemoSegmentEntity).\n Expected:\n" + _infoMemoSegment + "\n Found:\n" + _existingMemoSegment);
        }
        Map _columnsMemoLabel = new LinkedHashMap();
        _columnsMemoLabel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMemoLabel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMemoLabel.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsMemoLabel.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsMemoLabel.put("ownerScope", new TableInfo.Column("ownerScope", "TEXT", true, 0, null, 1));
        _columnsMemoLabel.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsMemoLabel.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsMemoLabel.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, 1));
        Set _foreignKeysMemoLabel = new LinkedHashSet();
        Set _indicesMemoLabel = new LinkedHashSet();
        // The true flag marks the index unique, and the column list and the ASC order list are
        // paired by position.
        _indicesMemoLabel.add(new TableInfo.Index("index_memo_label_name_ownerScope", true, CollectionsKt.listOf(new String[]{"name", "ownerScope"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo _infoMemoLabel = new TableInfo("memo_label", _columnsMemoLabel, _foreignKeysMemoLabel, _indicesMemoLabel);
        TableInfo _existingMemoLabel = TableInfo.read(connection, "memo_label");
        if (!_infoMemoLabel.equals(_existingMemoLabel)) {
            return new RoomOpenDelegate.ValidationResult(false, "memo_label(com.oblanex.ai.memo.data.entity.MemoLabelEntity).\n Expected:\n" + _infoMemoLabel + "\n Found:\n" + _existingMemoLabel);
        }
        // Reached only when all three tables match; success carries a null message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
