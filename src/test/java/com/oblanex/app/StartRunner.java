package com.oblanex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowServiceManager;

import app.ble.connect.DeviceConnectManager;
import standin.Backend;

/**
 * The program's start in its host: Robolectric boots OblaNexApplication and the launcher activity with the
 * stand-in backend running and the settings pointing at it before the Application's onCreate, follows the launcher's forward (with a saved token: the main screen), prints the
 * texts on the screen and saves a screenshot to target/start.png. README: the start command runs this class.
 * -Dstart.token=... starts with a saved session token.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartRunner.BeforeOnCreate.class)
public class StartRunner {

    /** Starts the stand-in backend and points the app's environment preference (and the legal pages' host) at it. */
    public static Backend startBackend(Context context) throws Exception {
        standin.device.DeviceBackend devices = new standin.device.DeviceBackend();
        // the ring model that the stand-in ring advertises, in the backend's catalogue
        devices.models.add("{\"bleName\":\"JYSR08\",\"id\":8,\"modelName\":\"Ring 08\",\"protocol\":\"wkl\"}");
        // the backend's capability lists (config/get): the models with lights and with firmware upgrades
        devices.configCodes.put("with_light_bles", "JYSR08");
        devices.configCodes.put("upgradable_bles", "JYSR08");
        Backend backend = new Backend().add(new backend.AccountEndpoints()).add(devices)
                .add(new standin.health.HealthBackend()).add(new standin.memo.MemoBackend()).add(new standin.memo.SummaryStyleCatalog());
        String url = backend.start();
        // the speech-recognition and chat-completions hosts are settings: point them at stand-ins on this machine
        standin.memo.AsrStandInServer asr = new standin.memo.AsrStandInServer();
        standin.memo.ChatStandInServer chat = new standin.memo.ChatStandInServer();
        com.oblanex.ai.memo.ai.MemoAiService.asrEndpoint = asr.fileEndpoint();
        com.oblanex.ai.memo.ai.MemoLiveTranscriber.streamEndpoint = asr.streamEndpoint();
        com.oblanex.ai.memo.ai.ArkSummarizer.endpoint = chat.endpoint();
        context.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", url).commit();
        // the vendor site's legal pages (terms, privacy): served by the stand-in backend too
        com.oblanex.ai.profile.ui.web.WebActivity.LEGAL_HOST = url;
        return backend;
    }

    /**
     * The phone the start stands for has no platform credential service (Android 14+'s CREDENTIAL_SERVICE, which on this
     * host never answers): androidx.credentials then asks the provider the manifest names (googlesignin.StandInCredentialProvider).
     */
    public static void noPlatformCredentialService() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
    }

    /**
     * The phone is online: its active network has the internet capability (Robolectric's default network lacks it), so the
     * screens that ask (the legal pages' reader WebActivity) load their pages instead of their offline fallback.
     */
    public static void online(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
    }

    static final String LAUNCHER = "com.oblanex.ai.login.ui.LoginWelcomeActivity";

    static Class<? extends Activity> activityClass(String name) {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(name + " is not in the build", e);
        }
    }

    /**
     * What a phone holds before the app starts: the stand-in ring beside it (behind RxAndroidBle's client, handed in
     * where the app creates its client), Bluetooth on with its permissions, a network, no platform credential service,
     * and a saved session token if given.
     */
    static void beforeAppStart(Application app, String token) {
        noPlatformCredentialService();
        online(app);
        standin.ring.StandInRing.install();
        standin.ring.StandInRing ring = new standin.ring.StandInRing("C0:11:22:33:44:55", "JYSR08-55", 80, 0, 100, 0x0A1B, 0x0008);
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(
                scheduler -> io.reactivex.android.schedulers.AndroidSchedulers.from(android.os.Looper.getMainLooper()));
        DeviceConnectManager.clientFactory = context -> new standin.ring.StandInRxBleClient(java.util.Collections.singletonList(ring));
        DeviceConnectManager.rxBleClient = new standin.ring.StandInRxBleClient(java.util.Collections.singletonList(ring));
        Shadows.shadowOf(((android.bluetooth.BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        Shadows.shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        if (token != null) {
            app.getSharedPreferences("secure_prefs", 0).edit().putString("token", token).commit();
        }
    }

    static Backend backend;

    /**
     * The host's hook before the app starts: OblaNexApplication.onCreate first calls Application.onCreate, which
     * Robolectric runs here; the stand-in servers start and the settings point at them before the app wires itself.
     */
    @Implements(Application.class)
    public static class BeforeOnCreate extends ShadowApplication {
        @RealObject Application application;

        @Implementation
        protected void onCreate() {
            try {
                backend = startBackend(application);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            beforeAppStart(application, System.getProperty("start.token"));
        }
    }

    /** Boots the launcher and follows its forwards; returns the activity that ends up on screen. */
    public static Activity boot() {
        Application app = ApplicationProvider.getApplicationContext();
        // The launcher, as the manifest names it (LAUNCHER: com.oblanex.ai.login.ui.LoginWelcomeActivity).
        Activity shown = Robolectric.buildActivity(activityClass(LAUNCHER)).setup().get();
        for (int hops = 0; hops < 3; hops++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(shown).getNextStartedActivity();
            if (next == null) next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            shown = Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next).setup().get();
        }
        ShadowLooper.idleMainLooper();
        return shown;
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    @Test
    public void start() throws Exception {
        // Android creates the manifest's providers at process start; Robolectric leaves that to the host: androidx.startup's
        // provider starts ProcessLifecycleOwner, which the Application's travel and background-link observers listen to
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.oblanex.app.androidx-startup");
        try {
            Activity shown = boot();
            // the app wired itself against the stand-in backend: its server setting was there before onCreate
            String init = org.robolectric.shadows.ShadowLog.getLogsForTag("NetworkClient").get(0).msg;
            if (!init.startsWith("init baseUrl=" + backend.url() + ",")) throw new AssertionError("started without the server setting: " + init);
            View root = shown.getWindow().getDecorView();
            System.out.println("screen: " + shown.getClass().getName());
            for (String text : texts(root)) System.out.println("  " + text);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            backend.shutdown();
        }
    }
}
