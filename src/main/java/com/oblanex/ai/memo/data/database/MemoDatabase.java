/*
 * Declares the Room database for memo data: three tables plus an ordered chain of schema
 * migrations from version 1 to version 8. Each migration step only adds columns that carry NOT
 * NULL defaults, or swaps an index. Existing rows therefore stay valid without copying any data.
 * Three abstract accessors hand out the record, segment and label DAOs, and the generated subclass
 * implements them.
 */
package com.oblanex.ai.memo.data.database;

import memo.data.dao.MemoLabelDao;
import memo.data.dao.MemoRecordDao;
import memo.data.dao.MemoSegmentDao;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// memo 的 Room 数据库：memo_record / memo_segment / memo_label 三张表，附逐版本迁移。
public abstract class MemoDatabase extends RoomDatabase {
    public MemoDatabase() {
    }

    /**
     * The steps cover consecutive versions 1→2 through 7→8 with no gaps, so a database at any
     * version from 1 to 7 is walked forward one step at a time. A new schema version needs a new
     * entry appended here, or an older database has no upgrade path.
     */
    public static final Migration[] migrations = {new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // SQLite needs a DEFAULT when it adds a NOT NULL column to a table that may already
            // hold rows, so existing records get an empty note.
            db.execSQL("ALTER TABLE memo_record ADD COLUMN note TEXT NOT NULL DEFAULT ''");
        }
    }, new Migration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // The flag is stored as INTEGER 0/1, and rows from before this version read as 0.
            db.execSQL("ALTER TABLE memo_record ADD COLUMN titleFromAi INTEGER NOT NULL DEFAULT 0");
        }
    }, new Migration(3, 4) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE memo_record ADD COLUMN summaryStyleKey TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE memo_record ADD COLUMN summaryStyleName TEXT NOT NULL DEFAULT ''");
        }
    }, new Migration(4, 5) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE memo_record ADD COLUMN liveLines TEXT NOT NULL DEFAULT ''");
        }
    }, new Migration(5, 6) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // This one step adds owner scope, update time, soft-delete flag and audio key to
            // records. It adds the same first three columns plus a sync state to labels.
            db.execSQL("ALTER TABLE memo_record ADD COLUMN ownerScope TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE memo_record ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE memo_record ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE memo_record ADD COLUMN audioObjectKey TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE memo_label ADD COLUMN ownerScope TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE memo_label ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE memo_label ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0");
            // Labels that existed before this version start with the sync state 'local'.
            db.execSQL("ALTER TABLE memo_label ADD COLUMN syncState TEXT NOT NULL DEFAULT 'local'");
        }
    }, new Migration(6, 7) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE memo_record ADD COLUMN audioMetaObjectKey TEXT NOT NULL DEFAULT ''");
        }
    }, new Migration(7, 8) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // 标签名唯一改为同 ownerScope 内唯一。
            db.execSQL("DROP INDEX IF EXISTS index_memo_label_name");
            // The old name-only index is dropped first, since it would keep rejecting the same
            // name in different scopes. Creating the new unique index fails if rows already share
            // both name and ownerScope.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_memo_label_name_ownerScope ON memo_label (name, ownerScope)");
        }
    }};

    /**
     * Each accessor is abstract and is implemented by the generated subclass.
     */
    public abstract MemoRecordDao recordDao();

    public abstract MemoSegmentDao segmentDao();

    public abstract MemoLabelDao labelDao();
}
