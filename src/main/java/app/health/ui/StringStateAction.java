/*
 * Each b() call reads state.key and passes that string to onAction; the StatusMetric itself is
 * never handed to the callback.
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;

import app.activity.StatusMetric;

public final class StringStateAction implements jg.a_2 {
    public final Function1 onAction;
    public final StatusMetric state;

    public StringStateAction(Function1 onAction, StatusMetric statusMetric) {
        this.onAction = onAction;
        this.state = statusMetric;
    }

    @Override
    public final Object b() {
        String str = state.key;
        onAction.invoke(str);
        return vf.s_2.a;
    }
}
