/*
 * On each invoke, passes the stored session id and state, the composer from the first argument and
 * c0.k_2.c(changed | 1) to ActivityHistoryModels.renderSubtitle.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TranscriptSectionContent implements Function2 {
    public final long sessionId;
    public final e1.h_2 state;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // OR-ing with 1 always sets the lowest bit: a changed value of 4 becomes 5, and 5 stays 5.
        ActivityHistoryModels.renderSubtitle(sessionId, state, composer, c0.k_2.c(this.changed | 1));
        return Unit.INSTANCE;
    }

    public TranscriptSectionContent(long sessionId, e1.h_2 state, int changed) {
        this.sessionId = sessionId;
        this.state = state;
        this.changed = changed;
    }
}
