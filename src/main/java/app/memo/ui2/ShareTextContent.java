/*
 * Forwards a composition call to MemoDetailScreenKt.TitleText with the captured text.
 */
package app.memo.ui2;

import c0.ChangedFlags;
import jg.TwoArgFunction;
import s0.Composer;
import vf.Unit;

public final class ShareTextContent implements TwoArgFunction {
    public final String $text;

    public ShareTextContent(String str, int i) {
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are always ChangedFlags.update(1), whatever int the constructor got
        // and whatever Integer the call passes.
        int c = ChangedFlags.update(1);
        MemoDetailScreenKt.TitleText(this.$text, composer, c);
        return Unit.INSTANCE;
    }
}
