/*
 * Function1 with two behaviours chosen by kind. Kind 0 appends a MotionRow built from a
 * MotionRecordEntity payload to the pending list of a ManualCollections. Any other kind runs a
 * memo_label query with the payload string as owner scope and returns the matching labels as
 * MemoLabelEntity objects. Any throwable from either branch is rethrown unchanged.
 */
package app.health.sync;

import health.entity.MotionRecordEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.memo.MemoLabelEntity;

public final class MemoLabelQuery implements Function1 {
    public final int kind;
    public final Object payload;

    public MemoLabelQuery(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    return addMotionRow((MotionRecordEntity) this.payload, (ManualCollections) obj);
                default: {
                    // Any kind other than 0, e.g. 1 or 7, lands here, so payload must be a String
                    // and the argument a v5.a_2.
                    String str = (String) this.payload;
                    v5.a_2 connection = (v5.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The query keeps rows with deleted = 0 whose ownerScope equals the given
                    // value, is empty or is 'local'. They are ordered by sortOrder and then
                    // createdAt, both ascending.
                    v5.c_2 sqLiteStatementPrepare = connection.H0("SELECT * FROM memo_label WHERE deleted = 0 AND (ownerScope = ? OR ownerScope = '' OR ownerScope = 'local') ORDER BY sortOrder ASC, createdAt ASC");
                    try {
                        sqLiteStatementPrepare.a0(str, 1);
                        return buildString(sqLiteStatementPrepare);
                    } finally {
                        // Closing in finally releases the statement whether the rows were read or
                        // an exception escaped.
                        sqLiteStatementPrepare.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions pass through undeclared, with their original type and stack
            // trace.
            throw sneakyThrow(throwable);
        }
    }

    private static Unit addMotionRow(MotionRecordEntity motionRecordEntity, ManualCollections manualCollections) {
        Intrinsics.checkNotNullParameter(manualCollections, "it");
        // Twelve values are copied, all boxed, in the constructor's argument order, with no range
        // checks.
        manualCollections.pending.add(new MotionRow(
                Long.valueOf(motionRecordEntity.timestamp),
                Integer.valueOf(motionRecordEntity.shake1),
                Integer.valueOf(motionRecordEntity.shake2),
                Integer.valueOf(motionRecordEntity.shake3),
                Integer.valueOf(motionRecordEntity.shake4),
                Integer.valueOf(motionRecordEntity.shake5),
                Integer.valueOf(motionRecordEntity.wearState),
                Integer.valueOf(motionRecordEntity.spo2),
                Integer.valueOf(motionRecordEntity.hr),
                Integer.valueOf(motionRecordEntity.systolic),
                Integer.valueOf(motionRecordEntity.diastolic),
                Integer.valueOf(motionRecordEntity.fatigue)
        ));
        return Unit.INSTANCE;
    }

    private static List<MemoLabelEntity> buildString(v5.c_2 statement) {
        // Column positions are looked up by name once, before the row loop, and reused for every
        // row.
        int iIndex = i1.g_2.e(statement, "id");
        int iIndex2 = i1.g_2.e(statement, "name");
        int iIndex3 = i1.g_2.e(statement, "sortOrder");
        int iIndex4 = i1.g_2.e(statement, "createdAt");
        int iIndex5 = i1.g_2.e(statement, "ownerScope");
        int iIndex6 = i1.g_2.e(statement, "updatedAt");
        int iIndex7 = i1.g_2.e(statement, "deleted");
        int iIndex8 = i1.g_2.e(statement, "syncState");
        ArrayList arrayList = new ArrayList();
        // Rows are added in loop order, which follows the query's ORDER BY. If the loop never
        // runs, an empty ArrayList is returned.
        while (statement.C0()) {
            String text = statement.b0(iIndex);
            String text2 = statement.b0(iIndex2);
            // sortOrder is read as a long and narrowed to int. The deleted column becomes true for
            // any non-zero value.
            int i = (int) statement.getLong(iIndex3);
            long j = statement.getLong(iIndex4);
            String text3 = statement.b0(iIndex5);
            long j2 = statement.getLong(iIndex6);
            boolean z = ((int) statement.getLong(iIndex7)) != 0;
            String text4 = statement.b0(iIndex8);
            arrayList.add(new MemoLabelEntity(text, text2, i, j, text3, j2, z, text4));
        }
        return arrayList;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
