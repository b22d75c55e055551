/*
 * invoke reads a map of permission names to results. Only when the fine location entry equals
 * Boolean.TRUE does it start TravelSampler with the application context. A missing entry, a false
 * value or a grant of coarse location alone does nothing.
 */
package app.main.ui2;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import travel.TravelSampler;

public final class LocationPermissionResultHandler implements Function1 {
    public final Context $context;

    public LocationPermissionResultHandler(Context context) {
        this.$context = context;
    }

    @Override
    public final Object invoke(Object result) {
        Map r = (Map) result;
        Intrinsics.checkNotNullParameter(r, "r");
        // Intrinsics.areEqual accepts null, so a map without the key compares as unequal instead
        // of throwing.
        if (Intrinsics.areEqual(r.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE)) {
            zg.f_2 defaultDispatcher = TravelSampler.scope;
            Context context = this.$context;
            Intrinsics.checkNotNullParameter(context, "context");
            Context applicationContext = context.getApplicationContext();
            // The application context is null-checked before TravelSampler.start receives it.
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            TravelSampler.start(applicationContext);
        }
        return vf.Unit.a;
    }
}
