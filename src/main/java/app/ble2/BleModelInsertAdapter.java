/*
 * Binds one BleModelEntity to the 22 placeholders of an INSERT OR REPLACE statement on ble_model.
 * Room's EntityInsertAdapter uses createQuery for the statement and calls bind for each entity
 * when a list is inserted. Because the statement replaces, a row whose bleName already exists
 * overwrites the stored one instead of failing.
 */
package app.ble2;

import kotlin.jvm.internal.Intrinsics;

public final class BleModelInsertAdapter extends androidx.room.EntityInsertAdapter<BleModelEntity> {

    public BleModelInsertAdapter() {
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, BleModelEntity entity) {
        BleModelEntity entity2 = (BleModelEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity2, "entity");
        // bindText takes the index first and the value second. bleName is the primary key and is bound
        // without a null check.
        statement.bindText(1, entity2.bleName);
        String s = entity2.modelId;
        if (s == null) {
            // Nullable text fields bind SQL NULL through bindNull(index) rather than passing a null to
            // bindText.
            statement.bindNull(2);
        } else {
            statement.bindText(2, s);
        }
        String s2 = entity2.modelName;
        if (s2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, s2);
        }
        String s3 = entity2.modelIcon;
        if (s3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, s3);
        }
        String s4 = entity2.brandName;
        if (s4 == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, s4);
        }
        String s5 = entity2.brandLogo;
        if (s5 == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, s5);
        }
        String s6 = entity2.appLogoUrl;
        if (s6 == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, s6);
        }
        String s7 = entity2.uiColor;
        if (s7 == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, s7);
        }
        // Booleans are written as 1 or 0, so the non-zero test in SelectAllLambda reads them back;
        // bgVisible true binds 1.
        statement.bindLong(9, (long) (entity2.bgVisible ? 1 : 0));
        statement.bindLong(10, entity2.genderOriented);
        String s8 = entity2.protocol;
        if (s8 == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, s8);
        }
        // These are bound without null checks because the constructor guarantees non-null values
        // for the NOT NULL text columns.
        statement.bindText(12, entity2.functionList);
        statement.bindText(13, entity2.presetCntList);
        statement.bindLong(14, entity2.heatingLevel);
        statement.bindLong(15, entity2.soundLevel);
        statement.bindLong(16, (long) (entity2.withHeating ? 1 : 0));
        statement.bindLong(17, (long) (entity2.withPressure ? 1 : 0));
        statement.bindLong(18, (long) (entity2.withSquirt ? 1 : 0));
        statement.bindLong(19, (long) (entity2.withAccelerometer ? 1 : 0));
        statement.bindLong(20, (long) (entity2.withSound ? 1 : 0));
        statement.bindText(21, entity2.tags);
        // syncedAt is bound at its full 64-bit width.
        statement.bindLong(22, entity2.syncedAt);
    }

    @Override
    public final String createQuery() {
        // The column order here must match the indices used in bind, from 1 for bleName to 22 for
        // syncedAt. Adding a column means updating this list, the placeholder count and every
        // later index together.
        return "INSERT OR REPLACE INTO `ble_model` (`bleName`,`modelId`,`modelName`,`modelIcon`,`brandName`,`brandLogo`,`appLogoUrl`,`uiColor`,`bgVisible`,`genderOriented`,`protocol`,`functionList`,`presetCntList`,`heatingLevel`,`soundLevel`,`withHeating`,`withPressure`,`withSquirt`,`withAccelerometer`,`withSound`,`tags`,`syncedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
