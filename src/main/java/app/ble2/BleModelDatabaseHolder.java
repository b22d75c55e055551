/*
 * Hands out one process-wide Room database for the model catalogue, built on the first request
 * with double-checked locking over the volatile instance field. Later calls return the stored
 * instance without taking the lock.
 */
package app.ble2;

import android.content.Context;

import com.oblanex.ai.ble.data.db.BleModelDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class BleModelDatabaseHolder {

    public static volatile BleModelDatabase instance;
    public static final BleModelDatabaseHolder INSTANCE = new BleModelDatabaseHolder();

    public final BleModelDatabase getDatabase(Context context) {
        BleModelDatabase bleModelDatabase = instance;
        if (bleModelDatabase != null) {
            return bleModelDatabase;
        }
        // The second read inside the lock stops two threads that both saw null from each building
        // a database.
        synchronized (this) {
            BleModelDatabase bleModelDatabase2 = instance;
            if (bleModelDatabase2 != null) {
                return bleModelDatabase2;
            }
            // The application context is passed to Room, so the singleton does not keep whichever
            // activity or service first asked for it.
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Destructive migration on upgrade and on downgrade: the catalogue is re-fetched anyway.
            BleModelDatabase bleModelDatabase3 = androidx.room.Room.databaseBuilder(applicationContext, BleModelDatabase.class, "ralnobex_ble_model.db")
                    .fallbackToDestructiveMigration(true)
                    .fallbackToDestructiveMigrationOnDowngrade(true)
                    .build();
            instance = bleModelDatabase3;
            return bleModelDatabase3;
        }
    }
}
