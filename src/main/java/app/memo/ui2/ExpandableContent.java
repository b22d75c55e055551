/*
 * Restart lambda for MemoDialogsKt.showShareSheet. It keeps the expanded flag, content lambda, two
 * actions, the memo record and the item list. On each call it re-invokes showShareSheet with these
 * values and the given Composer.
 */
package app.memo.ui2;

import app.memo.model.MemoRecord;
import androidx.compose.runtime.RecomposeScopeImplKt;
import core.Unit;
import functions.Function0;
import functions.Function2;
import java.util.List;
import runtime.Composer;

public final class ExpandableContent implements Function2 {
    public final boolean expanded;
    public final Function2 content;
    public final Function0 action;
    public final MemoRecord state;
    public final List items;
    public final Function0 action2;

    /**
     * The trailing int argument is not stored in any field.
     */
    public ExpandableContent(boolean z, Function2 function2, Function0 function0, MemoRecord memoRecord, List list, Function0 function02, int i) {
        this.expanded = z;
        this.content = function2;
        this.action = function0;
        this.state = memoRecord;
        this.items = list;
        this.action2 = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed flag value is passed through updateChangedFlags on every re-run, so no
        // per-caller flags reach showShareSheet.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        MemoDialogsKt.showShareSheet(this.expanded, this.content, this.action, this.state, this.items, this.action2, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
