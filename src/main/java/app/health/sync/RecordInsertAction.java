/*
 * Function1 with two behaviours chosen by kind. Kind 0 appends an HrvRow of the captured entity's
 * timestamp and hrv to the recordSamples list of a ManualCollections and returns Unit. Any other
 * kind counts the memo_label rows for the owner scope given as payload and returns that count as a
 * boxed Integer.
 */
package app.health.sync;

import health.entity.HrvEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecordInsertAction implements Function1 {
    public final int kind;
    public final Object payload;

    public RecordInsertAction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    HrvEntity hrvEntity = (HrvEntity) this.payload;
                    ManualCollections collections = (ManualCollections) obj;
                    Intrinsics.checkNotNullParameter(collections, "it");
                    collections.recordSamples.add(new HrvRow(
                            Long.valueOf(hrvEntity.timestamp),
                            Integer.valueOf(hrvEntity.hrv)));
                    return Unit.INSTANCE;
                }
                default: {
                    String str = (String) this.payload;
                    v5.a_2 connection = (v5.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // This count has no deleted filter, so rows marked deleted are counted too.
                    v5.c_2 sqLiteStatementPrepare = connection.H0("SELECT COUNT(*) FROM memo_label WHERE ownerScope = ?");
                    try {
                        sqLiteStatementPrepare.a0(str, 1);
                        // The count is narrowed from long to int, and 0 is returned when C0 yields
                        // false.
                        return sqLiteStatementPrepare.C0() ? (int) sqLiteStatementPrepare.getLong(0) : 0;
                    } finally {
                        sqLiteStatementPrepare.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Rethrown unchanged, checked exceptions included.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
