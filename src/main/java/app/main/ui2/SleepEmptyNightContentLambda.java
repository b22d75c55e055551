/*
 * Calls SleepScreenKt.showToolbar with the stored onBack callback on the Composer it receives,
 * passing c0.k_2.c(7) as the changed argument and ignoring the Integer argument.
 */
package app.main.ui2;

import jg.Function0;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class SleepEmptyNightContentLambda implements Function2 {
    public final Function0 onBack;

    public SleepEmptyNightContentLambda(int i, Function0 function0) {
        this.onBack = function0;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changed = c0.k_2.c(7);
        SleepScreenKt.showToolbar(this.onBack, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
