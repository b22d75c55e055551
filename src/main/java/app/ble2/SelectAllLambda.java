/*
 * Room callback that reads every ble_model row into a new list of BleModelEntity. It resolves each
 * column's index by name once, then maps the rows one by one. BleModelDaoImpl.runInTransaction
 * runs it as a read-only call; the statement is closed whether reading ends or fails, and an empty
 * table gives an empty list.
 */
package app.ble2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAllLambda implements Function1 {

    @Override
    public final Object invoke(Object object) {
        try {
            androidx.sqlite.SQLiteConnection sQLiteConnection = (androidx.sqlite.SQLiteConnection) object;
            Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
            androidx.sqlite.SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM ble_model");
            try {
                // Looking indices up by name keeps the mapping correct whatever column order
                // SELECT * returns. A missing column throws before any row is read.
                int columnIndexOrThrow = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "bleName");
                int columnIndexOrThrow2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "modelId");
                int columnIndexOrThrow3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "modelName");
                int columnIndexOrThrow4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "modelIcon");
                int columnIndexOrThrow5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "brandName");
                int columnIndexOrThrow6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "brandLogo");
                int columnIndexOrThrow7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "appLogoUrl");
                int columnIndexOrThrow8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "uiColor");
                int columnIndexOrThrow9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "bgVisible");
                int columnIndexOrThrow10 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "genderOriented");
                int columnIndexOrThrow11 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "protocol");
                int columnIndexOrThrow12 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "functionList");
                int columnIndexOrThrow13 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "presetCntList");
                int columnIndexOrThrow14 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "heatingLevel");
                int columnIndexOrThrow15 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "soundLevel");
                int columnIndexOrThrow16 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "withHeating");
                int columnIndexOrThrow17 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "withPressure");
                int columnIndexOrThrow18 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "withSquirt");
                int columnIndexOrThrow19 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "withAccelerometer");
                int columnIndexOrThrow20 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "withSound");
                int columnIndexOrThrow21 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "tags");
                int columnIndexOrThrow22 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "syncedAt");
                // Rows are appended in the order SQLite yields them. No ORDER BY is given, so
                // callers cannot rely on any order.
                ArrayList arrayList = new ArrayList<>();
                // step returns false after the last row, which ends the loop. On an empty table
                // the body never runs.
                while (sQLiteStatementPrepare.step()) {
                    // bleName is read without an isNull check because its column is NOT NULL.
                    String text = sQLiteStatementPrepare.getText(columnIndexOrThrow);
                    // Nullable text columns test isNull first, so a SQL NULL becomes a Java null.
                    String text2 = sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2);
                    String text3 = sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow3);
                    String text4 = sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4);
                    String text5 = sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5);
                    String text6 = sQLiteStatementPrepare.isNull(columnIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow6);
                    String text7 = sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow7);
                    String text8 = sQLiteStatementPrepare.isNull(columnIndexOrThrow8) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow8);
                    // The long is narrowed to int and then tested for non-zero, so only its low 32
                    // bits count. For example, 1 gives true and 0 gives false, matching what
                    // BleModelInsertAdapter writes.
                    boolean z = ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)) != 0;
                    // genderOriented is narrowed from long to int, and values outside the int
                    // range wrap.
                    int i = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10);
                    String text9 = sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow11);
                    // Arguments are passed positionally in column order, which is also the
                    // constructor's parameter order. functionList, presetCntList and tags are read
                    // without null checks because their columns are NOT NULL, and syncedAt keeps
                    // its full long value.
                    arrayList.add(new BleModelEntity(text, text2, text3, text4, text5, text6, text7, text8, z, i, text9, sQLiteStatementPrepare.getText(columnIndexOrThrow12), sQLiteStatementPrepare.getText(columnIndexOrThrow13), (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14), (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow15), ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow16)) != 0, ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow17)) != 0, ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow18)) != 0, ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19)) != 0, ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)) != 0, sQLiteStatementPrepare.getText(columnIndexOrThrow21), sQLiteStatementPrepare.getLong(columnIndexOrThrow22)));
                }
                return arrayList;
            } finally {
                // Closing in finally releases the statement whether mapping succeeds or throws.
                // The outer catch rethrows the same Throwable unchanged.
                sQLiteStatementPrepare.close();
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
