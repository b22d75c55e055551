package app.memo3;

/** 直投会话的转写进度：转写断了就收掉这条直投会话。 */
public final class ProgressUpdater {
    public final MemoLiveSessionManager manager;
    public final String sessionId;

    public ProgressUpdater(MemoLiveSessionManager manager, String sessionId) {
        this.manager = manager;
        this.sessionId = sessionId;
    }

    public final void update(MemoLiveState state) {
        if (state.status == TranscriptStatus.BROKEN) {
            manager.finishSession(sessionId, "转写断了");
        }
    }
}
