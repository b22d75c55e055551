package audio.opus;

/** Opus 编码/解码失败；消息末尾附带原生返回值。 */
public final class OpusException extends RuntimeException {
    /**
     * @param message 错误描述
     * @param code    原生返回值
     */
    public OpusException(String message, int code) {
        // For example, a failed load with code -1 ends in " (code=-1)". The constructors use -1
        // when no native code exists.
        super(message + " (code=" + code + ")");
        // Runs after `super`, which Java requires first, so the message is already built by then.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    }
}
