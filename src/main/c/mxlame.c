/* JNI glue for com.oblanex.ai.lame.LameNative (library "mxlame") on libmp3lame. */
#include <jni.h>
#include <stdint.h>
#include <lame/lame.h>

JNIEXPORT jlong JNICALL
Java_com_oblanex_ai_lame_LameNative_create(JNIEnv *env, jclass cls, jint rate, jint channels, jint kbps, jint quality) {
    lame_global_flags *gf = lame_init();
    if (gf == NULL) return 0;
    lame_set_in_samplerate(gf, rate);
    lame_set_out_samplerate(gf, rate);
    lame_set_num_channels(gf, channels);
    lame_set_mode(gf, channels == 1 ? MONO : JOINT_STEREO);
    lame_set_brate(gf, kbps);
    lame_set_quality(gf, quality);
    lame_set_bWriteVbrTag(gf, 1);
    if (lame_init_params(gf) < 0) {
        lame_close(gf);
        return 0;
    }
    return (jlong) (intptr_t) gf;
}

JNIEXPORT jint JNICALL
Java_com_oblanex_ai_lame_LameNative_encode(JNIEnv *env, jclass cls, jlong handle, jshortArray pcm, jint samples,
                                          jbyteArray out) {
    lame_global_flags *gf = (lame_global_flags *) (intptr_t) handle;
    if (gf == NULL || pcm == NULL || out == NULL) return -1;
    if (samples > (*env)->GetArrayLength(env, pcm)) return -1;
    jsize outLen = (*env)->GetArrayLength(env, out);
    jshort *in = (*env)->GetShortArrayElements(env, pcm, NULL);
    jbyte *buf = (*env)->GetByteArrayElements(env, out, NULL);
    int n;
    if (lame_get_num_channels(gf) == 1)
        n = lame_encode_buffer(gf, in, in, samples, (unsigned char *) buf, outLen);
    else
        n = lame_encode_buffer_interleaved(gf, in, samples / 2, (unsigned char *) buf, outLen);
    (*env)->ReleaseByteArrayElements(env, out, buf, 0);
    (*env)->ReleaseShortArrayElements(env, pcm, in, JNI_ABORT);
    return n;
}

JNIEXPORT jint JNICALL
Java_com_oblanex_ai_lame_LameNative_flush(JNIEnv *env, jclass cls, jlong handle, jbyteArray out) {
    lame_global_flags *gf = (lame_global_flags *) (intptr_t) handle;
    if (gf == NULL || out == NULL) return -1;
    jsize outLen = (*env)->GetArrayLength(env, out);
    jbyte *buf = (*env)->GetByteArrayElements(env, out, NULL);
    int n = lame_encode_flush(gf, (unsigned char *) buf, outLen);
    (*env)->ReleaseByteArrayElements(env, out, buf, 0);
    return n;
}

JNIEXPORT jint JNICALL
Java_com_oblanex_ai_lame_LameNative_lametagFrame(JNIEnv *env, jclass cls, jlong handle, jbyteArray out) {
    lame_global_flags *gf = (lame_global_flags *) (intptr_t) handle;
    if (gf == NULL || out == NULL) return 0;
    jsize outLen = (*env)->GetArrayLength(env, out);
    jbyte *buf = (*env)->GetByteArrayElements(env, out, NULL);
    size_t n = lame_get_lametag_frame(gf, (unsigned char *) buf, (size_t) outLen);
    (*env)->ReleaseByteArrayElements(env, out, buf, 0);
    /* a tag larger than the buffer is not written: report none */
    return n > (size_t) outLen ? 0 : (jint) n;
}

JNIEXPORT void JNICALL
Java_com_oblanex_ai_lame_LameNative_destroy(JNIEnv *env, jclass cls, jlong handle) {
    lame_global_flags *gf = (lame_global_flags *) (intptr_t) handle;
    if (gf != NULL) lame_close(gf);
}
