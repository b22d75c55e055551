package com.oblanex.ai.lame;

/**
 * JNI endpoints into the "mxlame" native library (LAME MP3 encoder).
 */
public final class LameNative {

    /**
     * The throwable that occurred loading the native library, or null on success.
     */
    public static final Throwable loadError;

    static {
        Throwable error = null;
        try {
            System.loadLibrary("mxlame");
        } catch (Throwable e) {
            error = e;
        }
        loadError = error;
    }

    /** Returns a handle for encode/flush/lametagFrame/destroy, or 0 when lame_init_params fails. */
    public static final native long create(int sampleRate, int channels, int kbps, int quality);
    public static final native int encode(long handle, short[] pcm, int samples, byte[] out);
    public static final native int flush(long handle, byte[] out);
    public static final native int lametagFrame(long handle, byte[] out);
    public static final native void destroy(long handle);
}
