package app.ble2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a BleModelEntity to the INSERT from g(). Bind indices are 1-based and must follow the
 * column order in that SQL, from bleName at 1 to syncedAt at 22.
 */
public final class BleModelInsertAdapter extends b6.g_2 {

    public BleModelInsertAdapter() {
    }

    @Override
    public final void e(v5.c_2 statement, Object entity) {
        BleModelEntity entity2 = (BleModelEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity2, "entity");
        // a0 takes the value first and the index second. bleName is the primary key and is bound
        // without a null check.
        statement.a0(entity2.bleName, 1);
        String s = entity2.modelId;
        if (s == null) {
            // Nullable text fields bind SQL NULL through g(index) rather than passing a null to
            // a0.
            statement.g(2);
        } else {
            statement.a0(s, 2);
        }
        String s2 = entity2.modelName;
        if (s2 == null) {
            statement.g(3);
        } else {
            statement.a0(s2, 3);
        }
        String s3 = entity2.modelIcon;
        if (s3 == null) {
            statement.g(4);
        } else {
            statement.a0(s3, 4);
        }
        String s4 = entity2.brandName;
        if (s4 == null) {
            statement.g(5);
        } else {
            statement.a0(s4, 5);
        }
        String s5 = entity2.brandLogo;
        if (s5 == null) {
            statement.g(6);
        } else {
            statement.a0(s5, 6);
        }
        String s6 = entity2.appLogoUrl;
        if (s6 == null) {
            statement.g(7);
        } else {
            statement.a0(s6, 7);
        }
        String s7 = entity2.uiColor;
        if (s7 == null) {
            statement.g(8);
        } else {
            statement.a0(s7, 8);
        }
        // Booleans are stored as 1 or 0, matching the nonzero test used when rows are read back.
        statement.c((long) (entity2.bgVisible ? 1 : 0), 9);
        statement.c(entity2.genderOriented, 10);
        String s8 = entity2.protocol;
        if (s8 == null) {
            statement.g(11);
        } else {
            statement.a0(s8, 11);
        }
        statement.a0(entity2.functionList, 12);
        statement.a0(entity2.presetCntList, 13);
        statement.c(entity2.heatingLevel, 14);
        statement.c(entity2.soundLevel, 15);
        statement.c((long) (entity2.withHeating ? 1 : 0), 16);
        statement.c((long) (entity2.withPressure ? 1 : 0), 17);
        statement.c((long) (entity2.withSquirt ? 1 : 0), 18);
        statement.c((long) (entity2.withAccelerometer ? 1 : 0), 19);
        statement.c((long) (entity2.withSound ? 1 : 0), 20);
        statement.a0(entity2.tags, 21);
        statement.c(entity2.syncedAt, 22);
    }

    @Override
    public final String g() {
        // OR REPLACE makes a row whose bleName already exists overwrite the old row. For duplicate
        // names in one batch, the last one wins.
        return "INSERT OR REPLACE INTO `ble_model` (`bleName`,`modelId`,`modelName`,`modelIcon`,`brandName`,`brandLogo`,`appLogoUrl`,`uiColor`,`bgVisible`,`genderOriented`,`protocol`,`functionList`,`presetCntList`,`heatingLevel`,`soundLevel`,`withHeating`,`withPressure`,`withSquirt`,`withAccelerometer`,`withSound`,`tags`,`syncedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
