/*
 * On each invoke, casts the first argument to the composer. It then passes that composer, the
 * stored session id, the stored state and c0.k_2.c(1) to ItemListParts.PlayingBars.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioSectionContent implements Function2 {
    public final long sessionId;
    public final e1.h_2 state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ItemListParts.PlayingBars(sessionId, state, composer, c0.k_2.c(1));
        return Unit.INSTANCE;
    }

    public AudioSectionContent(long sessionId, e1.h_2 state, int changed) {
        this.sessionId = sessionId;
        this.state = state;
    }
}
