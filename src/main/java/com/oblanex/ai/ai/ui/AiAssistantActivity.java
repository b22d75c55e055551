/*
 * Hosts a web assistant page in one full-screen WebView on a black FrameLayout, with an error text
 * overlaid on top and, when needed, a Compose layer for a voice notice. onCreate configures the
 * WebView, its two clients and the ToyJsBridge interface, then loads the URL from buildUrl. At
 * each page start it checks whether the page shares the assistant page's origin and injects
 * toy_bridge.js. Page scripts call JsBridge.postMessage, which dispatches by key to the UI thread
 * or the lifecycle coroutine scope. Native replies go out through sendToWeb, chiefly the
 * systemInsets message pushed after each successful load. ListenerHolder.ref points at this
 * activity only between onResume and onPause.
 */
package com.oblanex.ai.ai.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import app.actions.ActivityFinishRunnable;
import app.actions.AssistantBackCallback;
import app.actions.RouterServiceProvider;
import app.actions.AssistantInsetsListener;
import app.actions.PermissionResultHandler;
import app.actions.CompleteRunnable;
import app.actions.HealthQueryHandler;
import app.actions.InsetsPaddingListener;
import app.actions.InsetsPushRunnable;
import app.actions.AssistantContentLambda;
import app.actions.PermissionGrantRunnable;
import app.actions.ViewModelInitializer;
import app.actions.VoiceTextRunnable;
import base.BaseActivity;
import app.cycle.AiAssistantHost;
import app.auth.SessionManager;
import app.profile.feedback.AssistantRetryClickListener;
import listeners.ListenerHolder;

import com.oblanex.app.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AI 助手静态页承载。单 WebView；页面开始加载时注入 toy_bridge.js。
 *
 * JS→Native：ToyJsBridge.postMessage(key, value)，返回 {key, value} JSON
 *   - "returnToApp"      : 回到应用。
 *   - "getSystemInsets"  : 推一次 systemInsets。
 *   - "healthQuery"      : 在生命周期协程中处理健康数据查询。
 *   - "voiceCapture"     : value 为 JSON；action 为 "ack" 时记录 H5 的应答。
 *   - 其它 : 忽略。
 *
 * Native→JS：onNativeMessage({type, ok, data})
 *   - systemInsets     → onNativeMessage({type:"systemInsets", data:{top,bottom,topPx,bottomPx,density}})
 */
public final class AiAssistantActivity extends BaseActivity
        implements ListenerHolder.Listener {

    /**
     * Children stack in the order they are added: webView first, then errorView above it, and
     * composeView on top whenever refreshVoiceNotice creates it.
     */
    public FrameLayout root;
    public WebView webView;
    public TextView errorView;
    /**
     * Reset at every page start and set only by main-frame errors; onPageFinished reads it to
     * choose between showing the error text and pushing insets.
     */
    public boolean pageFailed = false;
    /**
     * Both inset fields are raw pixels; pushSystemInsets sends them as is and also divided by
     * density to give dp.
     */
    public int topInsetPx = 0;
    public int bottomInsetPx = 0;
    // 当前主文档是否与助手页同源；仅同源时桥接口生效（首个页面即 onCreate 加载的助手页）
    private volatile boolean bridgeAllowed = true;

    public final Lazy<Object> viewModel = LazyKt.lazy(new ViewModelInitializer(0, this));

    // ── WebView 权限请求（麦克风 / 摄像头）────────────────────
    public PermissionRequest pendingPermission;

    /**
     * Registered at field initialisation because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
        registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new PermissionResultHandler(this));

    // ── 语音能力（AiAssistantHost，可能为 null）────
    public final Lazy<Object> voiceModelHolder =
        LazyKt.lazy(new RouterServiceProvider());

    // 语音能力提示的字符串资源；null 表示不显示
    public final MutableState<Integer> noticeState =
        SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    // noticeState 上次的值：只在变化（或强制刷新）时才更新提示
    public Integer lastNoticeRes = null;
    /**
     * Created lazily on the first notice that must be shown, then reused; it is never removed from
     * root.
     */
    public ComposeView composeView;

    @Override public final void onVoiceComplete() {
        // Posted to the UI thread so the work runs on the main thread, whatever thread the
        // callback arrives on.
        runOnUiThread(new CompleteRunnable(0, this));
    }

    @Override public final void onVoiceText(String text) {
        runOnUiThread(new VoiceTextRunnable(this, text));
    }

    @Override public final boolean applySystemBarPadding() {
        return false;
    }

    @Override public final void onCreate(Bundle s) {
        super.onCreate(s);
        setTitle(R.string.ai_assistant_title);
        getWindow().setBackgroundDrawableResource(android.R.color.black);
        getWindow().setNavigationBarColor(Color.BLACK);
        // Remote debugging of the page is switched on only when the app is built debuggable; any
        // failure to enable it is ignored.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            try {
                WebView.setWebContentsDebuggingEnabled(true);
            } catch (Throwable ignored) {
            }
        }

        root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        webView = new WebView(this);
        webView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setBackgroundColor(Color.BLACK);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        webView.setWebViewClient(new WebViewClient() {
            @Override public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The origin gate is updated before the script is injected, so bridge calls from
                // the new page are judged by that page's own origin.
                bridgeAllowed = isAssistantOrigin(url);
                pageFailed = false;
                // Hiding the error here lets a retry start with a clean screen; onPageFinished
                // decides again whether to show it.
                errorView.setVisibility(View.GONE);
                // 页面开始加载时注入 toy_bridge.js；读取失败则跳过
                if (view == null) return;
                String js;
                // Reads the whole asset in chunks of 8192 chars; any exception gives null, and a
                // null or empty script is simply not evaluated.
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(getAssets().open("toy_bridge.js"), Charsets.UTF_8), 8192)) {
                    StringWriter writer = new StringWriter();
                    char[] buffer = new char[8192];
                    for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                        writer.write(buffer, 0, read);
                    }
                    js = writer.toString();
                } catch (Throwable e) {
                    js = null;
                }
                if (js != null && js.length() != 0) {
                    view.evaluateJavascript(js, null);
                }
            }
            @Override public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Insets are pushed only after a load without a main-frame error, so every
                // successful load, including a retry, gets current values.
                errorView.setVisibility(pageFailed ? View.VISIBLE : View.GONE);
                if (!pageFailed) pushSystemInsets();
            }
            @Override public final void onReceivedError(WebView view, WebResourceRequest req, WebResourceError err) {
                super.onReceivedError(view, req, err);
                // 只处理主文档加载失败，忽略子资源错误
                if (req != null && req.isForMainFrame()) pageFailed = true;
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 允许媒体不经用户手势自动播放
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        // Third-party cookies must be enabled per WebView; the global setAcceptCookie alone does
        // not cover them.
        cm.setAcceptThirdPartyCookies(webView, true);

        // 去掉 User-Agent 中的 `; wv` 标记
        String userAgent = webView.getSettings().getUserAgentString();
        // String.replace removes every occurrence of "; wv", not just the first one.
        webView.getSettings().setUserAgentString(
                userAgent != null ? userAgent.replace("; wv", "") : null);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override public final void onPermissionRequest(PermissionRequest request) {
                if (request == null) return;
                // The unfiltered resource list goes to PermissionGrantRunnable as is, while the
                // loop below maps only capture resources to runtime permissions.
                String[] resources = request.getResources();
                if (resources == null) resources = new String[0];
                String[] requested = request.getResources();
                if (requested == null) requested = new String[0];
                // WebView 资源 → Android 运行时权限
                ArrayList<String> permissions = new ArrayList<>();
                // Example: [AUDIO_CAPTURE, VIDEO_CAPTURE, AUDIO_CAPTURE] maps to RECORD_AUDIO,
                // CAMERA, RECORD_AUDIO, and distinct turns that into [RECORD_AUDIO, CAMERA]; any
                // other resource adds nothing.
                for (String resource : requested) {
                    String permission;
                    if (Intrinsics.areEqual(resource, "android.webkit.resource.AUDIO_CAPTURE")) {
                        permission = "android.permission.RECORD_AUDIO";
                    } else if (Intrinsics.areEqual(resource, "android.webkit.resource.VIDEO_CAPTURE")) {
                        permission = "android.permission.CAMERA";
                    } else {
                        permission = null;
                    }
                    if (permission != null) permissions.add(permission);
                }
                // distinct keeps the first occurrence of each permission in its original order.
                List<String> distinct = CollectionsKt.distinct(permissions);
                AiAssistantActivity activity = AiAssistantActivity.this;
                activity.runOnUiThread(new PermissionGrantRunnable(activity, distinct, request, resources));
            }
        });
        // The name must match the global the page scripts call; onDestroy removes the interface by
        // the same name.
        webView.addJavascriptInterface(new JsBridge(), "ToyJsBridge");

        errorView = new TextView(this);
        FrameLayout.LayoutParams ep = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ep.gravity = Gravity.CENTER;
        errorView.setLayoutParams(ep);
        errorView.setText(getString(R.string.ai_assistant_load_failed));
        errorView.setTextColor(Color.WHITE);
        errorView.setTextSize(14f);
        errorView.setGravity(Gravity.CENTER);
        errorView.setVisibility(View.GONE);
        errorView.setOnClickListener(new AssistantRetryClickListener(1, this));

        root.addView(webView);
        root.addView(errorView);
        setContentView(root);

        // 监听系统栏 insets，推一份 top/bottom px + density 给 H5
        View content = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, new InsetsPaddingListener());
        ViewCompat.setOnApplyWindowInsetsListener(webView, new AssistantInsetsListener(this));
        // Requesting an insets pass makes both listeners run now, without waiting for a later
        // layout change.
        content.requestApplyInsets();

        WindowInsetsControllerCompat icc = new WindowInsetsControllerCompat(
                getWindow(), getWindow().getDecorView());
        // Passing false selects light icons, which stay readable on the black bars set above.
        icc.setAppearanceLightStatusBars(false);
        icc.setAppearanceLightNavigationBars(false);

        getOnBackPressedDispatcher().addCallback(this, new AssistantBackCallback(this));

        // Loaded last, so the clients and the bridge are in place before the first onPageStarted.
        webView.loadUrl(buildUrl());
    }

    @Override public final void onDestroy() {
        // The shared reference is cleared only if it still points at this instance, so a newer
        // activity that registered itself keeps its hook.
        if (ListenerHolder.ref != null
            ? ListenerHolder.ref.get() == this : false) ListenerHolder.ref = null;
        if (pendingPermission != null) {
            try {
                // Any exception from deny is ignored so teardown continues.
                pendingPermission.deny();
            } catch (Throwable ignored) {
            }
        }
        pendingPermission = null;
        // The bridge is removed and the view detached before stopLoading and destroy; destroy must
        // come last since the WebView cannot be used after it.
        webView.removeJavascriptInterface("ToyJsBridge");
        root.removeView(webView);
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }

    @Override public final void onPause() {
        super.onPause();
        if (ListenerHolder.ref != null
            ? ListenerHolder.ref.get() == this : false) ListenerHolder.ref = null;
    }

    @Override public final void onResume() {
        super.onResume();
        // Registered again on every resume, since onPause clears it.
        ListenerHolder.ref = new WeakReference<>(this);
        // 重读 host 的语音能力并刷新提示
        refreshVoiceNotice(false);
    }

    // ── URL 拼装 ────────────────────

    public final String buildUrl() {
        SharedPreferences prefs = getApplicationContext()
            .getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
        StringBuilder sb = new StringBuilder(sd.ActiveMacRegistry.getBaseUrl() + getString(R.string.ai_assistant_url));
        Ref.BooleanRef first = new Ref.BooleanRef();
        first.element = !StringsKt.contains(sb, "?", false);
        appendQueryParam(sb, first, "token",    prefs.getString("token", null));
        SessionManager device = SessionManager.instance;
        appendQueryParam(sb, first, "deviceId", device != null ? device.getDeviceId() : null);
        return sb.toString();
    }

    private boolean isAssistantOrigin(String url) {
        if (url == null) return false;
        Uri page = Uri.parse(url);
        Uri home = Uri.parse(sd.ActiveMacRegistry.getBaseUrl() + getString(R.string.ai_assistant_url));
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(home.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(home.getHost())
                && page.getPort() == home.getPort();
    }

    public static final void appendQueryParam(StringBuilder sb, Ref.BooleanRef firstState,
                                              String key, String value) {
        // A null or empty value adds nothing and leaves first unchanged, so the next non-empty
        // parameter still gets '?'.
        if (value != null ? value.length() != 0 : false) {
            sb.append(firstState.element ? '?' : '&');
            sb.append(key).append('=').append(value);
            firstState.element = false;
        }
    }

    // ── 语音能力提示 ────────────────────
    // force 为 true 时即使提示未变也重新设置
    public final void refreshVoiceNotice(boolean force) {
        // The default notice stays for ordinal 1 and also for ordinal 2, which additionally
        // attaches the host. Ordinal 0 clears the notice and ordinal 3 switches to the unsupported
        // text.
        Integer notice = R.string.ai_voice_needs_model;
        AiAssistantHost host = (AiAssistantHost) voiceModelHolder.getValue();
        if (host == null) return;
        switch (host.createPresenter(this).ordinal()) {
            case 0:
                notice = null;
                break;
            case 1:
                break;
            case 2:
                host.attach(this);
                break;
            case 3:
                notice = R.string.ai_voice_unsupported;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Clearing lastNoticeRes as well means the same notice, if it returns later, counts as a
        // change and is set again.
        if (notice == null) {
            noticeState.setValue(null);
            lastNoticeRes = null;
            return;
        }
        // Without force, an unchanged notice is skipped, so repeated resumes don't re-set the same
        // state.
        if (force || !Intrinsics.areEqual(lastNoticeRes, notice)) {
            lastNoticeRes = notice;
            if (composeView == null) {
                ComposeView view = new ComposeView(this);
                view.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The composition is disposed when the view tree's lifecycle is destroyed, tied to
                // this activity.
                view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                        1708882385, true, new AssistantContentLambda(this)));
                root.addView(view);
                composeView = view;
            }
            noticeState.setValue(notice);
        }
    }

    // ── Native → JS 统一入口 ───
    public final void sendToWeb(JSONObject msg) {
        try {
            // The JSONObject's text is embedded as a JS object literal; if the page has not
            // defined onNativeMessage yet, the message is dropped without error.
            String js = "if(window.onNativeMessage){window.onNativeMessage(" + msg + ")}";
            webView.evaluateJavascript(js, null);
        } catch (Throwable ignored) {
        }
    }

    public final void pushSystemInsets() {
        try {
            float density = getResources().getDisplayMetrics().density;
            JSONObject msg = new JSONObject();
            msg.put("type", "systemInsets");
            msg.put("ok", true);
            JSONObject data = new JSONObject();
            // Example: topInsetPx 72 at density 3.0 gives top 24 dp; bottomInsetPx 63 at density
            // 2.75 gives 22.9, which rounds to 23.
            data.put("top",    MathKt.roundToInt(topInsetPx / density)); // dp
            data.put("bottom", MathKt.roundToInt(bottomInsetPx / density)); // dp
            data.put("topPx",    topInsetPx);
            data.put("bottomPx", bottomInsetPx);
            data.put("density",  Float.valueOf(density));
            msg.put("data", data);
            sendToWeb(msg);
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchanged, without wrapping.
            throw sneakyThrow(e);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception propagates unchanged; the
        // return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    // ── JS → Native 桥 ──────
    // key 为消息类型，value 为字符串内容（首尾双引号会被剥掉）；返回 {key, value} JSON。
    public final class JsBridge {
        @JavascriptInterface public final String postMessage(String key, String value) throws JSONException {
            // WebView calls @JavascriptInterface methods on a background thread, which is why UI
            // work below is posted. Calls from a page of another origin get null and trigger
            // nothing.
            if (!bridgeAllowed) return null;
            if (key == null) key = "";
            if (value == null) value = "";
            // 剥首尾双引号
            value = StringsKt.trim(value, new char[] {'"'});

            AiAssistantActivity activity = AiAssistantActivity.this;
            // Unknown keys fall through to default, but every key that passes the origin check
            // still gets the ack below.
            switch (key) {
                case "returnToApp":
                    activity.runOnUiThread(new ActivityFinishRunnable(activity));
                    break;

                case "getSystemInsets":
                    activity.runOnUiThread(new InsetsPushRunnable(0, activity));
                    break;

                case "healthQuery": {
                    // 健康数据查询在生命周期协程中执行
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new HealthQueryHandler(activity, value, null));
                    break;
                }

                case "voiceCapture": {
                    // 只处理 H5 回的 ack，其余 action 忽略
                    JSONObject payload;
                    try {
                        payload = new JSONObject(value);
                    } catch (Throwable e) {
                        payload = null;
                    }
                    if (payload == null) {
                        Log.w("AiAssistant", "voiceCapture 的 value 不是 JSON，忽略");
                        break;
                    }
                    if (!Intrinsics.areEqual(payload.optString("action"), "ack")) {
                        break;
                    }
                    boolean accepted = payload.optBoolean("accepted");
                    Log.i("AiAssistant",
                            "H5 回了 ack：request=" + payload.optString("request") + " accepted="
                            + accepted + (!accepted ? " reason=" + payload.optString("reason") : ""));
                    break;
                }

                default:
                    break;
            }
            // The ack echoes the normalised key and trimmed value; for example, a null key comes
            // back as "".
            JSONObject ack = new JSONObject();
            ack.put("key",   key);
            ack.put("value", value);
            return ack.toString();
        }
    }

    public static final class AiAssistantLauncher {
        public static void start(Context ctx) {
            // No extras are passed; the activity builds its URL itself from the stored token and
            // device id.
            ctx.startActivity(new Intent(ctx, AiAssistantActivity.class));
        }
    }
}
