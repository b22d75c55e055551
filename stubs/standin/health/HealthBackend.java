// Stand-in for: the health endpoints of the app's backend (whose host does not survive), as one
// standin.Backend.Handler with in-memory state per account (the one its "authorization" token belongs to):
// v2/health/sync/device/{upload (gzip JSON),download,summary}, v2/health/sync/manual/{upload,download},
// health/profile/{get,update}, and ip/ipjudgment (the travel sampler's reachability probe: any 200 answer).
// What one device uploads, a download returns; the summary counts it.
package standin.health;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import standin.Backend;

public final class HealthBackend implements Backend.Handler {
    /** Per account: ring id -> metric name -> "ts" -> row. */
    private final Map<String, Map<String, Map<String, TreeMap<Long, JsonObject>>>> device = new ConcurrentHashMap<>();
    /** Per account: the manual records (cycle_records, cycle_setting, mood_records, activity_goals). */
    private final Map<String, JsonObject> manual = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> profiles = new ConcurrentHashMap<>();
    private int batches;
    /** When set, every call of this part answers 500 (to drive the app's error path). */
    public volatile boolean failing;
    /** ip/ipjudgment calls answered. */
    public volatile int probes;

    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        if (url == null) return null;
        String path = url.encodedPath();
        if (!path.contains("/v2/health/sync/") && !path.contains("/health/profile/") && !path.endsWith("/ip/ipjudgment")) return null;
        if (failing) return Backend.json(500, "{\"success\":false,\"message\":\"stand-in failure\"}");
        if (path.endsWith("/ip/ipjudgment")) {
            probes++;
            return ok(new JsonObject());
        }
        String user = Backend.account(request);
        if (user == null) user = "anonymous";
        if (path.endsWith("/v2/health/sync/device/upload")) return deviceUpload(user, body(request));
        if (path.endsWith("/v2/health/sync/device/download"))
            return deviceDownload(user, url.queryParameter("from"), url.queryParameter("to"), url.queryParameter("ring_id"));
        if (path.endsWith("/v2/health/sync/device/summary")) return deviceSummary(user, url.queryParameter("ring_id"));
        if (path.endsWith("/v2/health/sync/manual/upload")) return manualUpload(user, body(request));
        if (path.endsWith("/v2/health/sync/manual/download")) {
            JsonObject data = manual.get(user);
            return ok(data == null ? new JsonObject() : data);
        }
        if (path.endsWith("/health/profile/get")) {
            JsonObject p = profiles.get(user);
            return ok(p == null ? new JsonObject() : p);
        }
        if (path.endsWith("/health/profile/update")) {
            JsonObject p = profiles.computeIfAbsent(user, k -> new JsonObject());
            for (Map.Entry<String, JsonElement> e : body(request).entrySet()) {
                if (!e.getValue().isJsonNull()) p.add(e.getKey(), e.getValue());
            }
            return ok(p);
        }
        return null;
    }

    private static JsonObject body(RecordedRequest request) throws Exception {
        byte[] bytes = request.getBody().readByteArray();
        if ("gzip".equalsIgnoreCase(request.getHeader("Content-Encoding"))) {
            bytes = new GZIPInputStream(new ByteArrayInputStream(bytes)).readAllBytes();
        }
        if (bytes.length == 0) return new JsonObject();
        return JsonParser.parseReader(new InputStreamReader(new ByteArrayInputStream(bytes), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static MockResponse ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        return Backend.json(200, o.toString());
    }

    /** "ts" as epoch milliseconds (second values are scaled). */
    private static long millis(long ts) {
        return ts < 100_000_000_000L ? ts * 1000L : ts;
    }

    private static String format(long ms, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    /** A "from"/"to" bound: epoch ms/seconds, or a yyyy-MM-dd / yyyy-MM day (to: its end). */
    private static Long bound(String v, boolean end) throws Exception {
        if (v == null || v.isEmpty()) return null;
        if (v.matches("\\d+")) return millis(Long.parseLong(v));
        String pattern = v.length() <= 7 ? "yyyy-MM" : "yyyy-MM-dd";
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        long start = f.parse(v).getTime();
        if (!end) return start;
        if (pattern.equals("yyyy-MM")) {
            java.util.Calendar c = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            c.setTimeInMillis(start);
            c.add(java.util.Calendar.MONTH, 1);
            return c.getTimeInMillis() - 1;
        }
        return start + 86_400_000L - 1;
    }

    private MockResponse deviceUpload(String user, JsonObject req) {
        String ring = req.has("ring_id") && !req.get("ring_id").isJsonNull() ? req.get("ring_id").getAsString() : "";
        Map<String, TreeMap<Long, JsonObject>> rings = device.computeIfAbsent(user, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(ring, k -> new ConcurrentHashMap<>());
        int received = 0, identical = 0, changed = 0, rejected = 0;
        JsonObject metrics = req.has("metrics") && req.get("metrics").isJsonObject() ? req.getAsJsonObject("metrics") : new JsonObject();
        for (Map.Entry<String, JsonElement> metric : metrics.entrySet()) {
            if (!metric.getValue().isJsonArray()) continue;
            TreeMap<Long, JsonObject> rows = rings.computeIfAbsent(metric.getKey(), k -> new TreeMap<>());
            for (JsonElement e : metric.getValue().getAsJsonArray()) {
                JsonObject row = e.isJsonObject() ? e.getAsJsonObject() : null;
                if (row == null || !row.has("ts") || row.get("ts").isJsonNull()) {
                    rejected++;
                    continue;
                }
                received++;
                JsonObject old = rows.put(row.get("ts").getAsLong(), row);
                if (old != null) {
                    if (old.equals(row)) identical++;
                    else changed++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("batch_id", "batch-" + (++batches));
        data.addProperty("received", received);
        data.addProperty("duplicated_identical", identical);
        data.addProperty("overwritten_changed", changed);
        data.addProperty("rejected", rejected);
        return ok(data);
    }

    private MockResponse deviceDownload(String user, String from, String to, String ringId) throws Exception {
        Long lo = bound(from, false), hi = bound(to, true);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Map<String, TreeMap<Long, JsonObject>>> ring : device.getOrDefault(user, Map.of()).entrySet()) {
            if (ringId != null && !ringId.equals(ring.getKey())) continue;
            JsonObject metrics = new JsonObject();
            for (Map.Entry<String, TreeMap<Long, JsonObject>> metric : ring.getValue().entrySet()) {
                JsonArray rows = new JsonArray();
                for (Map.Entry<Long, JsonObject> row : metric.getValue().entrySet()) {
                    long ms = millis(row.getKey());
                    if ((lo == null || ms >= lo) && (hi == null || ms <= hi)) rows.add(row.getValue());
                }
                metrics.add(metric.getKey(), rows);
            }
            JsonObject r = new JsonObject();
            r.addProperty("ring_id", ring.getKey());
            r.add("metrics", metrics);
            out.add(r);
        }
        JsonObject data = new JsonObject();
        data.add("rings", out);
        return ok(data);
    }

    private MockResponse deviceSummary(String user, String ringId) {
        TreeMap<String, Integer> months = new TreeMap<>();
        Long min = null, max = null;
        for (Map.Entry<String, Map<String, TreeMap<Long, JsonObject>>> ring : device.getOrDefault(user, Map.of()).entrySet()) {
            if (ringId != null && !ringId.equals(ring.getKey())) continue;
            for (TreeMap<Long, JsonObject> rows : ring.getValue().values()) {
                for (Long ts : rows.keySet()) {
                    long ms = millis(ts);
                    months.merge(format(ms, "yyyy-MM"), 1, Integer::sum);
                    min = min == null ? ms : Math.min(min, ms);
                    max = max == null ? ms : Math.max(max, ms);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("earliest_date", min == null ? null : format(min, "yyyy-MM-dd"));
        data.addProperty("latest_date", max == null ? null : format(max, "yyyy-MM-dd"));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> m : months.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("month", m.getKey());
            o.addProperty("count", m.getValue());
            list.add(o);
        }
        data.add("months", list);
        return ok(data);
    }

    /** Key of a manual list row: its id, start day or timestamp, else the whole row. */
    private static String rowKey(JsonObject row) {
        for (String k : new String[] {"id", "start_date_key", "startDateKey", "ts", "timestamp"}) {
            if (row.has(k) && !row.get(k).isJsonNull()) return k + "=" + row.get(k).getAsString();
        }
        return row.toString();
    }

    private MockResponse manualUpload(String user, JsonObject req) {
        JsonObject stored = manual.computeIfAbsent(user, k -> new JsonObject());
        int received = 0, rejected = 0;
        for (String list : new String[] {"cycle_records", "mood_records"}) {
            if (!req.has(list) || !req.get(list).isJsonArray()) continue;
            Map<String, JsonObject> byKey = new java.util.LinkedHashMap<>();
            if (stored.has(list)) for (JsonElement e : stored.getAsJsonArray(list)) byKey.put(rowKey(e.getAsJsonObject()), e.getAsJsonObject());
            for (JsonElement e : req.getAsJsonArray(list)) {
                if (!e.isJsonObject()) {
                    rejected++;
                    continue;
                }
                byKey.put(rowKey(e.getAsJsonObject()), e.getAsJsonObject());
                received++;
            }
            JsonArray merged = new JsonArray();
            byKey.values().forEach(merged::add);
            stored.add(list, merged);
        }
        for (String single : new String[] {"cycle_setting", "activity_goals"}) {
            if (req.has(single) && req.get(single).isJsonObject()) {
                stored.add(single, req.get(single));
                received++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("received", received);
        data.addProperty("rejected", rejected);
        return ok(data);
    }
}
