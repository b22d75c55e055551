/*
 * Room open-time hooks for the model database. On a fresh file it creates ble_model and Room's
 * master table; it drops ble_model when tables are rebuilt; and on open it checks that the live
 * table still matches the expected columns. The version and the first hash given to the superclass
 * pair with the identity hash written into room_master_table, and onValidateSchema compares the
 * full column layout.
 */
package app.ble2;

import com.oblanex.ai.ble.data.db.BleModelDatabase_Impl;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class BleModelOpenDelegate extends RoomOpenDelegate {
    public final BleModelDatabase_Impl database;

    public BleModelOpenDelegate(BleModelDatabase_Impl bleModelDatabase_Impl) {
        // Schema version 2. The first string equals the identity hash that createAllTables inserts
        // into room_master_table.
        super(2, "dee016eb8e2be517b2369562f91bbf21", "807892e4ec7b69af26b9553380bcef93");
        this.database = bleModelDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Column types and NOT NULL flags here must agree with BleModelInsertAdapter,
        // SelectAllLambda and onValidateSchema. bleName alone forms the primary key, which is the
        // key INSERT OR REPLACE acts on.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ble_model` (`bleName` TEXT NOT NULL, `modelId` TEXT, `modelName` TEXT, `modelIcon` TEXT, `brandName` TEXT, `brandLogo` TEXT, `appLogoUrl` TEXT, `uiColor` TEXT, `bgVisible` INTEGER NOT NULL, `genderOriented` INTEGER NOT NULL, `protocol` TEXT, `functionList` TEXT NOT NULL, `presetCntList` TEXT NOT NULL, `heatingLevel` INTEGER NOT NULL, `soundLevel` INTEGER NOT NULL, `withHeating` INTEGER NOT NULL, `withPressure` INTEGER NOT NULL, `withSquirt` INTEGER NOT NULL, `withAccelerometer` INTEGER NOT NULL, `withSound` INTEGER NOT NULL, `tags` TEXT NOT NULL, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`bleName`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // IF NOT EXISTS and OR REPLACE let these statements run again on a file that already holds
        // the tables without failing.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dee016eb8e2be517b2369562f91bbf21')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Only ble_model is dropped here; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ble_model`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.database.k(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // This runs before migrations. It removes Room's FTS sync triggers so that a table change
        // does not fire them.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Each Column gives the name, declared type, not-null flag, primary-key position (1 for
        // bleName, 0 for all others), no default value and a trailing origin argument.
        linkedHashMap.put("bleName", new TableInfo.Column("bleName", "TEXT", true, 1, null, 1));
        linkedHashMap.put("modelId", new TableInfo.Column("modelId", "TEXT", false, 0, null, 1));
        linkedHashMap.put("modelName", new TableInfo.Column("modelName", "TEXT", false, 0, null, 1));
        linkedHashMap.put("modelIcon", new TableInfo.Column("modelIcon", "TEXT", false, 0, null, 1));
        linkedHashMap.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        linkedHashMap.put("brandLogo", new TableInfo.Column("brandLogo", "TEXT", false, 0, null, 1));
        linkedHashMap.put("appLogoUrl", new TableInfo.Column("appLogoUrl", "TEXT", false, 0, null, 1));
        linkedHashMap.put("uiColor", new TableInfo.Column("uiColor", "TEXT", false, 0, null, 1));
        linkedHashMap.put("bgVisible", new TableInfo.Column("bgVisible", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("genderOriented", new TableInfo.Column("genderOriented", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("protocol", new TableInfo.Column("protocol", "TEXT", false, 0, null, 1));
        linkedHashMap.put("functionList", new TableInfo.Column("functionList", "TEXT", true, 0, null, 1));
        linkedHashMap.put("presetCntList", new TableInfo.Column("presetCntList", "TEXT", true, 0, null, 1));
        linkedHashMap.put("heatingLevel", new TableInfo.Column("heatingLevel", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("soundLevel", new TableInfo.Column("soundLevel", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("withHeating", new TableInfo.Column("withHeating", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("withPressure", new TableInfo.Column("withPressure", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("withSquirt", new TableInfo.Column("withSquirt", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("withAccelerometer", new TableInfo.Column("withAccelerometer", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("withSound", new TableInfo.Column("withSound", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        linkedHashMap.put("syncedAt", new TableInfo.Column("syncedAt", "INTEGER", true, 0, null, 1));
        // The two empty sets mean no foreign keys and no indices are expected, so an index added
        // to the live table makes validation fail.
        TableInfo tableInfo = new TableInfo("ble_model", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        // This reads the actual column layout of ble_model from the open connection.
        TableInfo tableInfoRead = TableInfo.Companion.read(connection, "ble_model");
        if (!tableInfo.equals(tableInfoRead)) {
            // On a mismatch it returns false with the expected and found layouts in the message,
            // and Room will not open the database.
            return new RoomOpenDelegate.ValidationResult(false, "ble_model(com.oblanex.ai.ble.data.db.BleModelEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
