/*
 * Calls SleepScreenKt.showClickableLabel with its stored label, modifier and content callback on
 * the Composer it receives. The changed argument is the value of c0.k_2.c(49), and the Integer
 * argument is unboxed and ignored.
 */
package app.main.ui2;

import e1.Modifier;
import jg.Function0;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class LabeledContentLambda implements Function2 {
    public final Function0 content;
    public final String label;
    public final Modifier modifier;

    public LabeledContentLambda(String str, Modifier modifier, Function0 function0, int i) {
        this.label = str;
        this.modifier = modifier;
        this.content = function0;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changed = c0.k_2.c(49);
        SleepScreenKt.showClickableLabel(this.label, this.modifier, this.content, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
