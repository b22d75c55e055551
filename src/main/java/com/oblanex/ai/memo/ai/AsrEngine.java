/*
 * Speech recognition engine contract: callers start it with a listener, feed audio packets with
 * their samples, then flush or cancel.
 */
package com.oblanex.ai.memo.ai;

import java.util.List;

public interface AsrEngine {

    public interface Listener {
        void onError(Throwable t);

        void onResult(List<Utterance> utterances);

        void onStart();
    }

    void cancel();

    void feedAudio(byte[] opusPacket, short[] samples);

    void flush();

    long getPosition();

    boolean isReady();

    void start(Listener speechCallback);
}
