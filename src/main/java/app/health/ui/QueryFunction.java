/*
 * Implements one Function1 whose behaviour is chosen by kind. Kind 0 reads a Float from a captured
 * Map by string key. Every other kind runs an SQL MAX query on the given connection for a captured
 * device id. Any throwable from either path is passed on unchanged through rethrow.
 */
package app.health.ui;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QueryFunction implements Function1 {
    public final int kind;
    public final Object captured;

    public QueryFunction(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        // Look up a value by key, defaulting to zero
                        Map values = (Map) this.captured;
                        String str = (String) obj;
                        Intrinsics.checkNotNullParameter(str, "it");
                        Float f1 = (Float) values.get(str);
                        // A missing key or a null value yields 0.0F. The result is returned boxed
                        // as a Float.
                        return f1 != null ? f1.floatValue() : 0.0F;
                    }
                default:
                    {
                        // Highest stored HRV sequence number for the device
                        String deviceId = (String) this.captured;
                        v5.a_2 connection = (v5.a_2) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        v5.c_2 statement = connection.H0("SELECT MAX(seq) FROM hrv WHERE deviceId = ?");
                        try {
                            // deviceId is passed with index 1 to statement.a0. The finally block
                            // closes the statement whether this step, the read, or nothing fails.
                            statement.a0(deviceId, 1);
                            // The result is null when statement.C0() returns false or column 0 is
                            // null. Otherwise it is the column's value as a Long.
                            return statement.C0() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                        } finally {
                            statement.close();
                        }
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Because T is erased, the cast is unchecked at runtime and the original throwable, checked or
     * not, propagates without wrapping. The declared RuntimeException return value is never
     * actually produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
