/*
 * Bridges SpeechStreamClient events to an AsrEngine.Listener: readiness becomes onStart, errors
 * pass straight through, and each live result is reduced to its utterance list.
 */
package com.oblanex.ai.memo.ai;

public final class SpeechListenerAdapter implements SpeechStreamClient.SpeechListener {
    final AsrEngine.Listener listener;

    public SpeechListenerAdapter(AsrEngine.Listener speechSessionCallback) {
        this.listener = speechSessionCallback;
    }

    @Override
    public final void onReady() {
        this.listener.onStart();
    }

    @Override
    public final void onError(CloudApiException error) {
        this.listener.onError(error);
    }

    @Override
    public final void onResult(AsrUtils.LiveResult liveResult) {
        this.listener.onResult(liveResult.getUtterances());
    }
}
