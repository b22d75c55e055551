// Stand-in for: the memo endpoints of the app's backend (whose host does not survive), as one
// standin.Backend.Handler with in-memory state:
// - GET models/{sense-voice|whisper|diarization}.zip, the on-device speech models AsrModelManager downloads (a zip
//   holding the files that kind needs; the sherpa-onnx stand-in reads no model file, so each file names itself);
// - POST v2/user/memo/sync/{pull,push,claim,fetch} (app.memo.sync.MemoSyncApi): records and labels per memo scope
//   (header X-MX-Memo-Scope), each row with a server revision (updated_at); push takes a row whose base_updated_at
//   is the stored revision (or a new row) and refuses others with CONFLICT; pull pages rows newer than the cursor;
//   claim hands the signed-in account its user scope and moves the device scope's rows into it;
// - v2/user/memo/attachments/{quota (GET), sign, finalize, urls} with an object store: sign hands out one-time PUT
//   targets (/objects/put/{token}, the signed Content-Type and X-Sign header must come back, else 403), finalize marks
//   uploaded blobs ready and counts them to the owner's quota (owner: header X-MX-Memo-Owner "device" = the device
//   id's media, absent = the signed-in account), urls answers GET links (/objects/get/{key}) for stored keys.
// - memo share links (app.memo.share.MemoShareApi): POST v2/user/memo/share (the memo's chosen blocks; answers
//   {id, url}), PUT .../{id}/audio (audio/mpeg), PUT .../{id}/photos/{index}?at_sec= (images), POST .../{id}/complete;
//   the link's page GET /memo/s/{id} shows the title, summary and transcript once the share is complete (404 before).
package standin.memo;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import standin.Backend;

public final class MemoBackend implements Backend.Handler {
    /** Model id -> the files its archive holds (AiModelKinds.AiModelKind.files). */
    public static final Map<String, List<String>> MODELS = new LinkedHashMap<>();
    static {
        MODELS.put("sense-voice", Arrays.asList("silero_vad.onnx", "model.int8.onnx", "tokens.txt"));
        MODELS.put("whisper", Arrays.asList("silero_vad.onnx", "encoder.int8.onnx", "decoder.int8.onnx", "tokens.txt"));
        MODELS.put("diarization", Arrays.asList("segmentation.onnx", "embedding.onnx"));
    }

    /** Model ids answered with 404 (to drive the app's "unavailable" path). */
    public final Set<String> withdrawn = ConcurrentHashMap.newKeySet();
    /** Model ids whose archive is cut short (to drive the "corrupt" path). */
    public final Set<String> truncated = ConcurrentHashMap.newKeySet();
    public volatile int modelDownloads;

    @Override
    public MockResponse handle(RecordedRequest request) throws Exception {
        String path = request.getRequestUrl() != null ? request.getRequestUrl().encodedPath() : request.getPath();
        if (path.startsWith("/models/") && path.endsWith(".zip") && "GET".equals(request.getMethod())) {
            return model(path.substring("/models/".length(), path.length() - 4));
        }
        if (path.startsWith("/v2/user/memo/sync/") && "POST".equals(request.getMethod())) {
            return sync(path.substring("/v2/user/memo/sync/".length()), request);
        }
        if (path.startsWith("/v2/user/memo/attachments/")) {
            return attachments(path.substring("/v2/user/memo/attachments/".length()), request);
        }
        if (path.startsWith("/v2/user/memo/share")) {
            return share(path.substring("/v2/user/memo/share".length()), request);
        }
        if (path.startsWith("/memo/s/") && "GET".equals(request.getMethod())) {
            return sharePage(path.substring("/memo/s/".length()));
        }
        if (path.startsWith("/objects/put/") && "PUT".equals(request.getMethod())) {
            return putObject(path.substring("/objects/put/".length()), request);
        }
        if (path.startsWith("/objects/get/") && "GET".equals(request.getMethod())) {
            byte[] bytes = objects.get(java.net.URLDecoder.decode(path.substring("/objects/get/".length()), "UTF-8"));
            if (bytes == null) return Backend.json(404, "{\"success\":false}");
            return new MockResponse().setResponseCode(200).setBody(new Buffer().write(bytes));
        }
        return null;
    }

    /** A share link: the request body, its uploads, and whether the app completed it. */
    public static final class Share {
        public JsonObject memo;
        public String scope;
        public byte[] audio;
        public final Map<Integer, byte[]> photos = new TreeMap<>();
        public final Map<Integer, Integer> photoAtSec = new TreeMap<>();
        public boolean complete;
    }

    /** Share links by id (tests look at them). */
    public final Map<String, Share> shares = new ConcurrentHashMap<>();

    private synchronized MockResponse share(String rest, RecordedRequest request) {
        String method = request.getMethod();
        if (rest.isEmpty() && "POST".equals(method)) {
            String text = request.getBody().readUtf8();
            JsonObject memo = text.isEmpty() ? null : JsonParser.parseString(text).getAsJsonObject();
            if (memo == null || !memo.has("record_id") || !memo.has("client_request_id")) return error(400, "INVALID_ARGUMENT");
            Share share = new Share();
            share.memo = memo;
            share.scope = request.getHeader("X-MX-Memo-Scope");
            String id = "s" + Integer.toHexString(memo.get("client_request_id").getAsString().hashCode() & 0x7fffffff) + shares.size();
            shares.put(id, share);
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("url", request.getRequestUrl().newBuilder().encodedPath("/memo/s/" + id).query(null).build().toString());
            return ok(data);
        }
        String[] parts = rest.substring(1).split("/");
        Share share = shares.get(parts[0]);
        if (share == null) return error(404, "NOT_FOUND");
        if (share.complete) return error(409, "ALREADY_COMPLETE");
        String type = request.getHeader("Content-Type");
        JsonObject data = new JsonObject();
        if (parts.length == 2 && "audio".equals(parts[1]) && "PUT".equals(method)) {
            if (type == null || !type.startsWith("audio/")) return error(415, "UNSUPPORTED_MEDIA_TYPE");
            share.audio = request.getBody().readByteArray();
            data.addProperty("size", share.audio.length);
            return ok(data);
        }
        if (parts.length == 3 && "photos".equals(parts[1]) && "PUT".equals(method)) {
            if (type == null || !type.startsWith("image/")) return error(415, "UNSUPPORTED_MEDIA_TYPE");
            int index = Integer.parseInt(parts[2]);
            String at = request.getRequestUrl().queryParameter("at_sec");
            share.photos.put(index, request.getBody().readByteArray());
            share.photoAtSec.put(index, at == null ? 0 : Integer.parseInt(at));
            data.addProperty("index", index);
            return ok(data);
        }
        if (parts.length == 2 && "complete".equals(parts[1]) && "POST".equals(method)) {
            share.complete = true;
            data.addProperty("photos", share.photos.size());
            data.addProperty("audio", share.audio != null);
            return ok(data);
        }
        return error(404, "NOT_FOUND");
    }

    private synchronized MockResponse sharePage(String id) {
        Share share = shares.get(id);
        if (share == null || !share.complete) return new MockResponse().setResponseCode(404);
        StringBuilder html = new StringBuilder("<html><body><h1>").append(text(share.memo, "title")).append("</h1><p>")
                .append(text(share.memo, "summary")).append("</p><p>").append(text(share.memo, "transcript")).append("</p>");
        if (share.audio != null) html.append("<audio src=\"").append(id).append("/audio\"></audio>");
        html.append("<p>").append(share.photos.size()).append(" photos</p></body></html>");
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.toString());
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().replace("<", "&lt;");
    }

    /** Media quota of every owner, bytes. */
    public volatile long quotaLimit = 1L << 30;
    /** Stored objects: key -> bytes (tests look at them). */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Signed, not yet finalized uploads: token -> {blob_id, key, content_type, owner}. */
    private final Map<String, String[]> signed = new ConcurrentHashMap<>();
    /** Finalized blobs: blob_id -> key; owner -> used bytes. */
    private final Map<String, String> ready = new ConcurrentHashMap<>();
    private final Map<String, Long> used = new ConcurrentHashMap<>();

    /** The media owner a request speaks for: the device's media, or the signed-in account's (null when neither). */
    private static String owner(RecordedRequest request) {
        String kind = request.getHeader("X-MX-Memo-Owner");
        if ("device".equals(kind)) {
            // The app sends no device header on these calls: one phone per run, so its media share one device owner.
            String device = request.getHeader("X-MX-Device-Id");
            return "device:" + (device == null || device.isEmpty() ? "phone" : device);
        }
        String account = Backend.account(request);
        return account == null ? null : "user:" + Integer.toHexString(account.hashCode());
    }

    private JsonObject quota(String owner) {
        JsonObject q = new JsonObject();
        q.addProperty("scope", owner);
        q.addProperty("used", used.getOrDefault(owner, 0L));
        q.addProperty("limit", quotaLimit);
        q.addProperty("audio_max_size", 104857600L);
        q.addProperty("photo_max_size", 20971520L);
        q.addProperty("audio_retention_days", 365);
        return q;
    }

    private synchronized MockResponse attachments(String op, RecordedRequest request) {
        String owner = owner(request);
        if (owner == null) return error(401, "UNAUTHORIZED");
        if ("quota".equals(op) && "GET".equals(request.getMethod())) return ok(quota(owner));
        if (!"POST".equals(request.getMethod())) return error(404, "NOT_FOUND");
        String text = request.getBody().readUtf8();
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        String expires = java.time.Instant.now().plusSeconds(900).toString();
        switch (op) {
            case "sign": {
                String memoId = body.has("memo_id") && !body.get("memo_id").isJsonNull() ? body.get("memo_id").getAsString() : "";
                JsonArray items = body.has("items") && body.get("items").isJsonArray() ? body.getAsJsonArray("items") : new JsonArray();
                if (memoId.isEmpty() || items.size() == 0) return error(400, "INVALID_ARGUMENT");
                long need = 0;
                for (JsonElement e : items) need += e.getAsJsonObject().has("size") ? e.getAsJsonObject().get("size").getAsLong() : 0;
                if (used.getOrDefault(owner, 0L) + need > quotaLimit) return error(413, "MEMO_MEDIA_QUOTA_EXCEEDED");
                JsonArray targets = new JsonArray();
                for (int i = 0; i < items.size(); i++) {
                    JsonObject item = items.get(i).getAsJsonObject();
                    String blobId = java.util.UUID.randomUUID().toString();
                    String ext = item.has("ext") && !item.get("ext").isJsonNull() ? item.get("ext").getAsString() : "bin";
                    String kind = item.has("kind") && !item.get("kind").isJsonNull() ? item.get("kind").getAsString() : "file";
                    String type = item.has("content_type") && !item.get("content_type").isJsonNull()
                            ? item.get("content_type").getAsString() : "application/octet-stream";
                    String key = owner + "/" + memoId + "/" + kind + "-" + blobId + "." + ext;
                    String token = java.util.UUID.randomUUID().toString().replace("-", "");
                    signed.put(token, new String[] {blobId, key, type, owner});
                    JsonObject target = new JsonObject();
                    target.addProperty("index", i);
                    target.addProperty("blob_id", blobId);
                    target.addProperty("key", key);
                    target.addProperty("url", request.getRequestUrl().newBuilder().encodedPath("/objects/put/" + token).query(null).build().toString());
                    target.addProperty("method", "PUT");
                    JsonObject headers = new JsonObject();
                    headers.addProperty("Content-Type", type);
                    headers.addProperty("X-Sign", token);
                    target.add("headers", headers);
                    target.addProperty("expires_at", expires);
                    targets.add(target);
                }
                JsonObject data = new JsonObject();
                data.addProperty("scope", owner);
                data.add("items", targets);
                data.add("quota", quota(owner));
                return ok(data);
            }
            case "finalize": {
                JsonArray out = new JsonArray();
                JsonArray ids = body.has("blob_ids") && body.get("blob_ids").isJsonArray() ? body.getAsJsonArray("blob_ids") : new JsonArray();
                for (JsonElement id : ids) {
                    String blobId = id.getAsString();
                    JsonObject item = new JsonObject();
                    item.addProperty("blob_id", blobId);
                    String[] pending = null;
                    for (Map.Entry<String, String[]> e : signed.entrySet()) {
                        if (e.getValue()[0].equals(blobId) && e.getValue()[3].equals(owner)) pending = e.getValue();
                    }
                    String key = ready.containsKey(blobId) ? ready.get(blobId) : pending != null ? pending[1] : null;
                    item.addProperty("key", key);
                    if (key != null && objects.containsKey(key)) {
                        if (!ready.containsKey(blobId)) {
                            ready.put(blobId, key);
                            used.merge(owner, (long) objects.get(key).length, Long::sum);
                            signed.values().removeIf(v -> v[0].equals(blobId));
                        }
                        item.addProperty("status", "ready");
                    } else {
                        item.addProperty("status", "missing");
                        item.addProperty("reason", key == null ? "UNKNOWN_BLOB" : "NOT_UPLOADED");
                    }
                    out.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("items", out);
                return ok(data);
            }
            case "urls": {
                JsonArray items = new JsonArray();
                JsonArray missing = new JsonArray();
                JsonArray keys = body.has("keys") && body.get("keys").isJsonArray() ? body.getAsJsonArray("keys") : new JsonArray();
                for (JsonElement k : keys) {
                    String key = k.getAsString();
                    if (!key.startsWith(owner + "/") || !objects.containsKey(key) || !ready.containsValue(key)) {
                        missing.add(key);
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("key", key);
                    try {
                        item.addProperty("url", request.getRequestUrl().newBuilder()
                                .encodedPath("/objects/get/" + java.net.URLEncoder.encode(key, "UTF-8")).query(null).build().toString());
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    item.addProperty("expires_at", expires);
                    items.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("items", items);
                data.add("missing", missing);
                return ok(data);
            }
            default:
                return error(404, "NOT_FOUND");
        }
    }

    /** Object store PUT: only to a signed target, with the signed headers. */
    private MockResponse putObject(String token, RecordedRequest request) {
        String[] target = signed.get(token);
        if (target == null) return new MockResponse().setResponseCode(403);
        String type = request.getHeader("Content-Type");
        if (!token.equals(request.getHeader("X-Sign")) || type == null || !type.startsWith(target[2])) {
            return new MockResponse().setResponseCode(403);
        }
        objects.put(target[1], request.getBody().readByteArray());
        return new MockResponse().setResponseCode(200);
    }

    /** Per scope: "records" / "labels" -> id -> row. */
    private final Map<String, Map<String, Map<String, JsonObject>>> scopes = new ConcurrentHashMap<>();
    private long revision;
    /** When set, pull answers every cursor with SYNC_CURSOR_INVALID once (then clears itself). */
    public volatile boolean invalidateCursor;

    private Map<String, JsonObject> table(String scope, String kind) {
        return scopes.computeIfAbsent(scope, k -> new ConcurrentHashMap<>()).computeIfAbsent(kind, k -> new TreeMap<>());
    }

    /** The rows a scope holds now (tests look at them). */
    public synchronized Map<String, JsonObject> rows(String scope, String kind) {
        return new TreeMap<>(table(scope, kind));
    }

    private static MockResponse ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", data);
        return Backend.json(200, body.toString());
    }

    private static MockResponse error(int status, String code) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        body.add("error", error);
        return Backend.json(status, body.toString());
    }

    private static long rev(JsonObject row, String name) {
        JsonElement e = row.get(name);
        return e == null || e.isJsonNull() ? 0L : e.getAsLong();
    }

    private synchronized MockResponse sync(String op, RecordedRequest request) {
        String scope = request.getHeader("X-MX-Memo-Scope");
        String text = request.getBody().readUtf8();
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        if ("claim".equals(op)) {
            String account = Backend.account(request);
            if (account == null) return error(403, "CLAIM_NOT_ALLOWED_FOR_GUEST");
            String user = "user:" + Integer.toHexString(account.hashCode());
            int records = 0, labels = 0;
            String device = request.getHeader("X-MX-Device-Id");
            if (device != null && scopes.containsKey("device:" + device)) {
                for (String kind : new String[] {"records", "labels"}) {
                    Map<String, JsonObject> from = table("device:" + device, kind);
                    for (Map.Entry<String, JsonObject> e : from.entrySet()) {
                        e.getValue().addProperty("updated_at", ++revision);
                        table(user, kind).put(e.getKey(), e.getValue());
                    }
                    if (kind.equals("records")) records = from.size(); else labels = from.size();
                    from.clear();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("scope", user);
            data.addProperty("claimed_records", records);
            data.addProperty("claimed_labels", labels);
            return ok(data);
        }
        if (scope == null || scope.isEmpty()) return error(400, "INVALID_ARGUMENT");
        switch (op) {
            case "push": {
                JsonArray accepted = new JsonArray();
                JsonArray rejected = new JsonArray();
                for (String kind : new String[] {"records", "labels"}) {
                    JsonElement rows = body.get(kind);
                    if (rows == null || !rows.isJsonArray()) continue;
                    for (JsonElement element : rows.getAsJsonArray()) {
                        JsonObject row = element.getAsJsonObject();
                        String id = row.has("id") && !row.get("id").isJsonNull() ? row.get("id").getAsString() : "";
                        if (id.isEmpty()) continue;
                        JsonObject stored = table(scope, kind).get(id);
                        JsonObject answer = new JsonObject();
                        answer.addProperty("id", id);
                        if (stored != null && rev(stored, "updated_at") != rev(row, "base_updated_at")) {
                            answer.addProperty("reason", "CONFLICT");
                            answer.addProperty("server_updated_at", rev(stored, "updated_at"));
                            rejected.add(answer);
                            continue;
                        }
                        JsonObject copy = row.deepCopy();
                        copy.remove("base_updated_at");
                        copy.addProperty("updated_at", ++revision);
                        table(scope, kind).put(id, copy);
                        answer.addProperty("updated_at", revision);
                        accepted.add(answer);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("accepted", accepted);
                data.add("rejected", rejected);
                return ok(data);
            }
            case "pull": {
                String cursor = body.has("cursor") && !body.get("cursor").isJsonNull() ? body.get("cursor").getAsString() : null;
                long after = 0;
                if (cursor != null) {
                    if (invalidateCursor || !cursor.matches("r\\d+")) {
                        invalidateCursor = false;
                        return error(400, "SYNC_CURSOR_INVALID");
                    }
                    after = Long.parseLong(cursor.substring(1));
                }
                int limit = body.has("limit") ? Math.max(1, body.get("limit").getAsInt()) : 200;
                boolean withDeleted = body.has("include_deleted") && body.get("include_deleted").getAsBoolean();
                List<Object[]> rows = new ArrayList<>();
                for (String kind : new String[] {"records", "labels"}) {
                    for (JsonObject row : table(scope, kind).values()) {
                        boolean deleted = row.has("deleted") && !row.get("deleted").isJsonNull() && row.get("deleted").getAsBoolean();
                        if (rev(row, "updated_at") > after && (withDeleted || !deleted)) rows.add(new Object[] {kind, row});
                    }
                }
                rows.sort(Comparator.comparingLong(r -> rev((JsonObject) r[1], "updated_at")));
                JsonObject data = new JsonObject();
                data.addProperty("scope", scope);
                JsonArray records = new JsonArray();
                JsonArray labels = new JsonArray();
                long last = after;
                for (Object[] r : rows.subList(0, Math.min(limit, rows.size()))) {
                    (r[0].equals("records") ? records : labels).add((JsonObject) r[1]);
                    last = rev((JsonObject) r[1], "updated_at");
                }
                data.add("records", records);
                data.add("labels", labels);
                data.addProperty("has_more", rows.size() > limit);
                data.addProperty("next_cursor", "r" + last);
                data.addProperty("limit_capped", false);
                return ok(data);
            }
            case "fetch": {
                JsonArray records = new JsonArray();
                JsonElement ids = body.get("ids");
                if (ids != null && ids.isJsonArray()) {
                    for (JsonElement id : ids.getAsJsonArray()) {
                        JsonObject row = table(scope, "records").get(id.getAsString());
                        if (row != null) records.add(row);
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("scope", scope);
                data.add("records", records);
                return ok(data);
            }
            default:
                return error(404, "NOT_FOUND");
        }
    }

    private MockResponse model(String id) throws Exception {
        List<String> files = MODELS.get(id);
        if (files == null || withdrawn.contains(id)) {
            return Backend.json(404, "{\"success\":false,\"message\":\"no model " + id + "\"}");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            List<String> names = truncated.contains(id) ? files.subList(0, 1) : files;
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(("stand-in " + id + " model file " + name + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        modelDownloads++;
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/zip")
                .setBody(new Buffer().write(bytes.toByteArray()));
    }
}
