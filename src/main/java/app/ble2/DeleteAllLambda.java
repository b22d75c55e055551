/*
 * Room callback that empties ble_model on the connection it is given. BleModelDaoImpl.deleteAll
 * runs it inside a write transaction.
 */
package app.ble2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAllLambda implements Function1 {

    @Override
    public final Object invoke(Object object) {
        try {
            androidx.sqlite.SQLiteConnection sQLiteConnection = (androidx.sqlite.SQLiteConnection) object;
            Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
            androidx.sqlite.SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare("DELETE FROM ble_model");
            try {
                // One step completes the DELETE. The finally block closes the statement even if
                // step throws, and the outer catch rethrows unchanged.
                sQLiteStatementPrepare.step();
                return Unit.INSTANCE;
            } finally {
                sQLiteStatementPrepare.close();
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
