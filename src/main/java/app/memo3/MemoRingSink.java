/*
 * Receives ring audio through the storage-style interface methods and turns each recording session
 * into a published memo record. An offline transfer opens a session with loadString, streams
 * 40-byte packets through saveBytes and writeBytes into that session's decoder and audio writer,
 * and ends with hasKey, which publishes only when the packet count matches the expected count. A
 * long press opens through readString: if a listener is registered it goes to
 * MemoLiveSessionManager, which produces text only; otherwise a live disk session is opened, and
 * writeString later publishes or discards it. Sessions are kept in a concurrent map keyed by a
 * random UUID, and the conditional remove calls decide which caller finishes or discards each one.
 * Progress and session state are shared with the UI through MutableStateFlow fields on
 * MemoRingSync and SessionStore.
 */
package app.memo3;

import android.util.Log;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.memo.model.MemoLiveText;
import app.memo.model.MemoRecord;
import app.storage.FileStore;
import app.storage.KeyValueStore;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import listeners.ListenerHolder;
import memo.audio.AudioLevels;
import memo.audio.MemoAudioArtifact;
import memo.audio.MemoAudioStore;
import memo.audio.MemoAudioWriter;
import memo.audio.RingAudioProcessor;

/**
 * 戒指录音会话：把戒指上传的 40 字节 Opus 包解码后落盘，收尾时发布成速记；
 * 长按时会话可交给直投会话（只转文字）或挂上实时转写。
 */
public final class MemoRingSink implements FileStore, KeyValueStore {
    public static volatile boolean ready;
    public static final Marker sentinel = new Marker();

    /** 当前的实时录音会话 ID。 */
    public volatile String activeSessionId;
    /**
     * Creates one audio writer per session in openSession; publishSession also asks it to delete
     * the stored files of a record whose publish failed.
     */
    public final MemoAudioStore store;
    /**
     * Receives the finished MemoRecord in publishSession; if it throws, the record's stored audio
     * files are deleted and the publish counts as failed.
     */
    public final kotlin.jvm.functions.Function1 publisher;
    /**
     * Used for session timestamps: lastActiveTime on each written packet, the timeout check in
     * openSession, and the fallback creation time in publishSession.
     */
    public final Function0<Long> clock;
    public final Function0<RingAudioProcessor> encoderFactory;
    public final LiveTranscriber liveTranscriber;
    /**
     * All open disk sessions, both offline and live. Removal with remove(id, session) succeeds for
     * only one caller, so a session is finished, discarded or timed out at most once.
     */
    public final ConcurrentHashMap<String, Session> sessions;
    /**
     * Handles long presses claimed by a listener. It shares this sink's encoder factory and live
     * transcriber, and its sessions never enter the sessions map.
     */
    public final MemoLiveSessionManager liveSink;

    public MemoRingSink(MemoAudioStore store, kotlin.jvm.functions.Function1 publisher, LiveTranscriber liveTranscriber) {
        // The clock and the encoder factory are fixed here, so each session gets a fresh
        // RingAudioProcessor from RingAudioProcessor.create.
        ClockReference clockRef = ClockReference.CLOCK;
        AudioProcessorFactory factory = new AudioProcessorFactory(0, RingAudioProcessor.class, RingAudioProcessor.class, "create",
                "create()Lcom/oblanex/ai/memo/audio/RingAudioProcessor;", 0);
        this.store = store;
        this.publisher = publisher;
        this.clock = clockRef;
        this.encoderFactory = factory;
        this.liveTranscriber = liveTranscriber;
        this.sessions = new ConcurrentHashMap<>();
        this.liveSink = new MemoLiveSessionManager(this.encoderFactory, liveTranscriber);
    }

    /**
     * Closes the writer and the decoder in two separate try blocks, so a failure while closing the
     * writer still lets the decoder close. Both failures are swallowed.
     */
    public static void closeSession(Session session) {
        try {
            session.writer.close();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            session.encoder.close();
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
    }

    /** 收掉会话上的实时缓冲：把攒下的电平作为一段记下，并累计它的采样数、包数和时长。 */
    public static void drainPending(Session session) {
        // Reads the buffer once into a local, so the null check and every later use see the same
        // object even if another thread changes the volatile field.
        PhoneMicRecorder liveBuffer = session.liveBuffer;
        if (liveBuffer == null) {
            return;
        }
        // Cleared before the buffer is drained, so saveBytes starts writing packets to disk again
        // and writeString no longer refuses to finish this session.
        session.liveBuffer = null;
        Object result;
        try {
            // The envelope is copied while holding its own lock. If the copy fails, an empty chunk
            // is recorded instead, so the chunk list still gets one entry for this buffer.
            synchronized (liveBuffer.envelope) {
                result = CollectionsKt.toList(liveBuffer.envelope);
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        List<Integer> emptyList = CollectionsKt.emptyList();
        List<Integer> chunk = (List<Integer>) (result instanceof Result.Failure ? emptyList : result);
        try {
            // Stopping happens after the copy and before sampleCount is read. Any failure to stop
            // is swallowed, so the counters below are updated anyway.
            liveBuffer.stopAndCollect();
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        session.chunks.add(chunk);
        session.liveSamples += liveBuffer.sampleCount;
        long livePackets = session.livePackets;
        // Uses 320 samples per packet and 16 samples per millisecond. For example, 32000 buffered
        // samples add 100 packets and 2000 ms to the session totals.
        session.livePackets = liveBuffer.sampleCount / 320 + livePackets;
        long liveDurationMs = session.liveDurationMs;
        session.liveDurationMs = liveBuffer.sampleCount / 16 + liveDurationMs;
    }

    /**
     * Any exception thrown by Log.w itself is swallowed, so logging can never break the caller's
     * flow.
     */
    public static void logWarn(String warn, Throwable th) {
        try {
            Log.w("MemoRingSink", warn, th);
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
    }

    /** 传输结束：包数与预期一致且没失败才发布，否则作废会话。 */
    @Override
    public final boolean hasKey(long expectedPackets, String sessionId) {
        // Removes the session first, so a late packet for this id finds nothing in writeBytes and
        // returns false.
        Session session = this.sessions.remove(sessionId);
        if (session != null) {
            long frameCount = session.frameCount;
            // Publishes only if no write failed and the ring reported a positive count equal to
            // the packets actually written. For example, 300 expected against 299 written discards
            // the session.
            if (!session.failed && expectedPackets > 0L && expectedPackets == frameCount) {
                boolean published = publishSession(sessionId, session, CollectionsKt.emptyList());
                MutableStateFlow progressState = MemoRingSync.progress;
                Object current;
                MemoRingSync.Progress progress;
                // Compare-and-set loop: progress is cleared only when the last file has been
                // reached. For example, index 3 of 3 becomes null, while index 2 of 3 is kept so
                // later files keep showing progress.
                do {
                    current = progressState.getValue();
                    progress = (MemoRingSync.Progress) current;
                    if (progress != null && progress.getFileIndex() >= progress.getFileTotal()) {
                        progress = null;
                    }
                } while (!progressState.compareAndSet(current, progress));
                return published;
            }
            // Also reached when expectedPackets is zero or negative. In that case the session is
            // discarded even if its counts happen to match.
            logWarn("戒指录音校验不过：期望 " + expectedPackets + " 包、实到 " + frameCount + " 包、failed=" + session.failed, null);
            closeSession(session);
            MutableStateFlow progressState = MemoRingSync.progress;
            Object current;
            MemoRingSync.Progress progress;
            do {
                current = progressState.getValue();
                progress = (MemoRingSync.Progress) current;
                if (progress != null && progress.getFileIndex() >= progress.getFileTotal()) {
                    progress = null;
                }
            } while (!progressState.compareAndSet(current, progress));
        }
        return false;
    }

    /**
     * 长按开始：已有实时会话就沿用；有直投监听时交给直投会话（只转文字不落速记）；
     * 否则开一条实时落盘会话并尽量挂上实时转写。起不来返回 null。
     */
    @Override
    public final String readString(long createdAtMs, String mac) {
        String activeId = this.activeSessionId;
        // A press that arrives while a live disk session is already registered reuses that session
        // instead of opening a second one.
        if (activeId != null && this.sessions.containsKey(activeId)) {
            Session activeSession = this.sessions.get(activeId);
            // If audio is still sitting in the phone-side live buffer, it is drained into the
            // session's chunks and the session's source is set back to RING. The same id is
            // returned either way.
            if (activeSession != null && activeSession.liveBuffer != null) {
                String activeId2 = this.activeSessionId;
                if (activeId2 != null) {
                    Session activeSession2 = this.sessions.get(activeId2);
                    if (activeSession2 != null && activeSession2.liveBuffer != null) {
                        drainPending(activeSession2);
                        SessionStore.SessionSource ringSource = SessionStore.SessionSource.RING;
                        SessionStore.setSource(activeId2, ringSource);
                    }
                }
            }
            return activeId;
        }
        Reference reference = ListenerHolder.ref;
        // The listener is held through a Reference and can be null. Only a present listener routes
        // this press to the text-only path.
        ListenerHolder.Listener listener = reference != null ? (ListenerHolder.Listener) reference.get() : null;
        if (listener != null) {
            MemoLiveSessionManager liveSessionManager = this.liveSink;
            MemoLiveSessionManager.ActiveSession previous;
            synchronized (liveSessionManager.lock) {
                previous = liveSessionManager.activeSession;
            }
            // Only one text-only session can be active at a time. A previous one that was never
            // finished is closed with a reason before the new one starts.
            if (previous != null) {
                String warn = "上一条直投会话还没收尾就又开了一条，先收掉上一条 session=".concat(previous.sessionId);
                try {
                    Log.w("MemoLive", warn, null);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                liveSessionManager.finishSession(previous.sessionId, "新的长按开始");
            }
            String sessionId = UUID.randomUUID().toString();
            RingAudioProcessor opusEncoder = liveSessionManager.sinkProvider.invoke();
            // Without transcoding, nothing can be transcribed. The new encoder is closed, the
            // listener is told the voice input is complete, and the method falls through to return
            // null.
            if (!opusEncoder.isTranscoding()) {
                try {
                    opusEncoder.close();
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                String warn2 = "dctX 这次长按什么都不会发生：" + "本机没有可用的 Opus 原生库（戒指音频走透传）mac=".concat(mac);
                try {
                    Log.w("MemoLive", warn2, null);
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
                listener.onVoiceComplete();
            } else {
                MemoLiveSessionManager.ActiveSession activeSession2 = new MemoLiveSessionManager.ActiveSession(sessionId, listener, opusEncoder);
                // The encoder's frame listener is attached and the session is stored as active
                // only after the recorder agrees to start. Before that, saveBytes cannot see this
                // session.
                if (liveSessionManager.recorder.start(sessionId, opusEncoder.startOffset(), new DurationMsProvider(activeSession2), new ProgressUpdater(liveSessionManager, sessionId))) {
                    opusEncoder.setFrameListener(new PacketForwarder(liveSessionManager));
                    synchronized (liveSessionManager.lock) {
                        liveSessionManager.activeSession = activeSession2;
                    }
                    String info = "dctX 认领了这次长按，音频只转文字不落速记 mac=" + mac + " session=" + sessionId;
                    try {
                        Log.i("MemoLive", info);
                    } catch (Throwable th4) {
                        ResultKt.createFailure(th4);
                    }
                    return sessionId;
                }
                // Reached when the recorder refuses to start: the encoder is closed, the listener
                // is told the voice input is complete, and null is returned.
                try {
                    opusEncoder.close();
                } catch (Throwable th5) {
                    ResultKt.createFailure(th5);
                }
                String warn4 = "dctX 这次长按什么都不会发生：" + "端侧转写没开起来 mac=" + mac + " session=" + sessionId;
                try {
                    Log.w("MemoLive", warn4, null);
                } catch (Throwable th6) {
                    ResultKt.createFailure(th6);
                }
                listener.onVoiceComplete();
            }
        } else {
            // Live sessions use the "ring_live" kind. The id is stored as the active one so that a
            // repeated press reuses it.
            String newSessionId = openSession(mac, createdAtMs, true);
            if (newSessionId != null) {
                this.activeSessionId = newSessionId;
                MutableStateFlow sessionsState = SessionStore.sessionsState;
                List empty = CollectionsKt.emptyList();
                // Publishes a fresh state for this session with zero durations, empty lists and
                // transcription OFF, so the UI can show a live recording.
                SessionStore.SessionState sessionState = new SessionStore.SessionState(newSessionId, SessionStore.SessionSource.RING, false, 0L, 0L, empty, empty, TranscriptStatus.OFF);
                sessionsState.setValue(sessionState);
                String log = "实时录音开始 session=".concat(newSessionId);
                try {
                    Log.i("MemoLive", log);
                } catch (Throwable th7) {
                    ResultKt.createFailure(th7);
                }
                SessionStore.activeRingSink = this;
                Session session = this.sessions.get(newSessionId);
                if (session != null) {
                    RingAudioProcessor encoder = session.encoder;
                    // Without transcoding, the session still records to disk. It is returned
                    // without live transcription, and no frame listener is attached.
                    if (!encoder.isTranscoding()) {
                        logWarn("本机没有可用的 Opus 原生库（戒指音频走透传），本轮长按不开实时转写 session=".concat(newSessionId), null);
                        return newSessionId;
                    }
                    // PCM frames are forwarded to the transcriber only if it started. If it did
                    // not, the recording goes on to disk without transcription.
                    if (this.liveTranscriber.start(newSessionId, encoder.startOffset(), new ElapsedTimeSupplier(), null)) {
                        encoder.setFrameListener(new PcmForwarder(this));
                    }
                }
                return newSessionId;
            }
        }
        return null;
    }

    @Override
    public final void setBounds(int fileIndex, int fileTotal, int received, int expected) {
        // Replaces the whole progress value with no compare-and-set loop, so the last caller wins.
        MutableStateFlow progressState = MemoRingSync.progress;
        MemoRingSync.Progress progress = new MemoRingSync.Progress(fileIndex, fileTotal, received, expected);
        progressState.setValue(progress);
    }

    /** 收到一包：直投会话直接喂解码器，落盘会话（非实时缓冲中）写盘。 */
    @Override
    public final boolean saveBytes(String sessionId, byte[] packet) {
        // Packets for a session owned by the live manager never reach the sessions map or the disk
        // writer.
        if (this.liveSink.isActive(sessionId)) {
            MemoLiveSessionManager liveSessionManager = this.liveSink;
            MemoLiveSessionManager.ActiveSession active;
            synchronized (liveSessionManager.lock) {
                active = liveSessionManager.activeSession;
            }
            if (active != null) {
                // The id is checked again under the lock snapshot, because the active session can
                // change between isActive and reading activeSession.
                if (!active.sessionId.equals(sessionId)) {
                    active = null;
                }
                if (active != null) {
                    // A packet that is not 40 bytes ends the whole text-only session rather than
                    // only dropping that packet.
                    if (packet.length != 40) {
                        String warn = "包长不对（" + packet.length + " != 40），收掉这条 session=" + sessionId;
                        try {
                            Log.w("MemoLive", warn, null);
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                        liveSessionManager.finishSession(sessionId, "包长违例");
                        return false;
                    }
                    try {
                        active.encoder.processPacket(packet);
                        // Counts only packets that decoded without throwing. A decode failure
                        // finishes the session and returns false.
                        active.packetCount += 1L;
                        return true;
                    } catch (Throwable th) {
                        String warn = "dctX 直投的音频包处理失败，收掉这条 session=".concat(sessionId);
                        try {
                            Log.w("MemoLive", warn, th);
                        } catch (Throwable th2) {
                            ResultKt.createFailure(th2);
                        }
                        liveSessionManager.finishSession(sessionId, "处理失败");
                        return false;
                    }
                }
            }
        } else {
            Session session = this.sessions.get(sessionId);
            if (session != null) {
                // While a phone-side live buffer is attached, the packet is accepted but not
                // written, and frameCount does not grow.
                if (session.liveBuffer != null) {
                    return true;
                }
                return writeBytes(sessionId, packet);
            }
        }
        return false;
    }

    /** 用会话当前的包数和电平更新会话状态（时长按每包 20ms 计）。 */
    @Override
    public final void removeKey(String sessionId) {
        if (!this.liveSink.isActive(sessionId)) {
            Session session = this.sessions.get(sessionId);
            if (session != null) {
                long frameCount = session.frameCount;
                // While the live buffer is attached, levels come from the session's own liveLevels
                // deque; otherwise they come from the decoder's recent levels.
                List<Integer> levels = session.liveBuffer != null ? CollectionsKt.toList(session.liveLevels) : session.encoder.recentLevels();
                MutableStateFlow sessionsState = SessionStore.sessionsState;
                Object current;
                SessionStore.SessionState state;
                do {
                    current = sessionsState.getValue();
                    state = (SessionStore.SessionState) current;
                    if (state != null && state.sessionId.equals(sessionId)) {
                        // Only a state whose id matches this session is replaced. For example, 150
                        // written packets give a duration of 3000 ms. A state for any other
                        // session is written back unchanged.
                        state = SessionStore.SessionState.copy(state, null, frameCount * 20L, 0L, levels, null, null, 215);
                    }
                } while (!sessionsState.compareAndSet(current, state));
            }
        }
    }

    /** 长按结束：直投会话收尾；实时落盘会话够 25 包且没失败就发布，否则作废。 */
    @Override
    public final boolean writeString(String sessionId, String reason, int gapCount) {
        if (this.liveSink.isActive(sessionId)) {
            // Text-only sessions are finished by the live manager, and true is returned whether or
            // not any audio arrived.
            this.liveSink.finishSession(sessionId, reason);
            return true;
        }
        Session session = this.sessions.get(sessionId);
        if (session != null) {
            if (gapCount > 0) {
                logWarn("实时录音有 " + gapCount + " 次断号（已照常保存，实时没有重传）", null);
            }
            // A session whose phone-side live buffer is still attached is not ended. It stays in
            // the map and false is returned.
            if (session.liveBuffer != null) {
                return false;
            }
            // Only the caller that wins this conditional remove finishes the session. A second
            // call for the same id finds no session and returns true without doing anything.
            if (this.sessions.remove(sessionId, session)) {
                drainPending(session);
                if (SessionStore.activeRingSink == this) {
                    SessionStore.activeRingSink = null;
                }
                if (Intrinsics.areEqual(this.activeSessionId, sessionId)) {
                    this.activeSessionId = null;
                }
                // The transcriber is stopped before publishing, so its collected text goes into
                // the record. The frame listener is detached so no more frames are forwarded.
                List<MemoLiveText> liveText = this.liveTranscriber.stop();
                session.encoder.setFrameListener(null);
                long packets = session.frameCount + session.livePackets;
                // The minimum counts disk packets plus packets from the live buffer. For example,
                // 20 written plus 10 buffered makes 30, which is at least 25 (about 500 ms at 20
                // ms a packet) and is published.
                if (!session.failed && packets >= 25L) {
                    publishSession(sessionId, session, liveText);
                    SessionStore.clearLive(sessionId);
                    return true;
                }
                boolean failed = session.failed;
                logWarn(new StringBuilder("实时录音没有足够音频（").append(reason).append("）：").append(packets)
                        .append(" 包 < 25、failed=").append(failed).toString(), null);
                // A discarded session still has its live state cleared, and true is returned. Only
                // the log records that nothing was published.
                closeSession(session);
                SessionStore.clearLive(sessionId);
                return true;
            }
        }
        return true;
    }

    /** 写入一个 40 字节 Opus 包；失败时标记会话失败，不向调用方抛出。 */
    @Override
    public final boolean writeBytes(String sessionId, byte[] packet) {
        Session session = this.sessions.get(sessionId);
        // After the first failure every later packet is rejected, so the count check in hasKey or
        // writeString then discards the session.
        if (session == null || session.failed) {
            return false;
        }
        try {
            if (packet.length != 40) {
                throw new IllegalArgumentException("Opus 包必须是 40 字节，实际 " + packet.length);
            }
            // One input packet can produce zero or more output frames. frameCount counts input
            // packets, which is what hasKey compares with the expected count.
            Iterable<byte[]> frames = session.encoder.processPacket(packet);
            MemoAudioWriter writer = session.writer;
            for (byte[] frame : frames) {
                writer.writePacket(frame);
            }
            session.frameCount += 1L;
            // Refreshing the activity time keeps this session from being dropped by the 15-minute
            // timeout in openSession.
            session.lastActiveTime = this.clock.invoke().longValue();
            return true;
        } catch (Throwable th) {
            logWarn("戒指音频包写入失败", th);
            session.failed = true;
            return false;
        }
    }

    /** 事务结束：作废所有未收尾的离线会话并重置进度状态。 */
    @Override
    public final void deleteFile(String reason) {
        ConcurrentHashMap<String, Session> sessions = this.sessions;
        Collection<Session> values = sessions.values();
        int index = 0;
        int offlineCount;
        if (values.isEmpty()) {
            offlineCount = 0;
        } else {
            offlineCount = 0;
            for (Session session : values) {
                // Counts only sessions that are not live. The negative check guards against the
                // count overflowing an int.
                if (!session.live && ++offlineCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (offlineCount > 0) {
            logWarn("事务结束时还剩 " + offlineCount + " 个未收尾的**离线**会话，一并作废（" + reason + "）", null);
            Set<Map.Entry<String, Session>> entrySet = sessions.entrySet();
            // Works on a snapshot of the entries, so the conditional removes below do not run into
            // changes made to the map while iterating.
            List<Map.Entry<String, Session>> entries = CollectionsKt.toList(entrySet);
            ArrayList<Map.Entry<String, Session>> offline = new ArrayList<>();
            for (Map.Entry<String, Session> entry : entries) {
                if (!entry.getValue().live) {
                    offline.add(entry);
                }
            }
            int size = offline.size();
            while (index < size) {
                Map.Entry<String, Session> entry = offline.get(index);
                index++;
                String sessionId = entry.getKey();
                Session session = entry.getValue();
                // A session already removed by another path, such as hasKey, is skipped, so it is
                // never closed twice.
                if (sessions.remove(sessionId, session)) {
                    closeSession(session);
                    MutableStateFlow progressState = MemoRingSync.progress;
                    Object current;
                    MemoRingSync.Progress progress;
                    do {
                        current = progressState.getValue();
                        progress = (MemoRingSync.Progress) current;
                        if (progress != null && progress.getFileIndex() >= progress.getFileTotal()) {
                            progress = null;
                        }
                    } while (!progressState.compareAndSet(current, progress));
                }
            }
        }
        // After this cleanup, progress is cleared and the minimized flag is reset, even when there
        // were no offline sessions. Live sessions are left in the map.
        MemoRingSync.progress.setValue(null);
        MutableStateFlow activeState = MemoRingSync.minimized;
        activeState.setValue(Boolean.FALSE);
    }

    @Override
    public final String loadString(long createdAtMs, String deviceId) {
        // Offline sessions use the "ring" kind and do not become the active session.
        return openSession(deviceId, createdAtMs, false);
    }

    @Override
    public final void removeFile(String sessionId) {
        MutableStateFlow progressState = MemoRingSync.progress;
        // Blank ids are ignored. Other ids are added to the ackFailed set with a compare-and-set
        // loop, so adds made at the same time are not lost, and a duplicate id leaves the set
        // unchanged.
        if (!StringsKt.isBlank(sessionId)) {
            MutableStateFlow linesState = MemoRingSync.ackFailed;
            Object current;
            while (!linesState.compareAndSet(current = linesState.getValue(), SetsKt.plus((Set) current, sessionId))) {
            }
        }
    }

    @Override
    public final void clearFolder(String sessionId) {
        // Removing and closing the session discards it without publishing. Any stored output is
        // left as is.
        Session session = this.sessions.remove(sessionId);
        if (session != null) {
            closeSession(session);
            MutableStateFlow progressState = MemoRingSync.progress;
            Object current;
            MemoRingSync.Progress progress;
            do {
                current = progressState.getValue();
                progress = (MemoRingSync.Progress) current;
                if (progress != null && progress.getFileIndex() >= progress.getFileTotal()) {
                    progress = null;
                }
            } while (!progressState.compareAndSet(current, progress));
        }
    }

    /** 作废会话；实时会话还要停掉实时转写并清掉实时状态。 */
    public final void disposeSession(Session session, String sessionId) {
        // Only live sessions hold the shared transcriber, the active id and the SessionStore
        // registration, so only they need this extra cleanup.
        if (session.live) {
            if (Intrinsics.areEqual(this.activeSessionId, sessionId)) {
                this.activeSessionId = null;
            }
            try {
                this.liveTranscriber.stop();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            session.encoder.setFrameListener(null);
            if (SessionStore.activeRingSink == this) {
                SessionStore.activeRingSink = null;
            }
            SessionStore.clearLive(sessionId);
        }
        try {
            session.writer.close();
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        try {
            session.encoder.close();
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
    }

    /** 开会话：先作废超时 15 分钟的会话，会话数到 4 时作废最旧的，再起音频流和解码器。 */
    public final String openSession(String mac, long createdAtMs, boolean live) {
        // Sessions idle for more than 900000 ms (15 minutes) are discarded first, by iterating a
        // snapshot of the map.
        long nowMs = this.clock.invoke().longValue();
        Set<Map.Entry<String, Session>> entrySet = this.sessions.entrySet();
        Iterator<Map.Entry<String, Session>> it = CollectionsKt.toList(entrySet).iterator();
        while (it.hasNext()) {
            Map.Entry<String, Session> entry = it.next();
            String sessionId = entry.getKey();
            Session session = entry.getValue();
            if (nowMs - session.lastActiveTime > 15L * 60L * 1000L) {
                this.sessions.remove(sessionId, session);
                logWarn("戒指录音会话超时未收尾，强制作废：".concat(sessionId), null);
                disposeSession(session, sessionId);
            }
        }
        // At four or more sessions, the first size minus 3 entries in EntryValueComparator order
        // are discarded. For example, with 4 open, 1 is dropped, leaving 3 plus the new one.
        if (this.sessions.size() >= 4) {
            Set<Map.Entry<String, Session>> entrySet2 = this.sessions.entrySet();
            List<Map.Entry<String, Session>> sorted = CollectionsKt.sortedWith(entrySet2, new EntryValueComparator<>());
            for (Map.Entry<String, Session> entry2 : CollectionsKt.take(sorted, this.sessions.size() - 3)) {
                String sessionId2 = entry2.getKey();
                Session session2 = entry2.getValue();
                this.sessions.remove(sessionId2, session2);
                logWarn("戒指录音会话数超上限，作废最旧的一个：".concat(sessionId2), null);
                disposeSession(session2, sessionId2);
            }
        }
        String uuid = UUID.randomUUID().toString();
        RingAudioProcessor encoder = this.encoderFactory.invoke();
        try {
            // If the writer cannot be created, the fresh encoder is closed, nothing is added to
            // the map, and null is returned.
            MemoAudioWriter writer = MemoAudioStore.create(this.store, uuid, live ? "ring_live" : "ring", createdAtMs, encoder.startOffset());
            this.sessions.put(uuid, new Session(writer, encoder, mac, createdAtMs, this.clock.invoke().longValue(), live));
            return uuid;
        } catch (Throwable th) {
            try {
                encoder.close();
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
            logWarn((live ? "实时" : "戒指") + "录音落盘会话建不出来（" + mac + "）", th);
            return null;
        }
    }

    /** 收尾并发布记录；落库失败时回收已发布的文件。 */
    public final boolean publishSession(String sessionId, Session session, List<MemoLiveText> realtimeText) {
        MemoAudioWriter writer = session.writer;
        RingAudioProcessor encoder = session.encoder;
        MemoAudioArtifact artifact;
        try {
            // The decoder's remaining output is flushed into the writer before finishing, so the
            // last frames are not lost.
            for (byte[] packet : encoder.flush()) {
                writer.writePacket(packet);
            }
            // The total sample count is disk packets × 320 plus live samples. For example, 100
            // packets and 8000 live samples give 40000.
            artifact = writer.finish(session.frameCount * 320 + session.liveSamples);
        } catch (Throwable th) {
            logWarn("戒指录音发布失败", th);
            closeSession(session);
            return false;
        }
        String kind = session.live ? "ring_live" : "ring";
        Function0<Long> now = this.clock;
        long startTime = session.startTime;
        // A start time of zero or less is replaced by the clock's current time.
        long createdAt = startTime <= 0L ? now.invoke().longValue() : startTime;
        int durationSec = artifact.durationSec;
        String audioPath = artifact.audioPath;
        ArrayList<List<Integer>> chunks = session.chunks;
        List<Integer> waveform;
        // With no live chunks, the decoder's own level summary is the waveform. Otherwise the
        // levels not yet in chunks are added as a final chunk, and all chunks are flattened and
        // downsampled.
        if (chunks.isEmpty()) {
            waveform = encoder.levelSummary();
        } else {
            session.flushChunks();
            waveform = AudioLevels.downsampleEnvelope(CollectionsKt.flatten(chunks));
        }
        MemoRecord memoRecord = new MemoRecord(sessionId, kind, "note", null, false, createdAt, durationSec, audioPath, waveform, null, null, null, null, null, realtimeText, null, 133168152);
        try {
            this.publisher.invoke(memoRecord);
        } catch (Throwable th2) {
            try {
                logWarn("戒指录音落库失败，回收已发布的文件族", th2);
                try {
                    MemoAudioStore audioStore = this.store;
                    String audioRelativePath = artifact.audioPath;
                    // Files are deleted only when a stem can be parsed from the audio path. Errors
                    // during deletion are swallowed, and false is returned.
                    String stem = MemoAudioStore.StemParser.stemOf(audioRelativePath);
                    if (stem != null) {
                        audioStore.deleteArtifacts(stem);
                    }
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
                return false;
            } finally {
                // On both the failure and the success path, the writer is notified that it is
                // closed and the decoder is closed.
                writer.notifyClosed();
                try {
                    encoder.close();
                } catch (Throwable th4) {
                    ResultKt.createFailure(th4);
                }
            }
        }
        writer.notifyClosed();
        try {
            encoder.close();
        } catch (Throwable th5) {
            ResultKt.createFailure(th5);
        }
        return true;
    }

    public static final class Marker {
    }

    public static final class Session {
        /**
         * Set by writeBytes on the first failed packet and read by the publish checks in hasKey
         * and writeString.
         */
        public volatile boolean failed;
        /** 已写入的包数。 */
        public long frameCount;
        /** 非空表示这一路音频正在攒进实时缓冲。 */
        public volatile PhoneMicRecorder liveBuffer;
        /** 从实时缓冲收下来的采样数。 */
        public long liveSamples;
        /**
         * Packets derived from drained live buffers at 320 samples each. writeString adds them to
         * frameCount for the 25-packet minimum.
         */
        public long livePackets;
        /**
         * Milliseconds derived from drained live buffers at 16 samples per millisecond.
         */
        public volatile long liveDurationMs;
        /** 已经收进 [chunks] 的电平下标。 */
        public int flushedFrames;
        public final MemoAudioWriter writer;
        public final RingAudioProcessor encoder;
        /**
         * Creation time supplied by the caller. publishSession uses it as the record time when it
         * is positive.
         */
        public final long startTime;
        /**
         * True for long-press sessions opened by readString. deleteFile keeps these and discards
         * only the others.
         */
        public final boolean live;
        /**
         * Volatile because writeBytes updates it while openSession reads it to check for the
         * timeout.
         */
        public volatile long lastActiveTime;
        /** 按段攒下的电平，发布时拼成波形。 */
        public final ArrayList<List<Integer>> chunks;
        /**
         * Used in place of the decoder's recent levels while a live buffer is attached.
         */
        public final ArrayDeque<Integer> liveLevels;

        public Session(MemoAudioWriter writer, RingAudioProcessor encoder, String deviceId, long startTime, long lastActiveTime, boolean live) {
            this.writer = writer;
            this.encoder = encoder;
            this.startTime = startTime;
            this.live = live;
            this.lastActiveTime = lastActiveTime;
            this.chunks = new ArrayList<>();
            this.liveLevels = new ArrayDeque<>();
        }

        /** 把解码器里新增的电平作为一段收进 [chunks]。 */
        public final void flushChunks() {
            // Only levels past flushedFrames are appended. For example, with 12 levels and 8
            // already flushed, a chunk of 4 is added and flushedFrames becomes 12. No new levels
            // means no chunk is added.
            List<Integer> levels = encoder.allLevels();
            int size = levels.size();
            int flushed = flushedFrames;
            if (size > flushed) {
                List<Integer> chunk = CollectionsKt.toList(levels.subList(flushed, levels.size()));
                chunks.add(chunk);
                flushedFrames = levels.size();
            }
        }
    }
}
