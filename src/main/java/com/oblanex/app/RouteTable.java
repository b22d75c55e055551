package com.oblanex.app;

import com.aleyn.router.LRouter;

/**
 * The router's tables (route path -> activity, service interface -> implementation), which the
 * router's code generator used to write. LRouter.init runs register(). Classes are named, as the generated tables name them, and load on first use.
 */
public final class RouteTable {
    public static void register() {
        LRouter.route("/main/home", "com.oblanex.ai.main.ui.MainActivity");
        LRouter.route("/login/login", "com.oblanex.ai.login.ui.LoginWelcomeActivity");
        LRouter.route("/ble/connect", "com.oblanex.ai.ble.ui.BleConnectActivity");
        LRouter.route("/device/list", "com.oblanex.ai.ble.ui.DeviceListActivity");
        LRouter.route("/device/settings", "com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity");
        LRouter.route("/profile/setup", "com.oblanex.ai.profile.ui.ProfileSetupActivity");
        LRouter.route("/profile/language", "com.oblanex.ai.profile.ui.language.LanguageActivity");
        LRouter.route("/profile/feedback", "com.oblanex.ai.profile.ui.feedback.FeedbackActivity");
        LRouter.route("/profile/about", "com.oblanex.ai.profile.ui.about.AboutActivity");
        LRouter.route("/profile/web", "com.oblanex.ai.profile.ui.web.WebActivity");
        LRouter.route("/account/home", "com.oblanex.ai.profile.ui.account.AccountActivity");

        LRouter.service("app.cycle.DeviceSupport", "app.health.DeviceRepository");
        LRouter.service("app.cycle.AccountHost", "app.auth2.AuthManager");
        LRouter.service("app.cycle.HealthDataWriter", "app.health4.HealthDataProvider");
        LRouter.service("app.cycle.HealthDataSource", "app.health4.HealthRepository");
        LRouter.service("app.cycle.SessionListener", "ai.assistant.MemoSyncAccountListener");
        LRouter.service("app.cycle.AiAssistantHost", "ai.assistant.AiAssistantStateProvider");
        LRouter.service("app.cycle.DeviceFilter", "app.health.SyncManager");
        LRouter.service("app.cycle.CycleRepository", "app.health4.HealthSyncProvider");
        // ProfileChangeListener, service.MemoService, app.cycle.DeviceHealthService, app.cycle.HealthDataProvider: no implementation in the tree yet.
    }
}
