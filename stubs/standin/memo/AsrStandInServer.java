package standin.memo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Volcengine "bigmodel" speech recognition websocket
 * (wss://openspeech.bytedance.com/api/v3/sauc/bigmodel_nostream and .../bigmodel), which cannot be
 * reached here. It speaks the binary frame protocol of com.oblanex.ai.memo.ai.FrameCodec (4-byte
 * header, message types 1/2 from the client, 9/15 from the server, gzip payloads) and answers from
 * the Ogg/Opus audio it receives: the duration comes from the Ogg granule, and one utterance is made
 * for each stretch of one second or more whose decoded level is above the silence threshold (without
 * libmxopus every second counts as voiced). The utterance text names its time span and level; its
 * speaker is the first earlier voice whose zero-crossing rate is within 15 % of its own, else a new one.
 * An utterance is definite once a silent second follows it (or the audio ends). With result_type
 * "single" (what the streaming client asks for) each answer carries only what is new: every utterance
 * once as it turns definite, and the one still open, not definite; with "full" all of them so far.
 */
public final class AsrStandInServer implements AutoCloseable {
    public final MockWebServer server = new MockWebServer();
    /** The last full-client request (JSON) the server received. */
    public volatile JSONObject lastRequest;

    public AsrStandInServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().addHeader("X-Tt-Logid", "standin-" + request.getSequenceNumber())
                        .withWebSocketUpgrade(new Session(!request.getPath().contains("nostream")));
            }
        });
        server.start();
    }

    /** ws:// address to use in place of the file-recognition endpoint. */
    public String fileEndpoint() {
        return "ws://" + server.getHostName() + ":" + server.getPort() + "/api/v3/sauc/bigmodel_nostream";
    }

    /** ws:// address to use in place of the streaming endpoint. */
    public String streamEndpoint() {
        return "ws://" + server.getHostName() + ":" + server.getPort() + "/api/v3/sauc/bigmodel";
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    final class Session extends WebSocketListener {
        final ByteArrayOutputStream audio = new ByteArrayOutputStream();
        int sequence = 1;
        boolean speaker;
        /** result_type "single": answers hold only the utterances not yet given as definite. */
        boolean single;
        int given;
        /** The streaming endpoint answers every audio chunk (result_type decides which utterances); the file endpoint only the last. */
        final boolean streaming;

        Session(boolean streaming) {
            this.streaming = streaming;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            byte[] f = bytes.toByteArray();
            try {
                int type = (f[1] & 0xFF) >>> 4;
                int flags = f[1] & 0x0F;
                int offset = (f[0] & 0x0F) * 4;
                int length = readInt(f, offset);
                byte[] body = new byte[length];
                System.arraycopy(f, offset + 4, body, 0, length);
                if ((f[2] & 0x0F) == 1) body = gunzip(body);
                if (type == 1) {
                    JSONObject req = new JSONObject(new String(body, StandardCharsets.UTF_8));
                    lastRequest = req;
                    JSONObject audioFmt = req.optJSONObject("audio");
                    if (audioFmt == null || !"ogg".equals(audioFmt.optString("format"))) {
                        webSocket.send(ByteString.of(error(45000001, "unsupported audio format")));
                        return;
                    }
                    JSONObject r = req.optJSONObject("request");
                    speaker = r != null && r.optBoolean("enable_speaker_info");
                    single = r != null && "single".equals(r.optString("result_type"));
                    webSocket.send(ByteString.of(response(false, new JSONObject().put("audio_info", new JSONObject().put("duration", 0)))));
                } else if (type == 2) {
                    audio.write(body);
                    boolean last = (flags & 2) != 0;
                    JSONObject result = transcribe(audio.toByteArray(), speaker, last || streaming, last);
                    if (last && result.getJSONObject("audio_info").getLong("duration") <= 0) {
                        webSocket.send(ByteString.of(error(45000002, "empty audio")));
                        return;
                    }
                    if (single && result.has("result")) onlyNew(result.getJSONObject("result"));
                    webSocket.send(ByteString.of(response(last, result)));
                } else {
                    webSocket.send(ByteString.of(error(45000000, "unknown message type " + type)));
                }
            } catch (Exception e) {
                try {
                    webSocket.send(ByteString.of(error(45000003, "bad frame: " + e.getMessage())));
                } catch (IOException ignored) {
                    webSocket.cancel();
                }
            }
        }

        /** Drops the utterances given as definite before; counts the ones that turn definite now. */
        void onlyNew(JSONObject result) throws org.json.JSONException {
            JSONArray all = result.getJSONArray("utterances"), now = new JSONArray();
            StringBuilder text = new StringBuilder();
            for (int i = given; i < all.length(); i++) {
                JSONObject u = all.getJSONObject(i);
                now.put(u);
                text.append(text.length() > 0 ? " " : "").append(u.getString("text"));
                if (!u.getBoolean("definite")) break;
                given++;
            }
            result.put("utterances", now).put("text", text.toString());
        }

        byte[] response(boolean last, JSONObject payload) throws IOException {
            int seq = last ? -sequence : sequence++;
            byte[] body = gzip(payload.toString().getBytes(StandardCharsets.UTF_8));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{0x11, (byte) ((9 << 4) | 1 | (last ? 2 : 0)), 0x11, 0});
            writeInt(out, seq);
            writeInt(out, body.length);
            out.write(body);
            return out.toByteArray();
        }
    }

    static byte[] error(int code, String message) throws IOException {
        byte[] body = message.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x11, (byte) (15 << 4), 0x10, 0});
        writeInt(out, code);
        writeInt(out, body.length);
        out.write(body);
        return out.toByteArray();
    }

    /**
     * Recognition result computed from the Ogg/Opus bytes received so far (utterances only when [answer]); until the
     * [last] audio only whole seconds count.
     */
    static JSONObject transcribe(byte[] ogg, boolean speaker, boolean answer, boolean last) throws org.json.JSONException {
        List<byte[]> packets = new ArrayList<>();
        long granule = 0;
        int preSkip = 0;
        int pos = 0;
        int page = 0;
        while (pos + 27 <= ogg.length && ogg[pos] == 'O' && ogg[pos + 1] == 'g' && ogg[pos + 2] == 'g' && ogg[pos + 3] == 'S') {
            int segments = ogg[pos + 26] & 0xFF;
            if (pos + 27 + segments > ogg.length) break;
            long g = 0;
            for (int i = 0; i < 8; i++) g |= (long) (ogg[pos + 6 + i] & 0xFF) << (8 * i);
            int body = pos + 27 + segments;
            int size = 0;
            for (int i = 0; i < segments; i++) size += ogg[pos + 27 + i] & 0xFF;
            if (body + size > ogg.length) break;
            if (page == 0) preSkip = (ogg[body + 10] & 0xFF) | ((ogg[body + 11] & 0xFF) << 8);
            if (page >= 2) {
                int p = body;
                for (int i = 0; i < segments; i++) {
                    int len = ogg[pos + 27 + i] & 0xFF;
                    byte[] pkt = new byte[len];
                    System.arraycopy(ogg, p, pkt, 0, len);
                    packets.add(pkt);
                    p += len;
                }
                granule = g;
            }
            pos = body + size;
            page++;
        }
        long durationMs = Math.max(0, (granule - preSkip) / 48);
        JSONObject result = new JSONObject();
        JSONObject out = new JSONObject().put("audio_info", new JSONObject().put("duration", durationMs));
        if (!answer) return out;
        // one level per second (50 packets of 20 ms), and the zero crossings / samples of its voiced packets
        List<Double> levels = new ArrayList<>();
        List<long[]> crossings = new ArrayList<>();
        Opus opus = Opus.load();
        long dec = opus != null ? opus.create() : 0;
        short[] pcm = new short[320];
        double sum = 0;
        int n = 0;
        long[] voiced = new long[2];
        for (int i = 0; i < packets.size(); i++) {
            if (dec != 0) {
                int got = opus.decode(dec, packets.get(i), pcm);
                double packetSum = 0;
                int zc = 0;
                for (int k = 0; k < got; k++) {
                    packetSum += pcm[k] * (double) pcm[k];
                    if (k > 0 && (pcm[k] >= 0) != (pcm[k - 1] >= 0)) zc++;
                }
                if (got > 0 && Math.sqrt(packetSum / got) >= 32768 * 0.0316) { voiced[0] += zc; voiced[1] += got; }
                sum += packetSum;
                n += Math.max(got, 0);
            } else {
                sum += 1e6;
                n += 320;
            }
            if ((i + 1) % 50 == 0 || (last && i == packets.size() - 1)) {
                double rms = n > 0 ? Math.sqrt(sum / n) : 0;
                levels.add(rms > 0 ? 20 * Math.log10(rms / 32768.0) : -120);
                crossings.add(voiced);
                voiced = new long[2];
                sum = 0;
                n = 0;
            }
        }
        if (dec != 0) opus.destroy(dec);
        JSONArray utterances = new JSONArray();
        StringBuilder text = new StringBuilder();
        List<Double> voices = new ArrayList<>();
        int i = 0;
        while (i < levels.size()) {
            if (levels.get(i) < -30) { i++; continue; }
            int j = i;
            double peak = -120;
            long zc = 0, samples = 0;
            while (j < levels.size() && levels.get(j) >= -30) {
                peak = Math.max(peak, levels.get(j));
                zc += crossings.get(j)[0];
                samples += crossings.get(j)[1];
                j++;
            }
            long start = i * 1000L, end = Math.min(j * 1000L, durationMs);
            String t = String.format(java.util.Locale.US, "Voice from %.1f s to %.1f s at %d dBFS.", start / 1000.0, end / 1000.0, Math.round(peak));
            JSONObject u = new JSONObject().put("text", t).put("start_time", start).put("end_time", end).put("definite", last || j < levels.size());
            double rate = samples > 0 ? zc / (double) samples : 0;
            int voice = 0;
            while (voice < voices.size() && Math.abs(voices.get(voice) - rate) > 0.15 * voices.get(voice)) voice++;
            if (voice == voices.size()) voices.add(rate);
            if (speaker) u.put("additions", new JSONObject().put("speaker_id", String.valueOf(voice + 1)));
            utterances.put(u);
            if (text.length() > 0) text.append(' ');
            text.append(t);
            i = j;
        }
        result.put("text", text.toString()).put("utterances", utterances);
        return out.put("result", result);
    }

    /** The app's Opus decoder (com.oblanex.ai.opus.OpusNative), looked up by name so this stand-in builds without it. */
    static final class Opus {
        final java.lang.reflect.Method create, decode, destroy;

        Opus(Class<?> c) throws ReflectiveOperationException {
            create = c.getMethod("decoderCreate", int.class, int.class);
            decode = c.getMethod("decode", long.class, byte[].class, int.class, short[].class, int.class);
            destroy = c.getMethod("decoderDestroy", long.class);
        }

        static Opus load() {
            try {
                Class<?> c = Class.forName("com.oblanex.ai.opus.OpusNative");
                return c.getField("loadError").get(null) == null ? new Opus(c) : null;
            } catch (Throwable e) {
                return null;
            }
        }

        long create() {
            try {
                return (Long) create.invoke(null, 16000, 1);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }

        int decode(long h, byte[] pkt, short[] pcm) {
            try {
                return (Integer) decode.invoke(null, h, pkt, pkt.length, pcm, 320);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }

        void destroy(long h) {
            try {
                destroy.invoke(null, h);
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    static int readInt(byte[] b, int o) {
        return ((b[o] & 0xFF) << 24) | ((b[o + 1] & 0xFF) << 16) | ((b[o + 2] & 0xFF) << 8) | (b[o + 3] & 0xFF);
    }

    static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        }
        return out.toByteArray();
    }

    static byte[] gunzip(byte[] data) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return in.readAllBytes();
        }
    }
}
