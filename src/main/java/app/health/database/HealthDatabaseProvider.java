/*
 * Builds one shared Room health database on first use and registers the schema steps from version
 * 3 through 7. getDatabase uses double-checked locking on a volatile field so concurrent callers
 * get the same instance. The 3 to 4 and 4 to 5 steps are static, while the 5 to 6 and 6 to 7 steps
 * are built inside getDatabase, since 5 to 6 needs a clock and the caller's sync sequence.
 */
package app.health.database;

import android.content.Context;

import com.oblanex.ai.health.data.database.HealthDatabase;

import java.util.List;

import app.date.DateUtils;
import app.healthsync.SyncSequence;

import kotlin.collections.CollectionsKt;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class HealthDatabaseProvider {

    /**
     * Written only inside the synchronized block; volatile lets the unlocked read in getDatabase
     * see a fully built instance.
     */
    public static volatile HealthDatabase database;

    // Tables that receive the `seq` column in the 5 -> 6 migration.
    public static final List<String> HEALTH_TABLES = CollectionsKt.listOf(new String[]{"heart_rate", "blood_oxygen", "blood_pressure", "hrv", "fatigue", "temperature", "activity_record", "motion_record"});
    public static final HealthDatabaseProvider INSTANCE = new HealthDatabaseProvider();

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // cycle_record is keyed by its start-date text, so there is one record per start date;
            // deletedAt and the settings' updatedAt arrive in 6 to 7.
            db.execSQL("CREATE TABLE IF NOT EXISTS `cycle_record` (`startDateKey` TEXT NOT NULL, `startMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `invalidatedBy` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`startDateKey`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `cycle_setting` (`id` INTEGER NOT NULL, `cycleLength` INTEGER NOT NULL, `periodLength` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // Covers the same tables as HEALTH_TABLES except activity_record and motion_record.
            for (String table : (List<String>) CollectionsKt.listOf(new String[]{"heart_rate", "blood_oxygen", "blood_pressure", "hrv", "fatigue", "temperature"})) {
                db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `timeStr` TEXT NOT NULL DEFAULT ''");
                // Divides the millisecond timestamp down to seconds for strftime, so 86400000
                // becomes '1970-01-02 00:00:00' in UTC; a NULL result falls back to an empty
                // string.
                db.execSQL("UPDATE `" + table + "` SET `timeStr` = IFNULL(strftime('%Y-%m-%d %H:%M:%S', `timestamp` / 1000, 'unixepoch'), '')");
            }
        }
    };

    public final HealthDatabase getDatabase(Context context) {
        HealthDatabase cached = database;
        if (cached != null) {
            return cached;
        }
        // The second check under the lock stops two threads that both saw null from building two
        // databases.
        synchronized (this) {
            HealthDatabase cached2 = database;
            if (cached2 != null) {
                return cached2;
            }
            // The application context is used so the database does not hold on to a shorter-lived
            // context.
            Context appContext = context.getApplicationContext();
            RoomDatabase.Builder<HealthDatabase> builder = Room.databaseBuilder(appContext, HealthDatabase.class, "ralnobex_health.db");
            SyncSequence syncSequence = SyncSequence.factory.getInstance(context);
            NowMillisReference nowMillisReference = new NowMillisReference(0, DateUtils.INSTANCE, DateUtils.class, "nowFakeUtcMillis", "nowFakeUtcMillis()J", 0);
            SeqColumnMigration seqColumnMigration = new SeqColumnMigration(nowMillisReference, syncSequence);
            CycleColumnsMigration cycleColumnsMigration = new CycleColumnsMigration(6, 7);
            // Room chains these by version, so a version 3 file runs 3 to 4, 4 to 5, 5 to 6 and 6
            // to 7 in that order.
            builder.addMigrations(MIGRATION_3_4, MIGRATION_4_5, seqColumnMigration, cycleColumnsMigration);
            // No migration path: drop and recreate every table (on downgrade too).
            builder.fallbackToDestructiveMigration(true);
            RoomDatabase roomDatabase = builder.build();
            HealthDatabase healthDatabase = (HealthDatabase) roomDatabase;
            database = healthDatabase;
            return (HealthDatabase) roomDatabase;
        }
    }
}
