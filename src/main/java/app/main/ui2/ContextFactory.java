/*
 * Runs one of two actions picked by kind. Kind 0 starts the AI assistant screen from the held
 * Context and returns Unit. Any other kind builds and returns a MemoSegmentDao2 on the held
 * MemoDatabase_Impl.
 */
package app.main.ui2;

import android.content.Context;
import com.oblanex.ai.ai.ui.AiAssistantActivity;
import com.oblanex.ai.memo.data.database.MemoDatabase_Impl;
import jg.Function0;
import memo.data.dao.MemoSegmentDao2;
import vf.Unit;

public final class ContextFactory implements Function0 {
    public final int kind;
    public final Object owner;

    public ContextFactory(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // jg.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The owner must match the kind, a Context for 0 and a MemoDatabase_Impl
                // otherwise, or this cast throws ClassCastException.
                Context context = (Context) this.owner;
                int i = AiAssistantActivity.NO_FLAGS;
                AiAssistantActivity.AiAssistantLauncher.start(context);
                return Unit.INSTANCE;
            default:
                MemoDatabase_Impl database = (MemoDatabase_Impl) this.owner;
                return new MemoSegmentDao2(database);
        }
    }
}
