/*
 * Loads the sherpa-onnx-jni library and returns the caught Throwable, or null on success;
 * SherpaSupport caches the result in a lazy value.
 */
package asr;

import kotlin.jvm.functions.Function0;

/**
 * 加载 sherpa-onnx JNI 库. 失败时返回异常, 成功返回 null.
 * */
public final class SherpaLoader implements Function0<Object> {
    @Override
    public final Object invoke() {
        Object result;
        try {
            System.loadLibrary("sherpa-onnx-jni");
            result = null;
        } catch (Throwable e) {
            result = e;
        }
        return result;
    }
}
