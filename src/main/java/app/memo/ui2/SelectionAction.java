/*
 * Action that reports a scripted shot's photo. When run, it passes the photo of the captured Shot
 * step to the selection callback.
 */
package app.memo.ui2;

import app.memo.model.MemoPhoto;
import core.Unit;
import functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionAction implements Function0 {
    public final Function1 onSelect;
    public final ScriptStep.Shot selection;

    public SelectionAction(Function1 function1, ScriptStep.Shot shot) {
        this.onSelect = function1;
        this.selection = shot;
    }

    @Override
    public final Object invoke() {
        // The photo is read from the step when the action runs, not when the action is built.
        MemoPhoto photo = this.selection.photo;
        this.onSelect.invoke(photo);
        return Unit.INSTANCE;
    }
}
