package app.memo3;

import android.content.Context;
import android.util.Log;

import app.memo.model.MemoLiveText;
import com.oblanex.ai.memo.ai.MemoLiveTranscriber;
import app.memo.ui2.TextTruncation;

import java.util.ArrayList;
import java.util.List;

import collections.EmptyList;
import collections.IterableUtils;
import contexts.CoroutineContext;
import coroutines.BuildersKt;
import coroutines.CoroutineScopeKt;
import coroutines.DispatcherProvider;
import coroutines.Job;
import coroutines.LaunchedJob;
import functions.Function0;
import runtime.Intrinsics;
import scopes.DefaultDispatcher;

public interface LiveTranscriber {
    public void feedPcm(byte[] packet, short[] pcm);

    public boolean start(String sessionId, int framesPerPacket, Function0 record, ProgressUpdater callback);

    public List<MemoLiveText> stop();

    public static final class LiveTranscriberImpl implements LiveTranscriber {
        /**
         * volatile so feedPcm, start and stop see each other's writes across threads.
         */
        public volatile List<MemoLiveLine> entries;
        public LaunchedJob job;
        public int segmentCount;
        public final Context context;
        public final DefaultDispatcher scope;
        public volatile String sessionId;

        public LiveTranscriberImpl(Context context) {
            this.context = context;
            this.scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(TextTruncation.emptyState(), DispatcherProvider.INSTANCE));
            this.entries = EmptyList.INSTANCE;
        }

        @Override
        public final void feedPcm(byte[] packet, short[] pcm) {
            Intrinsics.checkNotNullParameter(pcm, "pcm");
            Intrinsics.checkNotNullParameter(packet, "packet");
            // No session means the stream was never started or has already been yielded, so the
            // packet is dropped.
            String session = this.sessionId;
            if (session == null) {
                return;
            }
            MemoStore.INSTANCE.getClass();
            // A phone recording now holds the single live stream. Keep the lines so far, clear the
            // session, cancel the loop and publish the transcript as BROKEN. The recording itself
            // is untouched.
            if (((RecordingState) MemoStore.stateHolder.flow.getValue()).isActive()) {
                MemoLiveTranscriber.INSTANCE.getClass();
                this.entries = ((MemoLiveState) MemoLiveTranscriber.currentState().getValue()).lines;
                this.sessionId = null;
                Job job = this.job;
                if (job != null) {
                    job.cancel(null);
                }
                this.job = null;
                Log.w("MemoLive", "手机录音开起来了，戒指长按这条让出实时转写流，文字停在 " + this.entries.size() + " 行（录音本身不受影响）session=" + session);
                SessionStore.INSTANCE.getClass();
                SessionStore.publish(session, TranscriptStatus.BROKEN, this.entries);
                return;
            }
            MemoLiveTranscriber.INSTANCE.getClass();
            MemoLiveTranscriber.feed(packet, pcm);
        }

        @Override
        public final boolean start(String sessionId, int framesPerPacket, Function0 record, ProgressUpdater callback) {
            MemoStore.INSTANCE.getClass();
            // Refuses while a phone recording holds the live stream. A false return means no text
            // this round.
            if (((RecordingState) MemoStore.stateHolder.flow.getValue()).isActive()) {
                Log.i("MemoLive", "手机录音正占着唯一那条实时转写流，本轮戒指长按不出字 session=".concat(sessionId));
                return false;
            }
            // Set before the transcriber starts so that packets are accepted at once.
            this.sessionId = sessionId;
            this.entries = EmptyList.INSTANCE;
            this.segmentCount = 0;
            MemoLiveTranscriber.start(MemoLiveTranscriber.INSTANCE, this.context, sessionId, framesPerPacket, record, false, 48);
            // Any earlier loop is cancelled, so only one loop runs.
            Job job = this.job;
            if (job != null) {
                job.cancel(null);
            }
            this.job = BuildersKt.launch(this.scope, null, new TranscribeLoop(this, sessionId, callback, null), 3);
            return true;
        }

        @Override
        public final List<MemoLiveText> stop() {
            Iterable lines;
            String session = this.sessionId;
            Job job = this.job;
            if (job != null) {
                job.cancel(null);
            }
            this.job = null;
            // After a yield, the lines saved at that moment are returned. Otherwise they are read
            // now and the transcriber is reset.
            if (session == null) {
                lines = this.entries;
            } else {
                MemoLiveTranscriber.INSTANCE.getClass();
                lines = ((MemoLiveState) MemoLiveTranscriber.currentState().getValue()).lines;
                this.sessionId = null;
                MemoLiveTranscriber.reset();
            }
            // Cleared so that a second stop returns an empty list.
            this.entries = EmptyList.INSTANCE;
            ArrayList<MemoLiveText> list = new ArrayList<>(IterableUtils.size(lines));
            for (MemoLiveLine line : (Iterable<MemoLiveLine>) lines) {
                list.add(new MemoLiveText(line.speakerId, line.text, line.atSec));
            }
            return list;
        }
    }
}
