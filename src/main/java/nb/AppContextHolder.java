package nb;

import android.content.Context;

import app.health.repository.HealthRepository;

import services.HealthModule;

/**
 * The application context for the health data layer, set by OblaNexApplication.onCreate, and the one
 * HealthRepository built over it (services.HealthModule holds the singletons).
 */
public final class AppContextHolder {
    public static Context appContext;

    public static HealthRepository create() {
        if (HealthModule.context == null) {
            HealthModule.context = appContext;
        }
        return HealthModule.vitals();
    }
}
