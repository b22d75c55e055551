/*
 * Serves as the restart entry for MemoDialogsKt.SelectionSheet. It keeps the item list, title,
 * click handler and the two button callbacks. When the runtime restarts the sheet's scope, it
 * reruns the sheet with them.
 */
package app.memo.ui2;

import base.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import functions.Function0;
import functions.Function2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import runtime.Composer;

/** 选择弹层的重组入口。 */
public final class MemoSheetLambda implements Function2 {
    public final List items;
    public final String title;
    public final Function1 onClick;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public MemoSheetLambda(List items, String title, Function1 onClick, Function0 onPrimary, Function0 onSecondary, int idx) {
        this.items = items;
        this.title = title;
        this.onClick = onClick;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from a fixed constant passed through updateChangedFlags rather
        // than from a captured value, and the incoming int is only unboxed.
        MemoDialogsKt.SelectionSheet(this.items, this.title, this.onClick, this.onPrimary, this.onSecondary, $composer, RecomposeScopeImplKt.updateChangedFlags(27649));
        return Unit.INSTANCE;
    }
}
