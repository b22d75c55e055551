// Stand-in for: the summary-style catalogue endpoint of the app's backend (whose host does not survive), as one
// standin.Backend.Handler: GET v2/user/memo/summary-styles?app_key&locale&platform&app_version&schema_version
// (com.oblanex.ai.memo.ai.SummaryStyleService, read by MemoStyleStore). It answers {success, data} where data is the
// style table MemoSummaryStyleConfig.fromJson reads: schema_version 1, default_style_key, styles [{key, name, desc,
// sort, status, prompt {mode append|replace, system}}], updated_at. Names follow the locale (zh* Chinese, else
// English); a schema version other than 1 is refused (400). Tests may change the table (styles / defaultKey).
package standin.memo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import standin.Backend;

public final class SummaryStyleCatalog implements Backend.Handler {
    /** One catalogue entry. mode: "append" (template added to the built-in prompt) or "replace" (template alone). */
    public static final class Style {
        public final String key, nameZh, nameEn, desc, mode, system;
        public final int sort;
        public volatile boolean active;

        public Style(String key, String nameZh, String nameEn, String desc, int sort, boolean active, String mode, String system) {
            this.key = key; this.nameZh = nameZh; this.nameEn = nameEn; this.desc = desc; this.sort = sort;
            this.active = active; this.mode = mode; this.system = system;
        }
    }

    public final List<Style> styles = new CopyOnWriteArrayList<>();
    public volatile String defaultKey = "standard";
    public volatile String updatedAt = "2026-12-01T00:00:00Z";
    /** Requests served (tests look at how often the app asked). */
    public volatile int requests;

    public SummaryStyleCatalog() {
        styles.add(new Style("standard", "标准", "Standard", "", 0, true, "append", ""));
        styles.add(new Style("business", "商务", "Business", "meeting minutes", 1, true, "append",
                "按商务会议纪要来写：先写结论和决定，再写负责人和截止时间。"));
        styles.add(new Style("study", "学习", "Study", "study notes", 2, true, "append",
                "按学习笔记来写：分出知识点，每个知识点一句话说明。"));
        styles.add(new Style("interview", "访谈", "Interview", "question and answer", 3, true, "replace",
                "你在整理一段访谈录音。只输出一个 JSON 对象，字段 purpose（不超过 {{purpose_limit}} 个字符，已有标签：{{known_categories}}）、"
                        + "title（不超过 {{title_limit}} 个字符）、summary、sections（每项 {title, body}，按问答分节）、todos（每项 {text}），"
                        + "值用{{output_language}}写。今天是 {{today}}。"));
        styles.add(new Style("legal", "法务", "Legal", "withdrawn", 4, false, "append", "按法务备忘录来写。"));
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null || !"/v2/user/memo/summary-styles".equals(url.encodedPath()) || !"GET".equals(request.getMethod())) return null;
        requests++;
        if (!"1".equals(url.queryParameter("schema_version"))) {
            return Backend.json(400, "{\"success\":false,\"code\":\"SCHEMA_UNSUPPORTED\"}");
        }
        String locale = url.queryParameter("locale");
        boolean zh = locale != null && locale.toLowerCase().startsWith("zh");
        JsonArray list = new JsonArray();
        for (Style s : styles) {
            JsonObject o = new JsonObject();
            o.addProperty("key", s.key);
            o.addProperty("name", zh ? s.nameZh : s.nameEn);
            o.addProperty("desc", s.desc);
            o.addProperty("sort", s.sort);
            o.addProperty("status", s.active ? "active" : "archived");
            JsonObject prompt = new JsonObject();
            prompt.addProperty("mode", s.mode);
            prompt.addProperty("system", s.system);
            o.add("prompt", prompt);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("schema_version", 1);
        data.addProperty("default_style_key", defaultKey);
        data.add("styles", list);
        data.addProperty("updated_at", updatedAt);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", data);
        return Backend.json(200, body.toString());
    }
}
