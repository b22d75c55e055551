/*
 * Renders MemoRingOverlay.StatusMessages for the stored session state. It casts the first argument
 * to the composer, ignores the integer second argument, and keeps nothing from the constructor's
 * int.
 */
package app.memo.ui;

import app.memo3.SessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderRenderer implements Function2 {
    public final SessionStore.SessionState header;

    public HeaderRenderer(SessionStore.SessionState sessionState, int i) {
        this.header = sessionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        int changed = c0.k_2.c(1);
        MemoRingOverlay.StatusMessages(this.header, composer, changed);
        return Unit.INSTANCE;
    }
}
