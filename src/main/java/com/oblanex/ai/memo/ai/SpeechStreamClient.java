/*
 * Streams audio to a speech recognition WebSocket and reports results to a SpeechListener. connect
 * opens the socket, and onOpen sends a JSON configuration frame. Until the first response frame
 * arrives, sendAudio queues pages under lock; that frame then flushes the queue and triggers
 * onReady. Later response frames are parsed into utterances for onResult. A failure frame, decode
 * error, close or socket failure ends the session through finish, which runs only once because of
 * the settled flag and reports null for a clean end.
 */
package com.oblanex.ai.memo.ai;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class SpeechStreamClient {
    public static final int STABLE = 8;
    public static final String DEFAULT_ENDPOINT = "wss://openspeech.bytedance.com/api/v3/sauc/bigmodel";
    public static final Companion Companion = new Companion();
    private final Credentials credentials;
    private final String endpoint;
    /**
     * Set by connect and cleared by dispose; sendAudio and sendFinalAudio read it inside the lock.
     */
    private WebSocket socket;
    /**
     * One OkHttpClient shared by all instances, created by HttpClientFactory the first time
     * connect runs.
     */
    private static final Lazy<OkHttpClient> clientDelegate = LazyKt.lazy(new HttpClientFactory());
    /**
     * Queue cap before the handshake is acknowledged; queuing a 41st page drops the oldest one.
     */
    private static final int MAX_PENDING_PAGES = 40;
    /**
     * Guards pending and ready together, so a page can never be queued after the flush has taken
     * its snapshot.
     */
    private final Object lock = new Object();
    private final ArrayList<byte[]> pending = new ArrayList<byte[]>(8);
    /**
     * Becomes true once, when the first response frame arrives, and is never reset.
     */
    private boolean ready = false;
    /**
     * Once true, finish does nothing; dispose sets it too so that later socket callbacks cannot
     * notify anyone.
     */
    private final AtomicBoolean settled = new AtomicBoolean(false);
    /**
     * Cleared by finish and dispose, which stops any further callbacks from reaching the caller.
     */
    private SpeechListener listener;
    /**
     * Starts at construction and is refreshed on every binary frame, so getIdleMillis measures
     * silence from the server.
     */
    private final AtomicLong lastFrameAtNanos = new AtomicLong(System.nanoTime());

    public interface SpeechListener {
        void onReady();
        void onError(CloudApiException error);
        void onResult(AsrUtils.LiveResult result);
    }

    /**
     * One instance per connect call; it carries the handshake flag and the log id for that socket.
     */
    public final class SpeechSocketListener extends WebSocketListener {
        private final String uid;
        private final boolean enableSpeaker;
        /**
         * OkHttp delivers one socket's messages one at a time, so this flag needs no lock.
         */
        private boolean handshakeAcked;
        /**
         * Taken from the X-Tt-Logid header in onOpen and attached to every error; it stays ""
         * before onOpen or when the header is absent.
         */
        private String logId;

        public SpeechSocketListener(String uid, boolean enableSpeaker) {
            super();
            this.uid = uid;
            this.enableSpeaker = enableSpeaker;
            this.logId = "";
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            SpeechStreamClient speechStreamClient = SpeechStreamClient.this;
            speechStreamClient.finish(new CloudApiException("连接被关闭：".concat(reason), this.logId, code));
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable exception, Response response) {
            // Status 401 and 403 get a fixed authentication message, other statuses read "HTTP
            // <code>", and a failure with no response, code 0, uses the exception message or class
            // name.
            int code = response != null ? response.code() : 0;
            String message;
            if (code != 401 && code != 403) {
                if (code != 0) {
                    message = "HTTP " + code;
                } else {
                    message = exception.getMessage();
                    if (message == null) {
                        message = exception.getClass().getSimpleName();
                    }
                }
            } else {
                message = "鉴权失败（检查 X-Api-Key 与 Resource-Id）";
            }
            SpeechStreamClient speechStreamClient = SpeechStreamClient.this;
            // Prefers the log id from the failing response and falls back to the one recorded in
            // onOpen.
            String header = response != null ? response.header("X-Tt-Logid") : null;
            if (header == null) {
                header = this.logId;
            }
            speechStreamClient.finish(new CloudApiException(message, header, code));
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString byteString) {
            List list;
            // Any binary frame resets the idle clock, including failure frames and frames that
            // fail to decode.
            lastFrameAtNanos.set(System.nanoTime());
            FrameCodec.ParsedFrame parsedFrame;
            try {
                byte[] bArrByteArray = byteString.toByteArray();
                parsedFrame = FrameCodec.decodeFrame(bArrByteArray);
            } catch (IOException e) {
                throw sneakyThrow(e);
            } catch (IllegalArgumentException e) {
                SpeechStreamClient speechStreamClient = SpeechStreamClient.this;
                speechStreamClient.finish(new CloudApiException("响应帧解析失败：" + e.getMessage(), this.logId, 0));
                return;
            }
            if (parsedFrame instanceof FrameCodec.ParsedFrame.FailureFrame) {
                SpeechStreamClient speechStreamClient2 = SpeechStreamClient.this;
                speechStreamClient2.finish(new CloudApiException(((FrameCodec.ParsedFrame.FailureFrame) parsedFrame).getMessage(), this.logId, ((FrameCodec.ParsedFrame.FailureFrame) parsedFrame).getCode()));
                return;
            }
            if (!(parsedFrame instanceof FrameCodec.ParsedFrame.ResponseFrame)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // The first response acknowledges the handshake; audio queued until then is flushed.
            if (!this.handshakeAcked) {
                this.handshakeAcked = true;
                SpeechStreamClient speechStreamClient3 = SpeechStreamClient.this;
                // ready is set and the queue drained in one locked step, so a concurrent sendAudio
                // either lands in this snapshot or, seeing ready, sends straight to the socket.
                synchronized (speechStreamClient3.lock) {
                    speechStreamClient3.ready = true;
                    list = CollectionsKt.toList(speechStreamClient3.pending);
                    speechStreamClient3.pending.clear();
                }
                Iterator it = ((Iterable) list).iterator();
                while (it.hasNext()) {
                    // Each queued page is sent separately, and a failure on one is swallowed so
                    // the rest still go out.
                    try {
                        byte[] bArr = (byte[]) it.next();
                        webSocket.send(ByteString.of(FrameCodec.encodeAudioFrame(bArr, false)));
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                SpeechListener speechListener = SpeechStreamClient.this.listener;
                if (speechListener != null) {
                    speechListener.onReady();
                    return;
                }
                return;
            }
            // After finish or dispose the listener is null and the payload is skipped, but the
            // last-packet check still runs.
            SpeechListener speechListener = SpeechStreamClient.this.listener;
            if (speechListener != null) {
                String payload = ((FrameCodec.ParsedFrame.ResponseFrame) parsedFrame).getPayload();
                List emptyList = CollectionsKt.emptyList();
                Object objCreateFailure;
                try {
                    objCreateFailure = new JSONObject(payload);
                } catch (Throwable th2) {
                    objCreateFailure = ResultKt.createFailure(th2);
                }
                // A payload that is not valid JSON yields an empty result with duration 0 instead
                // of an error.
                JSONObject json = (JSONObject) ((objCreateFailure instanceof kotlin.Result.Failure) ? null : objCreateFailure);
                AsrUtils.LiveResult liveResult = json == null ? new AsrUtils.LiveResult(emptyList, 0L) : null;
                if (liveResult == null) {
                    JSONObject audioInfo = json.optJSONObject("audio_info");
                    // Duration comes from audio_info.duration and is 0 when either is missing.
                    long durationMillis = audioInfo != null ? audioInfo.optLong("duration", 0L) : 0L;
                    // "result" may be an object or an array whose first element is used.
                    JSONObject resultObject = json.optJSONObject("result");
                    if (resultObject == null) {
                        JSONArray resultArray = json.optJSONArray("result");
                        resultObject = resultArray != null ? resultArray.optJSONObject(0) : null;
                        if (resultObject == null) {
                            liveResult = new AsrUtils.LiveResult(emptyList, durationMillis);
                        }
                    }
                    if (liveResult == null) {
                        JSONArray utteranceArray = resultObject.optJSONArray("utterances");
                        if (utteranceArray == null) {
                            // A missing utterances array is treated as empty, so onResult still
                            // fires with no utterances.
                            utteranceArray = new JSONArray();
                        }
                        ArrayList arrayList = new ArrayList(utteranceArray.length());
                        int length = utteranceArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = utteranceArray.optJSONObject(i);
                            if (item != null) {
                                String rawText = item.optString("text", "");
                                String text = kotlin.text.StringsKt.trim((CharSequence) rawText).toString();
                                // Utterances whose text is blank after trimming are dropped; text
                                // "  " is skipped, while " ok " is kept as "ok".
                                if (text.length() != 0) {
                                    long startMillis = item.optLong("start_time", 0L);
                                    long endMillis = item.optLong("end_time", 0L);
                                    String speakerId = AsrUtils.extractSpeaker(item);
                                    boolean definite = item.optBoolean("definite", false);
                                    arrayList.add(new Utterance(startMillis, endMillis, speakerId, text, definite));
                                }
                            }
                        }
                        liveResult = new AsrUtils.LiveResult(arrayList, durationMillis);
                    }
                }
                speechListener.onResult(liveResult);
            }
            // The last packet ends the session cleanly through finish(null), which closes the
            // socket and reports onError(null).
            if (((FrameCodec.ParsedFrame.ResponseFrame) parsedFrame).isLastPacket()) {
                SpeechStreamClient.this.finish(null);
            }
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
          try {
            String strHeader = response.header("X-Tt-Logid");
            this.logId = strHeader == null ? "" : strHeader;
            String uid = this.uid;
            boolean enableSpeaker = this.enableSpeaker;
            // The handshake declares Ogg Opus audio at 16000 Hz, 16-bit and one channel, and the
            // request asks for utterances, punctuation and ITN, with speaker info following
            // enableSpeaker.
            JSONObject jSONObjectPut = new JSONObject().put("format", "ogg").put("codec", "opus").put("rate", 16000).put("bits", 16).put("channel", 1);
            JSONObject jSONObjectPut2 = new JSONObject().put("model_name", "bigmodel").put("show_utterances", true).put("result_type", "single").put("enable_punc", true).put("enable_itn", true).put("enable_speaker_info", enableSpeaker).put("ssd_version", "200");
            String string = new JSONObject().put("user", new JSONObject().put("uid", uid)).put("audio", jSONObjectPut).put("request", jSONObjectPut2).toString();
            webSocket.send(ByteString.of(FrameCodec.encodeTextFrame(string)));
          } catch (IOException | JSONException e) {
            // Encoding and JSON errors escape onOpen unchecked instead of being reported through
            // finish.
            throw sneakyThrow(e);
          }
        }
    }

    /** Rethrows a checked exception unchanged (the Kotlin original declares none). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this throws the original exception object unchanged with its
        // own type.
        throw (T) thrown;
    }

    public static final class Companion {
    }

    public SpeechStreamClient(Credentials credentials) {
        // Uses DEFAULT_ENDPOINT as the endpoint.
        this(credentials, DEFAULT_ENDPOINT);
    }

    /** The endpoint is a setting: tests and the stand-in run point it at the local speech server. */
    public SpeechStreamClient(Credentials credentials, String endpoint) {
        this.credentials = credentials;
        this.endpoint = endpoint;
    }

    /**
     * Sets settled first so that a racing finish or socket callback stays silent; the listener is
     * dropped without being notified, and cancel errors are ignored.
     */
    public final void dispose() {
        this.settled.set(true);
        this.listener = null;
        try {
            WebSocket webSocketSession = this.socket;
            if (webSocketSession != null) {
                webSocketSession.cancel();
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        this.socket = null;
    }

    public final void finish(CloudApiException error) {
        // compareAndSet lets only the first caller through, so an error and a last packet arriving
        // together produce one report.
        if (this.settled.compareAndSet(false, true)) {
            SpeechListener currentListener = this.listener;
            // The listener is captured and cleared before the socket is closed, so callbacks
            // triggered by the close cannot reach it.
            this.listener = null;
            try {
                if (error == null) {
                    WebSocket webSocketSession = this.socket;
                    if (webSocketSession != null) {
                        // A clean end closes with status 1000, the normal closure code, while an
                        // error cancels the socket at once.
                        webSocketSession.close(1000, null);
                    }
                } else {
                    WebSocket webSocketSession2 = this.socket;
                    if (webSocketSession2 != null) {
                        webSocketSession2.cancel();
                        Unit unit = Unit.INSTANCE;
                    }
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            if (currentListener != null) {
                // null reports success; any other value is the error that ended the session.
                currentListener.onError(error);
            }
        }
    }

    /**
     * Without an acknowledged handshake or a socket, this finishes at once as a clean end, and
     * both the bytes and any queued pages are dropped.
     */
    public final void sendFinalAudio(byte[] bytes) {
        WebSocket webSocketSession;
        synchronized (this.lock) {
            webSocketSession = this.ready ? this.socket : null;
        }
        if (webSocketSession == null) {
            finish(null);
            return;
        }
        try {
            // A null argument still sends an empty frame flagged as the last packet.
            byte[] bArr = bytes == null ? new byte[0] : bytes;
            webSocketSession.send(ByteString.of(FrameCodec.encodeAudioFrame(bArr, true)));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public final long getIdleMillis() {
        // Converts the nanoTime difference to milliseconds; for example, 2500000000 ns gives 2500.
        // Before any frame arrives, the time is counted from construction.
        return (System.nanoTime() - this.lastFrameAtNanos.get()) / 1000000;
    }

    // Before the handshake is acknowledged audio is queued, keeping only the newest pages.
    public final void sendAudio(byte[] bArr) throws IOException {
        WebSocket webSocketSession;
        synchronized (this.lock) {
            if (!this.ready) {
                this.pending.add(bArr);
                // The queue holds at most MAX_PENDING_PAGES, evicting from the front so that the
                // newest audio survives.
                if (this.pending.size() > MAX_PENDING_PAGES) {
                    this.pending.remove(0);
                }
                return;
            }
            webSocketSession = this.socket;
        }
        // Once dispose has cleared the socket, the page is dropped without any error.
        if (webSocketSession == null) {
            return;
        }
        webSocketSession.send(ByteString.of(FrameCodec.encodeAudioFrame(bArr, false)));
    }

    public final void connect(String uid, boolean enableSpeaker, SpeechListenerAdapter listener) {
        // The listener is set before the socket opens so that early callbacks find it.
        this.listener = listener;
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(this.endpoint);
        requestBuilder.header("X-Api-Key", "YOUR_API_KEY");
        requestBuilder.header("X-Api-Resource-Id", "volc.bigasr.sauc.duration");
        // Each connect call sends a fresh random request id.
        String string = UUID.randomUUID().toString();
        requestBuilder.header("X-Api-Request-Id", string);
        requestBuilder.header("X-Api-Sequence", "-1");
        Request requestBuild = requestBuilder.build();
        // newWebSocket returns immediately and the handshake continues in onOpen. connect resets
        // neither settled, ready nor pending, so each instance serves a single session.
        this.socket = clientDelegate.getValue().newWebSocket(requestBuild, new SpeechSocketListener(uid, enableSpeaker));
    }
}
