/*
 * Behaves the same as HeaderRenderer. It renders MemoRingOverlay.StatusMessages for the stored
 * session state, takes the composer from the first argument, and ignores the integer second
 * argument.
 */
package app.memo.ui;

import app.memo3.SessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderRowRenderer implements Function2 {
    public final SessionStore.SessionState header;

    public HeaderRowRenderer(SessionStore.SessionState sessionState, int i) {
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
