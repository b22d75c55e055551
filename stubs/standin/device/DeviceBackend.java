// Stand-in for: the app backend's device endpoints (no host survives). Plugs into standin.Backend:
//   GET  config/get?code=with_light_bles|upgradable_bles   -> {"success":true,"data":"<CSV of model ids>"}
//   GET  accessory/firmware/upgrade?bleName=&versionCode=  -> FirmwareUpdateInfo from its firmware table
//   GET  /standin/firmware/<bleName>-<version>.img         -> the image bytes (500 while failDownload)
//   GET  /v2/ble-model/public/ble-models?limit=&cursor=    -> the model catalogue, paged
//   POST accessory/battery/report                          -> stores the report body
package standin.device;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import standin.Backend;

public final class DeviceBackend implements Backend.Handler {
    /** A firmware release for one model (bleName prefix). */
    public static final class Release {
        public final int versionCode;
        public final byte[] image;
        public final boolean force;
        public final boolean popup;
        public final boolean factoryReset;
        public final String notes;

        public Release(int versionCode, byte[] image, boolean force, boolean popup, boolean factoryReset, String notes) {
            this.versionCode = versionCode;
            this.image = image;
            this.force = force;
            this.popup = popup;
            this.factoryReset = factoryReset;
            this.notes = notes;
        }
    }

    public final Map<String, String> configCodes = new ConcurrentHashMap<>();
    public final Map<String, Release> releases = new ConcurrentHashMap<>();
    /** Catalogue rows, each a JSON object (a BleModelDto). */
    public final List<String> models = new CopyOnWriteArrayList<>();
    public final List<String> batteryReports = new CopyOnWriteArrayList<>();
    public volatile boolean failDownload;

    @Override
    public MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        if (url == null) return null;
        String path = url.encodedPath();
        if (path.endsWith("/config/get")) {
            String value = configCodes.get(url.queryParameter("code"));
            if (value == null) return Backend.json(200, "{\"success\":false,\"message\":\"unknown code\"}");
            return Backend.json(200, "{\"success\":true,\"data\":" + quote(value) + "}");
        }
        if (path.endsWith("/accessory/firmware/upgrade")) {
            String bleName = url.queryParameter("bleName");
            int current = parseInt(url.queryParameter("versionCode"));
            Release release = null;
            String key = null;
            for (Map.Entry<String, Release> e : releases.entrySet()) {
                if (bleName != null && bleName.toUpperCase().startsWith(e.getKey().toUpperCase())) {
                    release = e.getValue();
                    key = e.getKey();
                }
            }
            if (release == null || release.versionCode <= current) {
                return Backend.json(200, "{\"success\":true,\"data\":{\"needUpgrade\":false,\"latestVersionCode\":\""
                        + (release == null ? current : release.versionCode) + "\"}}");
            }
            String imageUrl = url.newBuilder().encodedPath("/standin/firmware/" + key + "-" + release.versionCode + ".img")
                    .query(null).build().toString();
            return Backend.json(200, "{\"success\":true,\"data\":{\"needUpgrade\":true,\"upgradeUrl\":" + quote(imageUrl)
                    + ",\"latestVersionCode\":\"" + release.versionCode + "\",\"latestVersionName\":\"V" + release.versionCode
                    + "\",\"forceUpgrade\":" + release.force + ",\"showPopup\":" + release.popup + ",\"needFactoryReset\":"
                    + release.factoryReset + ",\"releaseNotes\":" + quote(release.notes) + "}}");
        }
        if (path.startsWith("/standin/firmware/")) {
            if (failDownload) return new MockResponse().setResponseCode(500).setBody("image store down");
            String file = URLDecoder.decode(path.substring("/standin/firmware/".length()), "UTF-8");
            int dash = file.lastIndexOf('-');
            Release release = dash > 0 ? releases.get(file.substring(0, dash)) : null;
            if (release == null || !file.equals(file.substring(0, dash) + "-" + release.versionCode + ".img")) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/octet-stream")
                    .setBody(new Buffer().write(release.image));
        }
        if (path.endsWith("/v2/ble-model/public/ble-models")) {
            int limit = Math.max(1, parseInt(url.queryParameter("limit")));
            int from = parseInt(url.queryParameter("cursor"));
            List<String> page = new ArrayList<>();
            for (int i = from; i < models.size() && page.size() < limit; i++) page.add(models.get(i));
            int next = from + page.size();
            boolean more = next < models.size();
            return Backend.json(200, "{\"success\":true,\"data\":[" + String.join(",", page) + "],\"meta\":{\"has_more\":"
                    + more + ",\"next_cursor\":" + (more ? "\"" + next + "\"" : "null") + "}}");
        }
        if (path.endsWith("/accessory/battery/report") && "POST".equals(request.getMethod())) {
            batteryReports.add(request.getBody().readString(StandardCharsets.UTF_8));
            return Backend.json(200, "{\"success\":true}");
        }
        return null;
    }

    private static int parseInt(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String quote(String s) {
        if (s == null) return "null";
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c == '\n') b.append("\\n");
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }
}
