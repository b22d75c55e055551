// Stand-in for the app's backend (account part): the auth, account, feedback, version and config
// endpoints the account/profile code calls, with in-memory state and real logic. Accounts keep
// salted SHA-256 password hashes; email codes are recorded here (lastCode) instead of mailed;
// tokens are random and map to accounts. Plug into standin.Backend with add(new AccountEndpoints()).
// Paths are matched on their ending, so the base URL may carry a path prefix. Also serves the AI assistant H5 page (GET ai-assistant/)
// and the legal pages (GET <language tag>/app/terms, .../app/privacy).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import standin.Backend;

public final class AccountEndpoints implements Backend.Handler, Backend.Accounts {
    /** One account. passwordHash is null for accounts made by OAuth. */
    public static final class Account {
        public final String userId;
        public final String loginName;
        public String email;
        public String showName;
        public String avatar;
        public String salt;
        public String passwordHash;
        public final String userType;

        Account(String userId, String loginName, String email, String userType) {
            this.userId = userId;
            this.loginName = loginName;
            this.email = email;
            this.userType = userType;
        }
    }

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();      // loginName -> account
    public final Map<String, String> tokens = new ConcurrentHashMap<>();         // token -> loginName
    public final Map<String, String> codes = new ConcurrentHashMap<>();          // email -> last code sent
    public final Map<String, String> tempTokens = new ConcurrentHashMap<>();     // temp token -> email
    public final List<JsonObject> feedback = new ArrayList<>();
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();        // upload id -> bytes
    public final Map<String, String> config = new ConcurrentHashMap<>();         // config/get code -> value
    /** Version the check endpoint reports; the fields follow VersionInfoModel. */
    public final Map<String, Object> latestVersion = new LinkedHashMap<>();
    /** Query parameters (token, deviceId) of each load of the AI assistant page. */
    public final List<Map<String, String>> aiAssistantVisits = new java.util.concurrent.CopyOnWriteArrayList<>();
    private int nextUserId = 1000;
    /** A legal page of the vendor's site: {@code .../<language tag>/app/terms} or {@code .../app/privacy}. */
    private static final java.util.regex.Pattern LEGAL_PAGE =
            java.util.regex.Pattern.compile(".*/([A-Za-z]{2,3}(?:-[A-Za-z0-9]{1,8})*)/app/(terms|privacy)");
    /** The stand-in AI assistant page: asks the app for insets and the profile, shows the replies, has a back button. */
    public static final String AI_ASSISTANT_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>AI Assistant</title></head>"
            + "<body style=\"background:#000;color:#fff;font-family:sans-serif\"><h3>AI Assistant (stand-in)</h3>"
            + "<button id=\"back\">Back to app</button> <button id=\"profile\">My profile</button><pre id=\"log\"></pre>"
            + "<script>"
            + "function log(t){document.getElementById('log').textContent+=t+'\\n';}"
            + "window.onNativeMessage=function(m){log(JSON.stringify(m));};"
            + "function post(k,v){return window.ToyJsBridge?ToyJsBridge.postMessage(k,v):null;}"
            + "document.getElementById('back').onclick=function(){post('returnToApp','');};"
            + "document.getElementById('profile').onclick=function(){post('healthQuery',"
            + "JSON.stringify({requestId:String(Date.now()),method:'getProfile',params:{}}));};"
            + "post('getSystemInsets','');"
            + "</script></body></html>";

    public AccountEndpoints() {
        Account guest = newAccount("demoguest", null, "guest");
        setPassword(guest, "GUEST_PASSWORD");
        guest.showName = "Guest";
        latestVersion.put("update_type", "optional");
        latestVersion.put("in_review", false);
        latestVersion.put("latest_version_name", "1.0.0");
        latestVersion.put("latest_version_code", 1);
        latestVersion.put("min_supported_version_code", 1);
        latestVersion.put("release_notes", "");
        latestVersion.put("download_url", "");
        latestVersion.put("file_size", 0);
        latestVersion.put("file_hash", "");
    }

    /** The last email code "sent" to this address (tests read it instead of a mailbox). */
    public String lastCode(String email) {
        return codes.get(email.trim().toLowerCase());
    }

    @Override
    public MockResponse handle(RecordedRequest request) throws Exception {
        String full = request.getPath() == null ? "" : request.getPath();
        int q = full.indexOf('?');
        String path = q < 0 ? full : full.substring(0, q);
        Map<String, String> query = q < 0 ? new HashMap<>() : form(full.substring(q + 1));
        String method = request.getMethod();
        byte[] bytes = request.getBody().clone().readByteArray(); // a copy: a later handler (other parts) reads the body too
        String raw = new String(bytes, StandardCharsets.UTF_8);

        if (path.endsWith("/api/auth/login")) return login(request, raw);
        if (path.endsWith("/api/auth/oauth/login")) return oauthLogin(body(raw));
        if (path.endsWith("/api/auth/me")) return me(request);
        if (path.endsWith("/api/auth/check-email")) {
            String email = "GET".equals(method) ? query.get("email") : str(body(raw), "email");
            return checkEmail(email);
        }
        if (path.endsWith("/api/auth/validate/create")) return createCode(body(raw));
        if (path.endsWith("/api/auth/validate/verify")) return verifyCode(body(raw));
        if (path.endsWith("/api/auth/register")) return register(body(raw));
        if (path.endsWith("/api/auth/local/verify")) return localVerify(body(raw));
        if (path.endsWith("/api/auth/local/reset-password")) return resetPassword(body(raw));
        if (path.endsWith("/api/account/delete")) return deleteAccount(request, body(raw));
        if (path.endsWith("/api/feedback/upload-urls")) return uploadUrls(request, body(raw));
        if (path.contains("/api/feedback/upload/") && "PUT".equals(method)) {
            uploads.put(path.substring(path.lastIndexOf('/') + 1), bytes);
            return new MockResponse().setResponseCode(200);
        }
        if (path.endsWith("/api/feedback/submit")) return submitFeedback(request, body(raw));
        if (path.endsWith("/app/version/check")) {
            // The answer follows the caller's version: up to date -> "none", below the minimum -> "force".
            Map<String, Object> info = new LinkedHashMap<>(latestVersion);
            long code = query.get("version_code") == null ? 0 : Long.parseLong(query.get("version_code"));
            if (code >= ((Number) info.get("latest_version_code")).longValue()) info.put("update_type", "none");
            else if (code < ((Number) info.get("min_supported_version_code")).longValue()) info.put("update_type", "force");
            return ok(GSON.toJsonTree(info));
        }
        if (path.endsWith("/ai-assistant/") || path.endsWith("/ai-assistant")) {
            // The AI assistant's H5 page (AiAssistantActivity, R.string.ai_assistant_url): a plain page that
            // talks to the app over ToyJsBridge. The visit is recorded with the token and device id it carried.
            aiAssistantVisits.add(query);
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody(AI_ASSISTANT_PAGE);
        }
        java.util.regex.Matcher legal = LEGAL_PAGE.matcher(path);
        if (legal.matches()) {
            // The vendor site's legal pages (WebActivity.LEGAL_HOST + <language tag>/app/{terms,privacy}), in the language asked for.
            java.util.Locale locale = java.util.Locale.forLanguageTag(legal.group(1));
            String title = "terms".equals(legal.group(2)) ? "Terms of Use" : "Privacy Policy";
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<!DOCTYPE html><html lang=\"" + locale.toLanguageTag() + "\"><head><meta charset=\"utf-8\"><title>"
                            + title + "</title></head><body><h2>" + title + "</h2><p>" + locale.getDisplayName(locale) + "</p></body></html>");
        }
        if (path.endsWith("/config/get")) {
            String value = config.get(String.valueOf(query.get("code")));
            // codes it does not hold are left to the other stand-ins of the chain (the device catalogue's capability codes)
            if (value != null) return ok(GSON.toJsonTree(value));
        }
        return null;
    }

    // ---- auth

    private MockResponse login(RecordedRequest request, String raw) {
        String loginName;
        String password;
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> f = form(raw);
            loginName = f.get("username");
            password = f.get("password");
        } else {
            JsonObject b = body(raw);
            loginName = str(b, "loginName");
            password = str(b, "password");
        }
        Account account = loginName == null ? null : find(loginName);
        if (account == null || account.passwordHash == null || password == null
                || !account.passwordHash.equals(hash(account.salt, password))) {
            return fail(200, "账号或密码错误");
        }
        return ok(loginModel(account));
    }

    private MockResponse oauthLogin(JsonObject b) {
        // The ID token is checked with the (stand-in) Google sign-in service; the account is the token's.
        googlesignin.GoogleAccounts.Claims claims = googlesignin.GoogleAccounts.verify(str(b, "code"));
        if (claims == null || claims.email == null || claims.email.isEmpty()) {
            return fail(200, "invalid Google token");
        }
        String email = claims.email;
        Account account = find(email);
        if (account == null) {
            account = newAccount(email.trim().toLowerCase(), email.trim().toLowerCase(), "google");
        }
        String name = str(b, "display_name");
        if (name != null && !name.isEmpty()) account.showName = name;
        String picture = str(b, "profile_picture");
        if (picture != null) account.avatar = picture;
        return ok(loginModel(account));
    }

    private MockResponse me(RecordedRequest request) {
        Account account = byToken(request);
        if (account == null) return fail(401, "未登录或登录已过期");
        JsonObject o = new JsonObject();
        o.addProperty("showName", account.showName);
        o.addProperty("avatar", account.avatar);
        o.addProperty("loginName", account.loginName);
        o.addProperty("userId", account.userId);
        o.addProperty("email", account.email);
        return ok(o);
    }

    private MockResponse checkEmail(String email) {
        JsonObject o = new JsonObject();
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            o.addProperty("valid", false);
            o.addProperty("reason", "INVALID_FORMAT");
            o.addProperty("message", "邮箱格式不正确");
        } else if (find(email) != null) {
            o.addProperty("valid", false);
            o.addProperty("reason", "EMAIL_EXISTED");
            o.addProperty("message", "该邮箱已注册");
        } else {
            o.addProperty("valid", true);
        }
        return ok(o);
    }

    private MockResponse createCode(JsonObject b) {
        String email = str(b, "email");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(200, "邮箱格式不正确");
        String name = str(b, "validateName");
        if ("REGISTER".equals(name) && find(email) != null) return fail(200, "该邮箱已注册");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(email.trim().toLowerCase(), code);
        return ok(null);
    }

    private MockResponse verifyCode(JsonObject b) {
        String email = str(b, "email");
        String code = str(b, "code");
        if (email == null || code == null || !code.equals(codes.get(email.trim().toLowerCase()))) {
            return fail(200, "验证码错误");
        }
        codes.remove(email.trim().toLowerCase());
        String temp = UUID.randomUUID().toString();
        tempTokens.put(temp, email.trim().toLowerCase());
        JsonObject o = new JsonObject();
        o.addProperty("tempToken", temp);
        return ok(o);
    }

    private MockResponse register(JsonObject b) {
        String loginName = str(b, "loginName");
        String password = str(b, "password");
        String email = tempTokens.remove(String.valueOf(str(b, "tempToken")));
        if (email == null) return fail(200, "验证已失效，请重新获取验证码");
        if (loginName == null || loginName.trim().length() < 2 || loginName.trim().length() > 20) return fail(200, "用户名需为 2-20 位");
        if (password == null || password.length() < 6 || password.length() > 20) return fail(200, "密码需为 6-20 位");
        if (find(email) != null) return fail(200, "该邮箱已注册");
        if (find(loginName) != null) return fail(200, "用户名已被使用");
        Account account = newAccount(loginName.trim(), email, "account");
        setPassword(account, password);
        return ok(loginModel(account));
    }

    private MockResponse localVerify(JsonObject b) {
        String account = str(b, "account");
        JsonObject o = new JsonObject();
        o.addProperty("exists", account != null && find(account) != null);
        return ok(o);
    }

    private MockResponse resetPassword(JsonObject b) {
        String name = str(b, "account");
        Account account = name == null ? null : find(name);
        if (account == null) return fail(200, "账号不存在");
        String code = str(b, "code");
        String key = account.email == null ? account.loginName : account.email;
        if (code == null || !code.equals(codes.get(key.toLowerCase()))) return fail(200, "验证码错误");
        String password = str(b, "password");
        if (password == null || !password.equals(str(b, "confirm_password"))) return fail(200, "两次密码不一致");
        codes.remove(key.toLowerCase());
        setPassword(account, password);
        return ok(null);
    }

    // ---- account

    private MockResponse deleteAccount(RecordedRequest request, JsonObject b) {
        Account account = byToken(request);
        if (account == null) return fail(401, "未登录或登录已过期");
        String loginName = str(b, "loginName");
        String password = str(b, "password");
        if (loginName == null || !loginName.equals(account.loginName)) return fail(200, "账号不匹配");
        boolean confirmed = account.passwordHash != null
                ? password != null && account.passwordHash.equals(hash(account.salt, password))
                : account.loginName.equals(password);
        if (!confirmed) return fail(200, "密码错误");
        accounts.remove(account.loginName);
        tokens.values().removeIf(account.loginName::equals);
        return ok(null);
    }

    // ---- feedback

    private MockResponse uploadUrls(RecordedRequest request, JsonObject b) {
        if (byToken(request) == null) return fail(401, "未登录或登录已过期");
        int num = b.has("num") ? b.get("num").getAsInt() : 0;
        if (num < 1 || num > 4) return fail(200, "num must be 1-4");
        String base = request.getRequestUrl().newBuilder().encodedPath("/").query(null).build().toString();
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            String id = UUID.randomUUID().toString();
            Map<String, String> m = new LinkedHashMap<>();
            m.put("uploadUrl", base + "api/feedback/upload/" + id);
            m.put("url", base + "files/feedback/" + id);
            list.add(m);
        }
        return ok(GSON.toJsonTree(list));
    }

    private MockResponse submitFeedback(RecordedRequest request, JsonObject b) {
        if (byToken(request) == null) return fail(401, "未登录或登录已过期");
        String description = str(b, "description");
        if (description == null || description.trim().length() < 15 || description.length() > 500) {
            return fail(200, "反馈内容需为 15-500 字");
        }
        synchronized (feedback) {
            feedback.add(b);
        }
        return ok(null);
    }

    // ---- helpers

    private Account newAccount(String loginName, String email, String userType) {
        Account account = new Account(String.valueOf(nextUserId++), loginName, email, userType);
        account.showName = loginName.contains("@") ? loginName.substring(0, loginName.indexOf('@')) : loginName;
        accounts.put(loginName, account);
        return account;
    }

    private void setPassword(Account account, String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        account.salt = hex(salt);
        account.passwordHash = hash(account.salt, password);
    }

    private Account find(String loginNameOrEmail) {
        String key = loginNameOrEmail.trim();
        Account account = accounts.get(key);
        if (account != null) return account;
        for (Account a : accounts.values()) {
            if (a.email != null && a.email.equalsIgnoreCase(key)) return a;
            if (a.loginName.equalsIgnoreCase(key)) return a;
        }
        return null;
    }

    @Override
    public String accountOf(RecordedRequest request) {
        Account account = byToken(request);
        return account == null ? null : account.userId;
    }

    private Account byToken(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        String loginName = tokens.get(header.substring(7).trim());
        return loginName == null ? null : accounts.get(loginName);
    }

    private JsonObject loginModel(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.loginName);
        byte[] secret = new byte[16];
        RANDOM.nextBytes(secret);
        JsonObject o = new JsonObject();
        o.addProperty("tokenData", token);
        o.addProperty("secretKey", hex(secret));
        o.addProperty("loginName", account.loginName);
        o.addProperty("showName", account.showName);
        o.addProperty("userType", account.userType);
        o.addProperty("userId", account.userId);
        o.addProperty("email", account.email);
        return o;
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt.getBytes(StandardCharsets.UTF_8));
            return hex(md.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static JsonObject body(String raw) {
        if (raw == null || raw.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(raw);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(k, v);
        }
        return map;
    }

    private static MockResponse ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        if (data != null) o.add("data", data);
        return Backend.json(200, o.toString());
    }

    private static MockResponse fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return Backend.json(code, o.toString());
    }
}
