/*
 * Adapts a stored label and click callback into a two-argument function; when invoked with a
 * Composer and an Integer, it renders MetricDetailScreen with them and ignores the Integer's
 * value.
 */
package app.health.ui;

import s0.Composer;
import vf.Unit;

public final class ActionContent implements jg.Function2 {
    public final String label;
    public final jg.Function0 onClick;

    public ActionContent(String str, jg.Function0 function0, int i) {
        this.label = str;
        this.onClick = function0;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int iC = c0.k_2.c(1);
        MetricDetailScreenKt.MetricDetailScreen(this.label, this.onClick, (Composer) obj, iC);
        return Unit.a;
    }
}
