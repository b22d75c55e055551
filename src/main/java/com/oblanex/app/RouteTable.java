package com.oblanex.app;

import com.aleyn.router.LRouter;

/**
 * The router's tables (route path -> activity, service interface -> implementation), which the
 * router's code generator used to write. LRouter.init runs register().
 */
public final class RouteTable {
    public static void register() {
        // LRouter.route("/main/home", com.oblanex.ai.main.ui.MainActivity.class);  (target not in the build yet)
        // LRouter.route("/login/login", com.oblanex.ai.login.ui.LoginWelcomeActivity.class);  (target not in the build yet)
        // LRouter.route("/ble/connect", com.oblanex.ai.ble.ui.BleConnectActivity.class);  (target not in the build yet)
        // LRouter.route("/device/list", com.oblanex.ai.ble.ui.DeviceListActivity.class);  (target not in the build yet)
        // LRouter.route("/device/settings", com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity.class);  (target not in the build yet)
        // LRouter.route("/profile/setup", com.oblanex.ai.profile.ui.ProfileSetupActivity.class);  (target not in the build yet)
        // LRouter.route("/profile/language", com.oblanex.ai.profile.ui.language.LanguageActivity.class);  (target not in the build yet)
        // LRouter.route("/profile/feedback", com.oblanex.ai.profile.ui.feedback.FeedbackActivity.class);  (target not in the build yet)
        // LRouter.route("/profile/about", com.oblanex.ai.profile.ui.about.AboutActivity.class);  (target not in the build yet)
        LRouter.route("/profile/web", com.oblanex.ai.profile.ui.web.WebActivity.class);
        // LRouter.route("/account/home", com.oblanex.ai.profile.ui.account.AccountActivity.class);  (target not in the build yet)

        // LRouter.service(app.cycle.DeviceSupport.class, app.health.DeviceRepository::new);  (target not in the build yet)
        // LRouter.service(app.cycle.AccountHost.class, app.auth2.AuthManager::new);  (target not in the build yet)
        LRouter.service(app.cycle.HealthDataWriter.class, app.health4.HealthDataProvider::new);
        // LRouter.service(app.cycle.HealthDataSource.class, app.health4.HealthRepository::new);  (target not in the build yet)
        // LRouter.service(app.cycle.SessionListener.class, ai.assistant.MemoSyncAccountListener::new);  (target not in the build yet)
        // LRouter.service(app.cycle.AiAssistantHost.class, ai.assistant.AiAssistantStateProvider::new);  (target not in the build yet)
        // LRouter.service(app.cycle.DeviceFilter.class, app.health.SyncManager::new);  (target not in the build yet)
        // CycleRepository: the class is its own service (callers get CycleRepository.class); its constructor decides the line.
        // ProfileChangeListener, service.MemoService, app.cycle.DeviceHealthService, app.cycle.HealthDataProvider: no implementation in the tree yet.
    }
}
