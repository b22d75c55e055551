/*
 * Calls SleepScreenKt.showSectionCard again with its stored tags list on the Composer it receives.
 * The Integer argument is unboxed and dropped, and the changed value passed on comes from
 * c0.k_2.c(1).
 */
package app.main.ui2;

import java.util.ArrayList;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class AwakeTagsRecomposeLambda implements Function2 {
    public final ArrayList tags;

    public AwakeTagsRecomposeLambda(int i, ArrayList arrayList) {
        this.tags = arrayList;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changed = c0.k_2.c(1);
        SleepScreenKt.showSectionCard(this.tags, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
