/*
 * Unchecked error whose message ends with the failing return code as "(code=N)".
 */
package app.audio.encoder;

/** LAME 库加载或调用失败时抛出，消息末尾附带返回码。 */
public final class EncoderException extends RuntimeException {
    public EncoderException(String message, int code) {
        super(message + " (code=" + code + ")");
    }
}
