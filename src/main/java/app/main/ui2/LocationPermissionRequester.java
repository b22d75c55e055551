/*
 * b marks the location permission as asked and clears the shared state. It writes true under
 * perm_asked in the mx_travel preferences, sets the stored state to false, then passes the fine
 * and coarse location permission names to the stored launcher's a.
 */
package app.main.ui2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import s0.s1_2;

import travel.TravelSampler;

public final class LocationPermissionRequester implements jg.a_2 {
    public final Context $context;
    public final c.j_2 $launcher;
    public final s1_2 $permissionState;

    public LocationPermissionRequester(Context context, c.j_2 launcher, s1_2 permissionState) {
        this.$context = context;
        this.$launcher = launcher;
        this.$permissionState = permissionState;
    }

    @Override
    public final Object b() {
        zg.f_2 defaultDispatcher = TravelSampler.scope;
        Context context = this.$context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE. apply() updates the in-memory preferences at once and
        // writes to disk asynchronously, without reporting failures.
        context.getSharedPreferences("mx_travel", 0).edit().putBoolean("perm_asked", true).apply();
        // The state is already false before the launcher is called, whatever the launcher does
        // afterwards.
        this.$permissionState.setValue(Boolean.FALSE);
        this.$launcher.a(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        return vf.Unit.a;
    }
}
