package app.ble2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Empties ble_model on the given connection and leaves the schema in place.
 */
public final class DeleteAllLambda implements Function1 {

    @Override
    public final Object invoke(Object object) {
        try {
            v5.a_2 sQLiteConnection = (v5.a_2) object;
            Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
            v5.c_2 sQLiteStatementPrepare = sQLiteConnection.H0("DELETE FROM ble_model");
            try {
                // Steps the statement once to run the delete. The finally block closes the
                // statement even if this step throws.
                sQLiteStatementPrepare.C0();
                return Unit.INSTANCE;
            } finally {
                sQLiteStatementPrepare.close();
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
