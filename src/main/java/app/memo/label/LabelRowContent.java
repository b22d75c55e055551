/*
 * Stores every argument of one LabelItem call so the composition can repeat it. On invoke it
 * ignores its second argument and calls LabelItem with the stored label, both boolean flags and
 * the four callbacks. It uses the composer passed in and c0.k_2.c(1) as flags.
 */
package app.memo.label;

import androidx.compose.runtime.Composer;

import app.memo.model.MemoLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** 重组时以相同参数重新调用 LabelItem 的 lambda。 */
public final class LabelRowContent implements Function2 {
    public final MemoLabel label;
    public final boolean isFirst;
    public final boolean isLast;
    public final Function0 onMoveUp;
    public final Function0 onMoveDown;
    public final Function0 onRemove;
    public final Function0 onEdit;

    public LabelRowContent(MemoLabel label, boolean isFirst, boolean isLast, Function0 onMoveUp, Function0 onMoveDown, Function0 onRemove, Function0 onEdit, int changed2) {
        this.label = label;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.onRemove = onRemove;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int flags = c0.k_2.c(1);
        // The replayed call reuses the very callback objects of the first call, so moves, removal
        // and editing still act on the same label.
        MemoLabelScreenKt.LabelItem(this.label, this.isFirst, this.isLast, this.onMoveUp, this.onMoveDown, this.onRemove, this.onEdit, composer, flags);
        return Unit.INSTANCE;
    }
}
