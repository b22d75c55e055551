/* Stand-in for libsherpa-onnx-jni.so (sherpa-onnx's JNI library), which is not served here.
 * It holds no code: the stand-in Kotlin classes in stubs/com/k2fsa/sherpa/onnx do the work;
 * this library only lets asr.SherpaLoader's System.loadLibrary("sherpa-onnx-jni") succeed. */
int sherpa_onnx_jni_standin;
