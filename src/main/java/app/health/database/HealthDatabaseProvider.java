package app.health.database;

import android.content.Context;

import com.oblanex.ai.health.data.database.HealthDatabase;

import java.util.List;

import app.date.DateUtils;
import app.healthsync.SyncSequence;

import m2.h0_2;

import n5.o_2;
import n5.t_2;

import r5.a_2;

import w5.b_2;

public final class HealthDatabaseProvider {

    /**
     * Volatile so a database built under the lock is fully visible to threads that read it without
     * locking.
     */
    public static volatile HealthDatabase database;

    // Tables that receive the `seq` column in the 5 -> 6 migration.
    public static final List<String> HEALTH_TABLES = h0_2.h(new String[]{"heart_rate", "blood_oxygen", "blood_pressure", "hrv", "fatigue", "temperature", "activity_record", "motion_record"});
    public static final HealthDatabaseProvider INSTANCE = new HealthDatabaseProvider();

    public static final a_2 MIGRATION_3_4 = new a_2(3, 4) {

        @Override
        public final void a(b_2 db) {
            db.o("CREATE TABLE IF NOT EXISTS `cycle_record` (`startDateKey` TEXT NOT NULL, `startMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `invalidatedBy` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`startDateKey`))");
            db.o("CREATE TABLE IF NOT EXISTS `cycle_setting` (`id` INTEGER NOT NULL, `cycleLength` INTEGER NOT NULL, `periodLength` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    public static final a_2 MIGRATION_4_5 = new a_2(4, 5) {

        @Override
        public final void a(b_2 db) {
            // Only six tables: activity_record and motion_record get no timeStr here.
            for (String table : (List<String>) h0_2.h(new String[]{"heart_rate", "blood_oxygen", "blood_pressure", "hrv", "fatigue", "temperature"})) {
                // SQLite needs a non-null default to add a NOT NULL column, so existing rows start
                // as ''.
                db.o("ALTER TABLE `" + table + "` ADD COLUMN `timeStr` TEXT NOT NULL DEFAULT ''");
                // The millisecond timestamp is divided by 1000 and formatted as UTC, so 86400000
                // becomes '1970-01-02 00:00:00'. IFNULL keeps the column non-null when strftime
                // yields NULL.
                db.o("UPDATE `" + table + "` SET `timeStr` = IFNULL(strftime('%Y-%m-%d %H:%M:%S', `timestamp` / 1000, 'unixepoch'), '')");
            }
        }
    };

    public final HealthDatabase getDatabase(Context context) {
        HealthDatabase cached = database;
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            // Checked again under the lock so two racing callers never build two databases.
            HealthDatabase cached2 = database;
            if (cached2 != null) {
                return cached2;
            }
            // The application context is kept, not the caller's context, since the database lives
            // in a static field.
            Context appContext = context.getApplicationContext();
            t_2.a_2 builder = o_2.a(appContext, HealthDatabase.class, "ralnobex_health.db");
            SyncSequence syncSequence = SyncSequence.Companion.factory(context);
            NowMillisReference nowMillisReference = new NowMillisReference(0, DateUtils.INSTANCE, DateUtils.class, "nowFakeUtcMillis", "nowFakeUtcMillis()J", 0);
            SeqColumnMigration seqColumnMigration = new SeqColumnMigration(nowMillisReference, syncSequence);
            CycleColumnsMigration cycleColumnsMigration = new CycleColumnsMigration(6, 7);
            // Together these cover versions 3 to 7 in steps, each starting where the previous
            // ends.
            builder.a(MIGRATION_3_4, MIGRATION_4_5, seqColumnMigration, cycleColumnsMigration);
            builder.n_3 = false;
            builder.o = true;
            builder.p = true;
            t_2 roomDatabase = builder.b();
            HealthDatabase healthDatabase = (HealthDatabase) roomDatabase;
            database = healthDatabase;
            return (HealthDatabase) roomDatabase;
        }
    }
}
