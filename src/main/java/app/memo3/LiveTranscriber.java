/*
 * Defines the contract for streaming ring audio into the single shared MemoLiveTranscriber,
 * together with an implementation. start claims the transcriber for a session unless a phone
 * recording in MemoStore is active, and launches a TranscribeLoop job. feedPcm forwards packets
 * while the session holds the transcriber. Once a phone recording becomes active, feedPcm gives
 * the transcriber up, saves the lines so far in entries and publishes them as BROKEN. stop cancels
 * the job and turns whichever lines apply into MemoLiveText. A non-null sessionId marks that this
 * instance owns the stream.
 */
package app.memo3;

import android.content.Context;
import android.util.Log;

import app.memo.model.MemoLiveText;
import com.oblanex.ai.memo.ai.MemoLiveTranscriber;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public interface LiveTranscriber {
    public void feedPcm(byte[] packet, short[] pcm);

    public boolean start(String sessionId, int framesPerPacket, Function0 record, ProgressUpdater callback);

    public List<MemoLiveText> stop();

    public static final class LiveTranscriberImpl implements LiveTranscriber {
        /**
         * Lines saved when the stream was given up; stop returns these when sessionId is already
         * null.
         */
        public volatile List<MemoLiveLine> entries;
        public Job job;
        public int segmentCount;
        public final Context context;
        public final CoroutineScope scope;
        /**
         * Non-null only between a successful start and either stop or a yield; feedPcm drops all
         * input while it is null.
         */
        public volatile String sessionId;

        public LiveTranscriberImpl(Context context) {
            this.context = context;
            // With a SupervisorJob, a failing child job does not cancel the scope, so later start
            // calls can still launch loops.
            this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            this.entries = CollectionsKt.emptyList();
        }

        @Override
        public final void feedPcm(byte[] packet, short[] pcm) {
            Intrinsics.checkNotNullParameter(pcm, "pcm");
            Intrinsics.checkNotNullParameter(packet, "packet");
            String session = this.sessionId;
            if (session == null) {
                return;
            }
            MemoStore.INSTANCE.getClass();
            // A phone recording takes priority. The current lines are saved before sessionId is
            // cleared, so later packets are dropped and stop returns the saved lines. Unlike stop,
            // this path does not reset the transcriber.
            if (((RecordingState) MemoStore.state.getValue()).isActive()) {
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
                // Publishes the saved lines under the BROKEN status, so the session keeps the text
                // it got before the stream was taken over.
                SessionStore.publish(session, TranscriptStatus.BROKEN, this.entries);
                return;
            }
            MemoLiveTranscriber.INSTANCE.getClass();
            MemoLiveTranscriber.feed(packet, pcm);
        }

        @Override
        public final boolean start(String sessionId, int framesPerPacket, Function0 record, ProgressUpdater callback) {
            MemoStore.INSTANCE.getClass();
            // Refuses with false and changes no state when a phone recording already holds the
            // stream.
            if (((RecordingState) MemoStore.state.getValue()).isActive()) {
                Log.i("MemoLive", "手机录音正占着唯一那条实时转写流，本轮戒指长按不出字 session=".concat(sessionId));
                return false;
            }
            this.sessionId = sessionId;
            // Clears lines and the counter left from a previous session before the transcriber
            // starts.
            this.entries = CollectionsKt.emptyList();
            this.segmentCount = 0;
            MemoLiveTranscriber.start(MemoLiveTranscriber.INSTANCE, this.context, sessionId, framesPerPacket, record, false, 48);
            // Any earlier loop job is cancelled before the new one is stored, so this instance
            // keeps at most one running loop.
            Job job = this.job;
            if (job != null) {
                job.cancel(null);
            }
            this.job = TranscribeLoop.launch(this.scope, sessionId, callback);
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
            // After a yield, sessionId is already null and the lines are in entries. Otherwise
            // they are read from the live state, and the transcriber is reset. A second stop
            // returns an empty list because entries was cleared.
            if (session == null) {
                lines = this.entries;
            } else {
                MemoLiveTranscriber.INSTANCE.getClass();
                lines = ((MemoLiveState) MemoLiveTranscriber.currentState().getValue()).lines;
                this.sessionId = null;
                MemoLiveTranscriber.reset();
            }
            this.entries = CollectionsKt.emptyList();
            ArrayList<MemoLiveText> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
            for (MemoLiveLine line : (Iterable<MemoLiveLine>) lines) {
                list.add(new MemoLiveText(line.speakerId, line.text, line.atSec));
            }
            return list;
        }
    }
}
