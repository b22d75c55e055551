package app.memo3;

/** 实时转写的状态，录音页和戒指浮层按它出提示。 */
public enum TranscriptStatus {
    IDLE,
    LOADING,
    LISTENING,
    OFF,
    BROKEN,
    NEED_MODEL
}
