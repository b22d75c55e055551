package standin.memo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Volcengine Ark (方舟) OpenAI-compatible chat-completions endpoint
 * (POST .../api/v3/chat/completions, Bearer key), used by com.oblanex.ai.memo.ai.ArkSummarizer.
 * It answers in the shape the system prompt asks for: one JSON object with purpose, title, summary,
 * sections [{title, body}] and todos [{text}], all computed from the user message (the transcript):
 * the transcript is split into sentences; the title is the first sentence cut to the prompt's title
 * limit; the summary is the first two sentences; sections are consecutive groups of sentences (none
 * for fewer than three sentences); todos are sentences that say something must or will be done; the
 * purpose is a known label from the prompt that the transcript mentions, else the transcript's most
 * frequent word. Requests without a Bearer key or without messages get a 401/400 error body.
 */
public final class ChatStandInServer implements AutoCloseable {
    public final MockWebServer server = new MockWebServer();
    /** The last request body (JSON) the server received. */
    public volatile JSONObject lastRequest;

    public ChatStandInServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return answer(request);
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500).setBody("{\"error\":{\"message\":\"" + e + "\"}}");
                }
            }
        });
        server.start();
    }

    /** http:// address to use in place of the chat-completions endpoint. */
    public String endpoint() {
        return server.url("/api/v3/chat/completions").toString();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    MockResponse answer(RecordedRequest request) throws Exception {
        String auth = request.getHeader("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7) {
            return new MockResponse().setResponseCode(401).setBody("{\"error\":{\"code\":\"AuthenticationError\"}}");
        }
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        lastRequest = body;
        JSONArray messages = body.optJSONArray("messages");
        if (messages == null || messages.length() == 0) {
            return new MockResponse().setResponseCode(400).setBody("{\"error\":{\"code\":\"InvalidParameter\"}}");
        }
        String system = "";
        StringBuilder user = new StringBuilder();
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            if ("system".equals(m.optString("role"))) system = m.optString("content");
            else if ("user".equals(m.optString("role"))) user.append(m.optString("content")).append('\n');
        }
        JSONObject content = summarize(system, user.toString().trim());
        JSONObject reply = new JSONObject()
                .put("id", "standin-" + request.getSequenceNumber())
                .put("object", "chat.completion")
                .put("model", body.optString("model"))
                .put("choices", new JSONArray().put(new JSONObject()
                        .put("index", 0)
                        .put("finish_reason", "stop")
                        .put("message", new JSONObject().put("role", "assistant").put("content", content.toString()))));
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString());
    }

    static JSONObject summarize(String prompt, String transcript) throws Exception {
        List<String> sentences = new ArrayList<>();
        for (String s : transcript.split("(?<=[。！？!?.；;\\n])")) {
            String t = s.trim();
            if (!t.isEmpty()) sentences.add(t);
        }
        int titleLimit = intAfter(prompt, "title", 20);
        int purposeLimit = intAfter(prompt, "purpose", 16);
        String first = sentences.isEmpty() ? "" : stripEnd(sentences.get(0));
        String title = first.length() > titleLimit ? first.substring(0, titleLimit) : first;
        StringBuilder summary = new StringBuilder();
        for (int i = 0; i < Math.min(2, sentences.size()); i++) summary.append(sentences.get(i));
        JSONArray sections = new JSONArray();
        if (sentences.size() >= 3) {
            int groups = Math.min(5, Math.max(2, sentences.size() / 2));
            int per = (sentences.size() + groups - 1) / groups;
            for (int g = 0; g * per < sentences.size(); g++) {
                List<String> part = sentences.subList(g * per, Math.min(sentences.size(), (g + 1) * per));
                String head = stripEnd(part.get(0));
                sections.put(new JSONObject().put("title", head.length() > 12 ? head.substring(0, 12) : head)
                        .put("body", String.join("", part)));
            }
        }
        JSONArray todos = new JSONArray();
        Pattern todo = Pattern.compile("(要|需要|记得|必须|待办|别忘|will |need to|must|should|todo|remember to)", Pattern.CASE_INSENSITIVE);
        for (String s : sentences) {
            if (todo.matcher(s).find()) todos.put(new JSONObject().put("text", stripEnd(s)));
        }
        String purpose = purposeOf(prompt, transcript);
        if (purpose.length() > purposeLimit) purpose = purpose.substring(0, purposeLimit);
        return new JSONObject().put("purpose", purpose).put("title", title).put("summary", summary.toString())
                .put("sections", sections).put("todos", todos);
    }

    /** The first number after the field name in the prompt (e.g. "title: ... 不超过 20 个字符"). */
    static int intAfter(String prompt, String field, int fallback) {
        Matcher m = Pattern.compile("(?m)^" + field + ":[^\\d\\n]*(\\d+)").matcher(prompt);
        return m.find() ? Integer.parseInt(m.group(1)) : fallback;
    }

    static String purposeOf(String prompt, String transcript) {
        // Known labels follow "对得上的：" up to the dash, separated by 、 or commas.
        Matcher m = Pattern.compile("\u5bf9\u5f97\u4e0a\u7684\uff1a(.*?)\u2014\u2014").matcher(prompt);
        if (m.find()) {
            for (String label : m.group(1).split("[\u3001,，\\s]+")) {
                if (!label.isEmpty() && transcript.contains(label)) return label;
            }
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String w : transcript.split("[^\\p{L}\\p{N}]+")) {
            if (w.length() >= 2) counts.merge(w, 1, Integer::sum);
        }
        String best = "";
        int bestCount = 0;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            if (e.getValue() > bestCount) {
                best = e.getKey();
                bestCount = e.getValue();
            }
        }
        return best;
    }

    static String stripEnd(String s) {
        return s.replaceAll("[。！？!?.；;，,\\s]+$", "");
    }
}
