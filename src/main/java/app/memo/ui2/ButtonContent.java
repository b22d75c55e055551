/*
 * Adapter that lets a two-argument composable slot call MemoDetailScreenKt.ItemRow with the
 * captured record, click callback and modifier, and return Unit.
 */
package app.memo.ui2;

import c0.ChangedFlags;
import app.memo.model.MemoRecord;
import e1.Modifier;
import jg.NoArgFunction;
import jg.TwoArgFunction;
import s0.Composer;
import vf.Unit;

public final class ButtonContent implements TwoArgFunction {
    public final MemoRecord $item;
    public final Modifier $modifier;
    public final NoArgFunction $onClick;

    public ButtonContent(MemoRecord memoRecord, NoArgFunction function0, Modifier modifier, int i) {
        this.$item = memoRecord;
        this.$onClick = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags forwarded to ItemRow always come from ChangedFlags.update(433), whatever
        // Integer the caller passes as the second argument.
        int c = ChangedFlags.update(433);
        MemoDetailScreenKt.ItemRow(this.$item, this.$onClick, this.$modifier, composer, c);
        return Unit.INSTANCE;
    }
}
