package com.oblanex.ai.opus;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * JNI endpoints into the "mxopus" native library for Opus encoding and decoding.
 */
public final class OpusNative {

    /**
     * The throwable that occurred loading the native library, or null on success.
     */
    public static final Throwable loadError;

    static {
        // A failed load is kept in loadError instead of failing class initialization.
        Object result;
        try {
            System.loadLibrary("mxopus");
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Catching Throwable also covers UnsatisfiedLinkError, which is an Error and not an
            // Exception.
            result = ResultKt.createFailure(e);
        }
        // Check loadError before any native call below; if loading failed, calling them throws
        // UnsatisfiedLinkError.
        loadError = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /**
     * encode, encoderLookahead and encoderDestroy take the handle returned here.
     */
    public static final native long encoderCreate(int rate, int channels, int bitrate);
    public static final native int encode(long state, short[] pcm, int inShorts, int maxOut, byte[] outPkt);
    public static final native void encoderDestroy(long state);

    public static final native int encoderLookahead(long state);

    public static final native long decoderCreate(int rate, int channels);
    public static final native int decode(long state, byte[] pkt, int pktLen, short[] pcm, int frameSize);
    public static final native void decoderDestroy(long state);
}
