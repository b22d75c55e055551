/* JNI glue for com.oblanex.ai.opus.OpusNative (library "mxopus") on libopus. */
#include <jni.h>
#include <stdint.h>
#include <opus/opus.h>

JNIEXPORT jlong JNICALL
Java_com_oblanex_ai_opus_OpusNative_encoderCreate(JNIEnv *env, jclass cls, jint rate, jint channels, jint bitrate) {
    int err = 0;
    OpusEncoder *enc = opus_encoder_create(rate, channels, OPUS_APPLICATION_VOIP, &err);
    if (err != OPUS_OK || enc == NULL) return 0;
    opus_encoder_ctl(enc, OPUS_SET_BITRATE(bitrate));
    /* constant bit rate: every 20 ms packet has the same size (16000 bps -> 40 bytes) */
    opus_encoder_ctl(enc, OPUS_SET_VBR(0));
    return (jlong) (intptr_t) enc;
}

JNIEXPORT jint JNICALL
Java_com_oblanex_ai_opus_OpusNative_encode(JNIEnv *env, jclass cls, jlong state, jshortArray pcm,
                                          jint offset, jint frameSize, jbyteArray outPkt) {
    OpusEncoder *enc = (OpusEncoder *) (intptr_t) state;
    if (enc == NULL || pcm == NULL || outPkt == NULL) return OPUS_BAD_ARG;
    jsize pcmLen = (*env)->GetArrayLength(env, pcm);
    if (offset < 0 || frameSize <= 0 || offset + frameSize > pcmLen) return OPUS_BAD_ARG;
    jsize outLen = (*env)->GetArrayLength(env, outPkt);
    jshort *in = (*env)->GetShortArrayElements(env, pcm, NULL);
    jbyte *out = (*env)->GetByteArrayElements(env, outPkt, NULL);
    int n = opus_encode(enc, (const opus_int16 *) (in + offset), frameSize, (unsigned char *) out, outLen);
    (*env)->ReleaseByteArrayElements(env, outPkt, out, 0);
    (*env)->ReleaseShortArrayElements(env, pcm, in, JNI_ABORT);
    return n;
}

JNIEXPORT jint JNICALL
Java_com_oblanex_ai_opus_OpusNative_encoderLookahead(JNIEnv *env, jclass cls, jlong state) {
    OpusEncoder *enc = (OpusEncoder *) (intptr_t) state;
    opus_int32 lookahead = 0;
    if (enc == NULL) return OPUS_BAD_ARG;
    int err = opus_encoder_ctl(enc, OPUS_GET_LOOKAHEAD(&lookahead));
    return err == OPUS_OK ? lookahead : err;
}

JNIEXPORT void JNICALL
Java_com_oblanex_ai_opus_OpusNative_encoderDestroy(JNIEnv *env, jclass cls, jlong state) {
    OpusEncoder *enc = (OpusEncoder *) (intptr_t) state;
    if (enc != NULL) opus_encoder_destroy(enc);
}

JNIEXPORT jlong JNICALL
Java_com_oblanex_ai_opus_OpusNative_decoderCreate(JNIEnv *env, jclass cls, jint rate, jint channels) {
    int err = 0;
    OpusDecoder *dec = opus_decoder_create(rate, channels, &err);
    if (err != OPUS_OK || dec == NULL) return 0;
    return (jlong) (intptr_t) dec;
}

JNIEXPORT jint JNICALL
Java_com_oblanex_ai_opus_OpusNative_decode(JNIEnv *env, jclass cls, jlong state, jbyteArray pkt, jint pktLen,
                                          jshortArray pcm, jint frameSize) {
    OpusDecoder *dec = (OpusDecoder *) (intptr_t) state;
    if (dec == NULL || pcm == NULL) return OPUS_BAD_ARG;
    if (frameSize > (*env)->GetArrayLength(env, pcm)) return OPUS_BAD_ARG;
    jbyte *in = NULL;
    if (pkt != NULL && pktLen > 0) {
        if (pktLen > (*env)->GetArrayLength(env, pkt)) return OPUS_BAD_ARG;
        in = (*env)->GetByteArrayElements(env, pkt, NULL);
    }
    jshort *out = (*env)->GetShortArrayElements(env, pcm, NULL);
    /* a null or empty packet asks the decoder for packet-loss concealment */
    int n = opus_decode(dec, (const unsigned char *) in, in != NULL ? pktLen : 0, (opus_int16 *) out, frameSize, 0);
    (*env)->ReleaseShortArrayElements(env, pcm, out, 0);
    if (in != NULL) (*env)->ReleaseByteArrayElements(env, pkt, in, JNI_ABORT);
    return n;
}

JNIEXPORT void JNICALL
Java_com_oblanex_ai_opus_OpusNative_decoderDestroy(JNIEnv *env, jclass cls, jlong state) {
    OpusDecoder *dec = (OpusDecoder *) (intptr_t) state;
    if (dec != NULL) opus_decoder_destroy(dec);
}
