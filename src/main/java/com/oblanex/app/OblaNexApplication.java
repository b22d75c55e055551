/*
 * Runs the process-wide startup in onCreate, in a fixed order. It installs the theme and language,
 * tracks activities, forces the stored environment to PROD and sets the base URL. It then
 * initializes the router and session, and wires the health data sink, resting-heart-rate guard,
 * region detection, BLE bootstrap, background reconnect and travel sampling observers and the
 * hourly health sync. The application context is placed in AppContextHolder before any
 * AppContextHolder.create() call, because each health component built here gets its repository
 * from that call. Cloud sync is then built once behind an atomic flag. It uses two groups of
 * coordinators that share mutexes, a login filter and request flows, and the resulting install job
 * is published through AppSingleton.instance.
 */
package com.oblanex.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.aleyn.router.LRouter;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import app.auth.SessionManager;

import app.cache.AuthEvents;
import app.cache.CacheStore;
import app.cache.ResultCache;

import app.health2.HealthSinkRegistry;
import app.health2.SyncingMacsRegistry;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;

import app.cache.activity.ActivityLifecycleListener;
import app.cache.activity.ActivityRegistry;
import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;

import app.icons.IconProvider;

import na.BleBootstrapBlock;
import na.BleServices;

import nb.AppContextHolder;

import nd.ServiceLocator;

import app.ble.data.BleModelRepository;
import app.ble.data.DeviceCapabilityConfig;

import qd.Environment;

import app.health.sync.ApiServiceProvider;
import app.health.sync.ApiServiceProvider2;
import app.health.sync.BackfillStoreProvider;
import app.health.sync.CloudApiProvider;
import app.health.sync.CloudSync;
import app.health.sync.CloudSyncFunctionRef;
import app.health.sync.ConflictTracker;
import app.health.sync.CursorUploadFn;
import app.health.sync.HealthCloudSyncInstallStep2;
import app.health.sync.HealthCloudSyncInstallStep4;
import app.health.sync.LazyHolder;
import app.health.sync.LoginSuccessFilter;
import app.health.sync.ManualHealthCloudSyncStep2;
import app.health.sync.ManualHealthCloudSyncStep4;
import app.health.sync.ManualInstallJob;
import app.health.sync.ManualLocalStoreProvider;
import app.health.sync.PredicateFunction;
import app.health.sync.SnapshotStoreProvider;
import app.health.sync.StatusSetterFunctionRef;
import app.health.sync.SyncCoordinator;
import app.health.sync.SyncEngineProvider;
import app.health.sync.TrackedSyncCoordinator;

import sd.ActiveMacRegistry;
import sd.RegionDetectionBlock;
import sd.RegionDetector;

import app.ble.connect.BackgroundLifecycleObserver;
import app.ble.connect.BleBackgroundReconnector;

import theme.ThemeInstaller;

import kotlinx.coroutines.BuildersKt;

import app.health.repository.HealthRepository;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;

import app.health.sync3.HealthDataDispatcher;
import app.health.sync3.HealthDataEvents;
import app.health.sync3.HealthDataSinkImpl;
import app.health.sync3.HealthDataSyncBlock;
import app.health.sync3.HealthDataWatchBlock;
import app.health.sync3.RestingHrFiller;
import app.health.sync3.RestingHrSyncGuard;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Application root. Holds module-wide initialization (environment and base URL,
 * `LRouter`, cross-module registries).
 */
public final class OblaNexApplication extends Application {

    /**
     * Wrap the application's base context with the selected locale
     * via `LanguageManager.wrapContext`.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LanguageManager.wrapContext(base));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ThemeInstaller.install(this);
        // Only fills the override from the system locale when none is set, so a language already
        // chosen is kept.
        if (LanguageManager.languageOverride == null) {
            LanguageManager.languageOverride = LanguageManager.localeToCode(LanguageManager.getSystemLocale());
        }
        MxStrings.application = this;
        MxStrings.appContext = null;
        MxStrings.configKey = null;
        ArrayList activities = ActivityRegistry.activities;
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        // Mode 0 is MODE_PRIVATE.
        ActiveMacRegistry.preferences = getApplicationContext().getSharedPreferences("environment_prefs", 0);
        SharedPreferences preferences = ActiveMacRegistry.preferences;
        // A missing preferences object yields null here, and valueOf(null) throws; an unknown
        // stored name throws too. Both failures are caught below and become PROD.
        String environmentString = preferences != null ? preferences.getString("current_environment", "PROD") : null;
        Object obj;
        try {
            obj = Environment.valueOf(environmentString);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        ActiveMacRegistry.environment = (Environment) (obj instanceof Result.Failure ? Environment.PROD : obj);
        // Any other environment is replaced by PROD and written back, so later reads of the
        // preference also see PROD; apply() writes asynchronously.
        if (ActiveMacRegistry.environment != Environment.PROD) {
            ActiveMacRegistry.environment = Environment.PROD;
            SharedPreferences sharedPreferences = ActiveMacRegistry.preferences;
            if (sharedPreferences != null) {
                SharedPreferences.Editor editorCtxEdit = sharedPreferences.edit();
                editorCtxEdit.putString("current_environment", "PROD");
                editorCtxEdit.apply();
            }
        }
        ActiveMacRegistry.baseUrl = "/";
        ServiceLocator networkClient = ServiceLocator.getInstance();
        Log.i("NetworkClient", "init baseUrl=" + ActiveMacRegistry.getBaseUrl() + ", isDebug=false");
        LRouter.init(this);
        SessionManager.instance = new SessionManager(this);
        // Set before the first AppContextHolder.create() just below, so the repository it builds
        // has a context to use.
        if (AppContextHolder.appContext == null) {
            AppContextHolder.appContext = getApplicationContext();
        }
        HealthDataSinkImpl healthDataSinkImpl = new HealthDataSinkImpl(AppContextHolder.create());
        // The sink is registered globally, and the same instance is handed to both dispatcher
        // coroutines below.
        HealthSinkRegistry.setSink(healthDataSinkImpl);
        // The flag guards the two dispatcher launches, so a second pass here does not start
        // duplicate sync and watch coroutines.
        if (!HealthDataDispatcher.initialized) {
            HealthDataDispatcher.initialized = true;
            BuildersKt.launch(HealthDataDispatcher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HealthDataSyncBlock(healthDataSinkImpl, null));
            BuildersKt.launch(HealthDataDispatcher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HealthDataWatchBlock(healthDataSinkImpl, null));
        }
        // The guard wraps a filler built on the shared health repository and becomes the handler
        // for syncing MACs.
        RestingHrSyncGuard restingHrSyncGuard = new RestingHrSyncGuard(new RestingHrFiller(AppContextHolder.create()));
        SyncingMacsRegistry.setHandler(restingHrSyncGuard);
        Context regionContext = getApplicationContext();
        BuildersKt.launch(RegionDetector.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegionDetectionBlock(regionContext, null));
        // The model is loaded synchronously here and passed to the BLE bootstrap coroutine
        // launched further down.
        BleModelRepository bleModel = BleServices.INSTANCE.loadModel(this);
        Context applicationContext = getApplicationContext();
        DeviceCapabilityConfig.appContext = applicationContext.getApplicationContext();
        // The flag keeps the background observer from being added to the process lifecycle more
        // than once.
        if (!BleBackgroundReconnector.registered) {
            BleBackgroundReconnector.registered = true;
            Context applicationContext2 = applicationContext.getApplicationContext();
            BleBackgroundReconnector.appContext = applicationContext2;
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new BackgroundLifecycleObserver());
        }
        // Nothing else registers the travel sampler (it samples while the app is in the foreground).
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new travel.TravelSamplerLifecycleObserver(applicationContext));
        BuildersKt.launch(BleServices.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BleBootstrapBlock(bleModel, applicationContext, null));
        // Nothing else starts the hourly history sync and the on-connect sync.
        app.health.sync2.HealthSyncDriver.INSTANCE.start();
        if (AppContextHolder.appContext == null) {
            AppContextHolder.appContext = getApplicationContext();
        }
        HealthRepository repository = AppContextHolder.create();
        // compareAndSet from false to true lets only the first caller build the cloud sync wiring
        // below.
        if (CloudSync.running.compareAndSet(false, true)) {
            Context syncContext = getApplicationContext();
            // The lazies defer creating the API service and the two local stores until first use;
            // both stores share this one health lazy and the same repository.
            Lazy health = LazyKt.lazy(new ApiServiceProvider());
            Lazy localRecords = LazyKt.lazy(new IconProvider(syncContext, repository, health, 1));
            Lazy snapshot = LazyKt.lazy(new ManualLocalStoreProvider(syncContext, repository, health));
            // This one mutex is given to both coordinators created next.
            Mutex mutex = MutexKt.Mutex(false);
            SharedFlow loginEvents = AuthEvents.events;
            ApiServiceProvider2 loginStates = new ApiServiceProvider2(loginEvents);
            // Every coordinator started below receives this filter built from the login event
            // stream.
            LoginSuccessFilter filter = new LoginSuccessFilter(loginStates);
            SyncCoordinator fullCoordinator = new SyncCoordinator(CloudSync.scope, mutex, new SyncEngineProvider(syncContext), new HealthCloudSyncInstallStep2(localRecords, null));
            SharedFlow syncRequests = CacheStore.cacheRef;
            // The full sync coordinator is driven by the login filter and the CacheStore request
            // flow.
            fullCoordinator.start(filter, syncRequests);
            // The second coordinator reacts to local health changes as well as the same request
            // flow, merged into one stream.
            new SyncCoordinator(CloudSync.scope, mutex, new PredicateFunction(0), new HealthCloudSyncInstallStep4(snapshot, null))
                    .start(filter, FlowKt.merge(new Flow[]{HealthDataEvents.changes, syncRequests}));
            Lazy cloudApi = LazyKt.lazy(new CloudApiProvider());
            Lazy backfillStore = LazyKt.lazy(new BackfillStoreProvider(syncContext, cloudApi));
            Lazy snapshotStore = LazyKt.lazy(new SnapshotStoreProvider(syncContext, cloudApi));
            // This second mutex is shared by the two tracked coordinators and the cursor upload
            // step of the install job.
            Mutex mutex2 = MutexKt.Mutex(false);
            // One holder is shared by all three objects below: its await method is given to both
            // tracked coordinators, and its track method to the conflict tracker.
            LazyHolder lazyHolder = new LazyHolder();
            new TrackedSyncCoordinator(CloudSync.scope, mutex2,
                    new CloudSyncFunctionRef(1, lazyHolder, LazyHolder.class, "await", "await(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0), new ManualHealthCloudSyncStep2(backfillStore, null)).start(filter, ResultCache.cacheRef);
            // Started with the login filter only; no request flow is passed.
            new TrackedSyncCoordinator(CloudSync.scope, mutex2,
                    new StatusSetterFunctionRef(1, lazyHolder, LazyHolder.class, "await", "await(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0), new ManualHealthCloudSyncStep4(snapshotStore, null)).start(filter, null);
            ManualInstallJob installJob = new ManualInstallJob(CloudSync.scope,
                    new ConflictTracker(1, lazyHolder, LazyHolder.class, "track", "track(Lkotlinx/coroutines/Job;)V", 0),
                    new CursorUploadFn(mutex2, backfillStore, null));
            // The install job, built over the shared scope, tracker and upload step, is published
            // here for use elsewhere.
            app.cycle.AppSingleton.instance = installJob;
        }
    }
}
