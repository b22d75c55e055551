package app.ble2;

import com.oblanex.ai.ble.data.db.BleModelDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates and validates the ble_model schema. The first hash passed to super must equal the
 * identity_hash written in a().
 */
public final class BleModelOpenDelegate extends n5.x_2 {
    public final BleModelDatabase_Impl database;

    public BleModelOpenDelegate(BleModelDatabase_Impl bleModelDatabase_Impl) {
        super("dee016eb8e2be517b2369562f91bbf21", "8069cb322cbb8b3ccc336252ae870542", 2);
        this.database = bleModelDatabase_Impl;
    }

    @Override
    public final void a(v5.a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Column names, types and NOT NULL flags here must match g(), the insert adapter's column
        // list and the reader's column names.
        o9.d_2.a(connection, "CREATE TABLE IF NOT EXISTS `ble_model` (`bleName` TEXT NOT NULL, `modelId` TEXT, `modelName` TEXT, `modelIcon` TEXT, `brandName` TEXT, `brandLogo` TEXT, `appLogoUrl` TEXT, `uiColor` TEXT, `bgVisible` INTEGER NOT NULL, `genderOriented` INTEGER NOT NULL, `protocol` TEXT, `functionList` TEXT NOT NULL, `presetCntList` TEXT NOT NULL, `heatingLevel` INTEGER NOT NULL, `soundLevel` INTEGER NOT NULL, `withHeating` INTEGER NOT NULL, `withPressure` INTEGER NOT NULL, `withSquirt` INTEGER NOT NULL, `withAccelerometer` INTEGER NOT NULL, `withSound` INTEGER NOT NULL, `tags` TEXT NOT NULL, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`bleName`))");
        o9.d_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash. Changing the table without changing both copies of
        // this hash leaves them out of step.
        o9.d_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dee016eb8e2be517b2369562f91bbf21')");
    }

    @Override
    public final void b(v5.a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Dropping the table discards every stored model row.
        o9.d_2.a(connection, "DROP TABLE IF EXISTS `ble_model`");
    }

    @Override
    public final void c(v5.a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void d(v5.a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.database.k(connection);
    }

    @Override
    public final void e(v5.a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void f(v5.a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        i1.a_2.b(connection);
    }

    /**
     * Compares the expected ble_model layout with the layout read from the open connection. It
     * returns a failure result carrying both descriptions on mismatch, and a success result on a
     * match.
     */
    @Override
    public final n5.x_2.a_2 g(v5.a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Only bleName has primary-key position 1. Every other column uses 0, matching PRIMARY
        // KEY(bleName) in the CREATE statement.
        linkedHashMap.put("bleName", new t5.k_2.a_2("bleName", "TEXT", true, 1, null, 1));
        linkedHashMap.put("modelId", new t5.k_2.a_2("modelId", "TEXT", false, 0, null, 1));
        linkedHashMap.put("modelName", new t5.k_2.a_2("modelName", "TEXT", false, 0, null, 1));
        linkedHashMap.put("modelIcon", new t5.k_2.a_2("modelIcon", "TEXT", false, 0, null, 1));
        linkedHashMap.put("brandName", new t5.k_2.a_2("brandName", "TEXT", false, 0, null, 1));
        linkedHashMap.put("brandLogo", new t5.k_2.a_2("brandLogo", "TEXT", false, 0, null, 1));
        linkedHashMap.put("appLogoUrl", new t5.k_2.a_2("appLogoUrl", "TEXT", false, 0, null, 1));
        linkedHashMap.put("uiColor", new t5.k_2.a_2("uiColor", "TEXT", false, 0, null, 1));
        // The boolean argument mirrors NOT NULL in the CREATE statement: true for NOT NULL
        // columns, false for nullable TEXT columns.
        linkedHashMap.put("bgVisible", new t5.k_2.a_2("bgVisible", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("genderOriented", new t5.k_2.a_2("genderOriented", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("protocol", new t5.k_2.a_2("protocol", "TEXT", false, 0, null, 1));
        linkedHashMap.put("functionList", new t5.k_2.a_2("functionList", "TEXT", true, 0, null, 1));
        linkedHashMap.put("presetCntList", new t5.k_2.a_2("presetCntList", "TEXT", true, 0, null, 1));
        linkedHashMap.put("heatingLevel", new t5.k_2.a_2("heatingLevel", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("soundLevel", new t5.k_2.a_2("soundLevel", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("withHeating", new t5.k_2.a_2("withHeating", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("withPressure", new t5.k_2.a_2("withPressure", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("withSquirt", new t5.k_2.a_2("withSquirt", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("withAccelerometer", new t5.k_2.a_2("withAccelerometer", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("withSound", new t5.k_2.a_2("withSound", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("tags", new t5.k_2.a_2("tags", "TEXT", true, 0, null, 1));
        linkedHashMap.put("syncedAt", new t5.k_2.a_2("syncedAt", "INTEGER", true, 0, null, 1));
        // The two empty sets mean this check expects no foreign keys and no indices on the table.
        t5.k_2 tableInfo = new t5.k_2("ble_model", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        t5.k_2 tableInfoRead = t5.k_2.b_2.a(connection, "ble_model");
        if (!tableInfo.equals(tableInfoRead)) {
            return new n5.x_2.a_2("ble_model(com.oblanex.ai.ble.data.db.BleModelEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead, false);
        }
        return new n5.x_2.a_2(null, true);
    }
}
