package com.oblanex.app;

import com.aleyn.router.LRouter;

/**
 * FULL FORM, to replace src/main/java/com/oblanex/app/RouteTable.java line by line as each target compiles.
 * The router's tables (route path -> activity, service interface -> implementation), which the
 * router's code generator used to write. LRouter.init runs register().
 */
public final class RouteTable {
    public static void register() {
        LRouter.route("/main/home", com.oblanex.ai.main.ui.MainActivity.class);
        LRouter.route("/login/login", com.oblanex.ai.login.ui.LoginWelcomeActivity.class);
        LRouter.route("/ble/connect", com.oblanex.ai.ble.ui.BleConnectActivity.class);
        LRouter.route("/device/list", com.oblanex.ai.ble.ui.DeviceListActivity.class);
        LRouter.route("/device/settings", com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity.class);
        LRouter.route("/profile/setup", com.oblanex.ai.profile.ui.ProfileSetupActivity.class);
        LRouter.route("/profile/language", com.oblanex.ai.profile.ui.language.LanguageActivity.class);
        LRouter.route("/profile/feedback", com.oblanex.ai.profile.ui.feedback.FeedbackActivity.class);
        LRouter.route("/profile/about", com.oblanex.ai.profile.ui.about.AboutActivity.class);
        LRouter.route("/profile/web", com.oblanex.ai.profile.ui.web.WebActivity.class);
        LRouter.route("/account/home", com.oblanex.ai.profile.ui.account.AccountActivity.class);

        LRouter.service(app.cycle.DeviceSupport.class, app.health.DeviceRepository::new);
        LRouter.service(app.cycle.AccountHost.class, app.auth2.AuthManager::new);
        LRouter.service(app.cycle.HealthDataWriter.class, app.health4.HealthDataProvider::new);
        LRouter.service(app.cycle.HealthDataSource.class, app.health4.HealthRepository::new);
        LRouter.service(app.cycle.SessionListener.class, ai.assistant.MemoSyncAccountListener::new);
        LRouter.service(app.cycle.AiAssistantHost.class, ai.assistant.AiAssistantStateProvider::new);
        LRouter.service(app.cycle.DeviceFilter.class, app.health.SyncManager::new);
        // CycleRepository: the class is its own service (callers get CycleRepository.class); its constructor decides the line.
        // ProfileChangeListener, service.MemoService, app.cycle.DeviceHealthService, app.cycle.HealthDataProvider: no implementation in the tree yet.
    }
}
