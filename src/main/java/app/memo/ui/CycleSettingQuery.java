/*
 * Acts as a function whose behaviour is chosen by kind. Kind 0 negates an Integer argument. Any
 * other kind runs a query on the given connection for the cycle_setting row with id 1 and builds a
 * CycleSettingEntity from it, or returns null when _stmt.C0() is false. Throwables from either
 * path leave through sneakyThrow unchanged.
 */
package app.memo.ui;

import health.entity.CycleSettingEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CycleSettingQuery implements Function1 {
    public final int kind;

    public CycleSettingQuery(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    return -((Integer) obj).intValue();
                default:
                    {
                        v5.a_2 _connection = (v5.a_2) obj;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        v5.c_2 _stmt = _connection.H0("SELECT * FROM cycle_setting WHERE id = 1 LIMIT 1");
                        CycleSettingEntity cycleSettingEntity;
                        try {
                            // Each column name is resolved through i1.g_2.e before the row is
                            // read, and those results index the getLong calls below.
                            int id = i1.g_2.e(_stmt, "id");
                            int cycleLength = i1.g_2.e(_stmt, "cycleLength");
                            int periodLength = i1.g_2.e(_stmt, "periodLength");
                            int updatedAt = i1.g_2.e(_stmt, "updatedAt");
                            if (_stmt.C0()) {
                                // id, cycleLength and periodLength are read as long and cast to
                                // int, so a value outside the int range would wrap; updatedAt
                                // stays a long.
                                cycleSettingEntity = new CycleSettingEntity((int) _stmt.getLong(id), (int) _stmt.getLong(cycleLength), (int) _stmt.getLong(periodLength), _stmt.getLong(updatedAt));
                            } else {
                                cycleSettingEntity = null;
                            }
                        } finally {
                            // Closing in finally releases the statement whether reading the row
                            // succeeds or throws.
                            _stmt.close();
                        }
                        return cycleSettingEntity;
                    }
            }
        } catch (Throwable throwable) {
            // invoke cannot declare checked exceptions, so every Throwable is passed to
            // sneakyThrow and leaves unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
