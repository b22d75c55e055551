/*
 * Binds a title and a subtitle into a two-argument function that renders
 * ActivityMetricsUi.StepsSummary into the given Composer and ignores the Integer argument's value.
 */
package app.health.ui;

import s0.Composer;
import vf.Unit;

public final class TitledContent implements jg.Function2 {
    public final String subtitle;
    public final String title;

    public TitledContent(String str, String str2, int i) {
        this.title = str;
        this.subtitle = str2;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int iC = c0.k_2.c(1);
        ActivityMetricsUi.StepsSummary(this.title, this.subtitle, (Composer) obj, iC);
        return Unit.a;
    }
}
