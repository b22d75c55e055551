/*
 * A single callback class serves two unrelated jobs, chosen by $branch. The types of target and
 * payload depend on the branch: a Boolean-taking Function1 with share-link blocks, or a DAO with a
 * heart-rate entity.
 */
package app.memo.ui2;

import app.health.dao.RestingHrDaoImpl;
import app.memo.share.MemoShareLinkBlocks;
import core.Unit;
import health.entity.RestingHeartRateEntity;
import internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import sqlite.SQLiteConnection;

public final class MultiBranchCallback implements Function1 {
    /**
     * Branch 0 selects the share-link update; any other value selects the database insert.
     */
    public final int $branch;
    public final Object target;
    public final Object payload;

    public MultiBranchCallback(Object obj, int i, Object obj2) {
        this.$branch = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$branch) {
            // Expects a Boolean. In copy$default, mask 126 sets bits 1 to 6, so those six later
            // fields keep their current values and only the first takes the new Boolean. The copy
            // is passed to the target.
            case 0:
                ((Function1) this.target).invoke(MemoShareLinkBlocks.copy$default((MemoShareLinkBlocks) this.payload, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, 126));
                return Unit.INSTANCE;
            default:
                // The argument here is a SQLiteConnection. The DAO's insertAdapter binds the
                // payload entity to that connection.
                RestingHrDaoImpl restingHrDaoImpl = (RestingHrDaoImpl) this.target;
                RestingHeartRateEntity restingHeartRateEntity = (RestingHeartRateEntity) this.payload;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                restingHrDaoImpl.insertAdapter.bind(sQLiteConnection, restingHeartRateEntity);
                return Unit.INSTANCE;
        }
    }
}
