/*
 * Captures a HealthHome, an Android Context and an int; when invoked with a Composer, it renders
 * HealthContent with them.
 */
package app.health.ui;

import android.content.Context;
import app.activity.HealthHome;
import s0.Composer;
import vf.Unit;

public final class ContextContent implements jg.Function2 {
    public final Context context;
    public final HealthHome config;
    /**
     * Taken from the constructor's third argument and passed unchanged as HealthContent's third
     * argument on every invocation.
     */
    public final int changed;

    public ContextContent(HealthHome healthHome, Context context, int i, int i2) {
        this.config = healthHome;
        this.context = context;
        this.changed = i;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        HealthComponentsKt.HealthContent(this.config, this.context, this.changed, (Composer) obj, c0.k_2.c(1));
        return Unit.a;
    }
}
