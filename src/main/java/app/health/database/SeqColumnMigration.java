/*
 * Runs the version 5 to 6 step, which adds a seq column to every table in HEALTH_TABLES and
 * numbers only recent rows. For each table it finds the highest rowid since a cutoff seven days
 * before today's start. It passes that rowid to reserveSeq and sets seq to the returned base plus
 * rowid, while older rows keep 0.
 */
package app.health.database;

import android.database.Cursor;

import app.date.DateUtils;
import app.healthsync.SyncSequence;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SeqColumnMigration extends Migration {

    public final NowMillisReference nowMillisProvider;
    /**
     * Only its reserveSeq method is called here.
     */
    public final SyncSequence zoneOffsetProvider;

    public SeqColumnMigration(NowMillisReference nowMillisProvider, SyncSequence zoneOffsetProvider) {
        super(5, 6);
        this.nowMillisProvider = nowMillisProvider;
        this.zoneOffsetProvider = zoneOffsetProvider;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Rows from seven days before the start of today onward get a sequence number.
        long nowMillis = DateUtils.startOfDay(((Number) this.nowMillisProvider.invoke()).longValue()) - 604800000L;
        for (String table : HealthDatabaseProvider.HEALTH_TABLES) {
            db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `seq` INTEGER NOT NULL DEFAULT 0");
            long recentMaxRowId;
            // MAX(rowid) keeps base plus rowid distinct within a table, and IFNULL turns no
            // matching rows into 0, which skips the update.
            Cursor cursor = db.query("SELECT IFNULL(MAX(rowid), 0) FROM `" + table + "` WHERE `timestamp` >= ?", new Object[]{Long.valueOf(nowMillis)});
            try {
                if (cursor.moveToFirst()) {
                    recentMaxRowId = cursor.getLong(0);
                } else {
                    recentMaxRowId = 0L;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, e);
                }
            }
            cursor.close();
            if (recentMaxRowId > 0L) {
                long seqBase = this.zoneOffsetProvider.reserveSeq(recentMaxRowId);
                // With base 1000, recent rows with rowid 3 and 7 get seq 1003 and 1007.
                db.execSQL("UPDATE `" + table + "` SET `seq` = ? + rowid WHERE `timestamp` >= ?", new Object[]{Long.valueOf(seqBase), Long.valueOf(nowMillis)});
            }
        }
    }
}
