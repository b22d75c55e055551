/*
 * Adds a nullable deletedAt column to cycle records and an updatedAt column to cycle settings,
 * then stamps settings that differ from a cycle length of 28 or a period length of 5;
 * HealthDatabaseProvider registers it for version 6 to 7.
 */
package app.health.database;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CycleColumnsMigration extends Migration {
    public CycleColumnsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `cycle_record` ADD COLUMN `deletedAt` INTEGER");
        db.execSQL("ALTER TABLE `cycle_setting` ADD COLUMN `updatedAt` INTEGER NOT NULL DEFAULT 0");
        // Rows with exactly those values keep updatedAt 0 from the column default.
        db.execSQL("UPDATE `cycle_setting` SET `updatedAt` = ? WHERE `cycleLength` <> ? OR `periodLength` <> ?", new Object[]{CurrentTimeMillisReference.INSTANCE.invoke(), 28, 5});
    }
}
