/*
 * Speech engine that streams audio to a remote service. Opus packets are buffered in an
 * OggOpusWriter and sent through a SpeechStreamClient in batches, and results reach the listener
 * through a SpeechListenerAdapter. Callers start the engine, feed packets, then either flush to
 * send the remainder and finish, or cancel to dispose of the client. Failures in sending and
 * disposing are caught and dropped, so these methods do not throw for them.
 */
package com.oblanex.ai.memo.ai;

import memo.audio.OggOpusWriter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingAsrEngine implements AsrEngine {
    public static final int $stable = 8;
    private final SpeechStreamClient client;
    private final boolean enableSpeaker;
    private final OggOpusWriter oggEncoder;
    private final String recordId;

    public RecordingAsrEngine(int sampleRateHz, int channelCount, String recordId, boolean enableSpeaker) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        this.recordId = recordId;
        this.enableSpeaker = enableSpeaker;
        ApiCredentialsProvider.INSTANCE.getClass();
        // Credentials are fetched once at construction and handed to the client for the engine's
        // lifetime.
        Credentials credentials = ApiCredentialsProvider.getCredentials();
        this.client = new SpeechStreamClient(credentials, MemoLiveTranscriber.streamEndpoint);
        this.oggEncoder = new OggOpusWriter(sampleRateHz, channelCount);
    }

    @Override // com.oblanex.ai.memo.ai.AsrEngine
    public boolean isReady() {
        // Always reports ready; the connection is opened in start and is not checked here.
        return true;
    }

    @Override // com.oblanex.ai.memo.ai.AsrEngine
    public void start(AsrEngine.Listener speechCallback) {
        this.client.connect(this.recordId, this.enableSpeaker, new SpeechListenerAdapter(speechCallback));
    }

    @Override // com.oblanex.ai.memo.ai.AsrEngine
    public void feedAudio(byte[] opusPacket, short[] samples) {
        byte[] encoded;
        // Only the Opus packet is buffered and sent; samples is just checked for null.
        Intrinsics.checkNotNullParameter(samples, "samples");
        Intrinsics.checkNotNullParameter(opusPacket, "opusPacket");
        OggOpusWriter oggOpusWriter = this.oggEncoder;
        oggOpusWriter.getClass();
        oggOpusWriter.pendingPackets.add(opusPacket);
        // Packets are sent in batches of ten
        if (oggOpusWriter.pendingPackets.size() >= 10) {
            // Example: with nine packets pending, the tenth brings the size to 10 and flush
            // encodes the batch. The nine earlier calls send nothing.
            encoded = oggOpusWriter.flush();
        } else {
            encoded = null;
        }
        byte[] oggData = encoded;
        if (oggData != null) {
            try {
                this.client.sendAudio(oggData);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    @Override // com.oblanex.ai.memo.ai.AsrEngine
    public void flush() {
        byte[] bArrFlush;
        try {
            SpeechStreamClient speechStreamClient = this.client;
            OggOpusWriter oggOpusWriter = this.oggEncoder;
            // With nothing pending, null is passed, so the final call carries no audio.
            if (oggOpusWriter.pendingPackets.isEmpty()) {
                bArrFlush = null;
            } else {
                bArrFlush = oggOpusWriter.flush();
            }
            speechStreamClient.sendFinalAudio(bArrFlush);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override // com.oblanex.ai.memo.ai.AsrEngine
    public void cancel() {
        try {
            this.client.dispose();
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override // com.oblanex.ai.memo.ai.AsrEngine
    public long getPosition() {
        // Reports the client's getIdleMillis value as the position.
        return this.client.getIdleMillis();
    }
}
