package app.health.database;

import r5.a_2;

import w5.b_2;

public final class CycleColumnsMigration extends a_2 {
    public CycleColumnsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void a(b_2 db) {
        db.o("ALTER TABLE `cycle_record` ADD COLUMN `deletedAt` INTEGER");
        db.o("ALTER TABLE `cycle_setting` ADD COLUMN `updatedAt` INTEGER NOT NULL DEFAULT 0");
        // Only settings differing from 28 and 5 get a timestamp; rows holding exactly those values
        // keep updatedAt 0.
        ble.settings.ui.G("UPDATE `cycle_setting` SET `updatedAt` = ? WHERE `cycleLength` <> ? OR `periodLength` <> ?", new Object[]{CurrentTimeMillisReference.INSTANCE.b(), 28, 5});
    }
}
