/*
 * Two-argument callable that renders MemoRingOverlay.TransferOverlay for the stored session state.
 * It ignores both its integer argument and the constructor's int.
 */
package app.memo.ui;

import app.memo3.SessionStore;

public final class DeleteRecordsAction implements jg.o_2 {
    public final SessionStore.SessionState controller;

    public DeleteRecordsAction(SessionStore.SessionState sessionState, int i) {
        this.controller = sessionState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // The flags value comes from c0.k_2.c(1), not from the integer passed in.
        int flags = c0.k_2.c(1);
        MemoRingOverlay.TransferOverlay(this.controller, composer, flags);
        return vf.s_2.a;
    }
}
