package app.memo3;

import kotlin.jvm.functions.Function0;

/** 直投会话已收的时长：每包 20 ms。 */
public final class DurationMsProvider implements Function0<Long> {
    public final MemoLiveSessionManager.ActiveSession session;

    public DurationMsProvider(MemoLiveSessionManager.ActiveSession session) {
        this.session = session;
    }

    @Override
    public Long invoke() {
        return session.packetCount * 20L;
    }
}
