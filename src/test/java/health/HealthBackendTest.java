package health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import standin.Backend;
import standin.health.HealthBackend;

/** The stand-in health endpoints: a gzipped device upload comes back in download and summary. */
public class HealthBackendTest {
    @Test
    public void uploadThenDownloadAndSummary() throws Exception {
        Backend backend = new Backend().add(new HealthBackend());
        String base = backend.start();
        try {
            OkHttpClient http = new OkHttpClient();
            String json = "{\"client_batch_id\":\"b1\",\"ring_id\":\"AA:BB\",\"metrics\":{\"heart_rate\":"
                    + "[{\"ts\":1765929600000,\"bpm\":61},{\"ts\":1765933200000,\"bpm\":64}]}}";
            ByteArrayOutputStream gz = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(gz)) { out.write(json.getBytes("UTF-8")); }
            Request up = new Request.Builder().url(base + "v2/health/sync/device/upload").header("authorization", "t1")
                    .header("Content-Encoding", "gzip").post(RequestBody.create(gz.toByteArray(), MediaType.get("application/json"))).build();
            try (Response r = http.newCall(up).execute()) { assertTrue(r.body().string().contains("\"received\":2")); }
            Request down = new Request.Builder().url(base + "v2/health/sync/device/download?from=2025-12-17&to=2025-12-17&ring_id=AA:BB")
                    .header("authorization", "t1").build();
            try (Response r = http.newCall(down).execute()) { assertTrue(r.body().string().contains("\"bpm\":64")); }
            Request sum = new Request.Builder().url(base + "v2/health/sync/device/summary?ring_id=AA:BB").header("authorization", "t1").build();
            try (Response r = http.newCall(sum).execute()) {
                String body = r.body().string();
                assertTrue(body, body.contains("{\"month\":\"2025-12\",\"count\":2}"));
            }
            Request other = new Request.Builder().url(base + "v2/health/sync/device/summary").header("authorization", "t2").build();
            try (Response r = http.newCall(other).execute()) { assertEquals(200, r.code()); assertTrue(r.body().string().contains("\"months\":[]")); }
        } finally {
            backend.shutdown();
        }
    }
}
