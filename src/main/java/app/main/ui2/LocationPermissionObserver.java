/*
 * Watches lifecycle events and, on each ON_RESUME, sets showPermissionPrompt to true when the
 * mx_travel preferences hold no true perm_asked flag and the fine location check on appContext
 * returns non-zero; all other events are ignored.
 */
package app.main.ui2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import s0.s1_2;

public final class LocationPermissionObserver implements LifecycleEventObserver {
    public final Context appContext;
    public final s1_2 showPermissionPrompt;

    public LocationPermissionObserver(Context appContext, s1_2 showPermissionPrompt) {
        this.appContext = appContext;
        this.showPermissionPrompt = showPermissionPrompt;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            zg.f_2 dispatcher = travel.TravelSampler.dispatcher;
            Context context = appContext;
            Intrinsics.checkNotNullParameter(context, "context");
            // Prompt only if the user was never asked and fine location is still not granted
            if (!context.getSharedPreferences("mx_travel", 0).getBoolean("perm_asked", false)) {
                if (o3.a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    return;
                }
                Boolean show = Boolean.TRUE;
                // This class only ever sets the value to true and never clears it.
                showPermissionPrompt.setValue(show);
            }
        }
    }
}
