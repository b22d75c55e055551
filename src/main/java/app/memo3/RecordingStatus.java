package app.memo3;

/** 手机麦录音的状态（MemoStore.state 里的 status）。 */
public enum RecordingStatus {
    IDLE,
    PREPARING,
    RECORDING,
    PAUSED,
    ERROR
}
