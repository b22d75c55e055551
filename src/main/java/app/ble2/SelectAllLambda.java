package app.ble2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads every row of ble_model into a list. An empty table yields an empty list, not null.
 */
public final class SelectAllLambda implements Function1 {

    @Override
    public final Object invoke(Object object) {
        try {
            v5.a_2 sQLiteConnection = (v5.a_2) object;
            Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
            v5.c_2 sQLiteStatementPrepare = sQLiteConnection.H0("SELECT * FROM ble_model");
            try {
                // Column positions are resolved by name once per query, before the loop, so the
                // column order of SELECT * does not matter.
                int columnIndexOrThrow = i1.g_2.e(sQLiteStatementPrepare, "bleName");
                int columnIndexOrThrow2 = i1.g_2.e(sQLiteStatementPrepare, "modelId");
                int columnIndexOrThrow3 = i1.g_2.e(sQLiteStatementPrepare, "modelName");
                int columnIndexOrThrow4 = i1.g_2.e(sQLiteStatementPrepare, "modelIcon");
                int columnIndexOrThrow5 = i1.g_2.e(sQLiteStatementPrepare, "brandName");
                int columnIndexOrThrow6 = i1.g_2.e(sQLiteStatementPrepare, "brandLogo");
                int columnIndexOrThrow7 = i1.g_2.e(sQLiteStatementPrepare, "appLogoUrl");
                int columnIndexOrThrow8 = i1.g_2.e(sQLiteStatementPrepare, "uiColor");
                int columnIndexOrThrow9 = i1.g_2.e(sQLiteStatementPrepare, "bgVisible");
                int columnIndexOrThrow10 = i1.g_2.e(sQLiteStatementPrepare, "genderOriented");
                int columnIndexOrThrow11 = i1.g_2.e(sQLiteStatementPrepare, "protocol");
                int columnIndexOrThrow12 = i1.g_2.e(sQLiteStatementPrepare, "functionList");
                int columnIndexOrThrow13 = i1.g_2.e(sQLiteStatementPrepare, "presetCntList");
                int columnIndexOrThrow14 = i1.g_2.e(sQLiteStatementPrepare, "heatingLevel");
                int columnIndexOrThrow15 = i1.g_2.e(sQLiteStatementPrepare, "soundLevel");
                int columnIndexOrThrow16 = i1.g_2.e(sQLiteStatementPrepare, "withHeating");
                int columnIndexOrThrow17 = i1.g_2.e(sQLiteStatementPrepare, "withPressure");
                int columnIndexOrThrow18 = i1.g_2.e(sQLiteStatementPrepare, "withSquirt");
                int columnIndexOrThrow19 = i1.g_2.e(sQLiteStatementPrepare, "withAccelerometer");
                int columnIndexOrThrow20 = i1.g_2.e(sQLiteStatementPrepare, "withSound");
                int columnIndexOrThrow21 = i1.g_2.e(sQLiteStatementPrepare, "tags");
                int columnIndexOrThrow22 = i1.g_2.e(sQLiteStatementPrepare, "syncedAt");
                ArrayList arrayList = new ArrayList<>();
                // Each step advances one row, and the loop ends when no rows remain.
                while (sQLiteStatementPrepare.C0()) {
                    // bleName, functionList, presetCntList and tags are NOT NULL columns, so they
                    // are read without an isNull check. The other TEXT columns map SQL NULL to a
                    // Java null.
                    String text = sQLiteStatementPrepare.b0(columnIndexOrThrow);
                    String text2 = sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.b0(columnIndexOrThrow2);
                    String text3 = sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare.b0(columnIndexOrThrow3);
                    String text4 = sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.b0(columnIndexOrThrow4);
                    String text5 = sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.b0(columnIndexOrThrow5);
                    String text6 = sQLiteStatementPrepare.isNull(columnIndexOrThrow6) ? null : sQLiteStatementPrepare.b0(columnIndexOrThrow6);
                    String text7 = sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : sQLiteStatementPrepare.b0(columnIndexOrThrow7);
                    String text8 = sQLiteStatementPrepare.isNull(columnIndexOrThrow8) ? null : sQLiteStatementPrepare.b0(columnIndexOrThrow8);
                    // Booleans are stored as INTEGER, and any nonzero value reads as true. INTEGER
                    // columns are narrowed to int with a cast that wraps out-of-range values.
                    // syncedAt alone keeps the full long.
                    boolean z = ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)) != 0;
                    int i = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow10);
                    String text9 = sQLiteStatementPrepare.isNull(columnIndexOrThrow11) ? null : sQLiteStatementPrepare.b0(columnIndexOrThrow11);
                    arrayList.add(new BleModelEntity(text, text2, text3, text4, text5, text6, text7, text8, z, i, text9, sQLiteStatementPrepare.b0(columnIndexOrThrow12), sQLiteStatementPrepare.b0(columnIndexOrThrow13), (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14), (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow15), ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow16)) != 0, ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow17)) != 0, ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow18)) != 0, ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow19)) != 0, ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow20)) != 0, sQLiteStatementPrepare.b0(columnIndexOrThrow21), sQLiteStatementPrepare.getLong(columnIndexOrThrow22)));
                }
                return arrayList;
            } finally {
                sQLiteStatementPrepare.close();
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
