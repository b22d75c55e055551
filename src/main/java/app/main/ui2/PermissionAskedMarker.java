/*
 * b writes true under perm_asked in the private mx_travel preferences and sets the stored state to
 * false. This matches the first steps of LocationPermissionRequester, but no permission names are
 * handed to a launcher.
 */
package app.main.ui2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import s0.s1_2;

import travel.TravelSampler;

public final class PermissionAskedMarker implements jg.a_2 {
    public final Context $context;
    public final s1_2 $permissionState;

    public PermissionAskedMarker(Context context, s1_2 permissionState) {
        this.$context = context;
        this.$permissionState = permissionState;
    }

    @Override
    public final Object b() {
        zg.f_2 defaultDispatcher = TravelSampler.scope;
        Context context = this.$context;
        Intrinsics.checkNotNullParameter(context, "context");
        // This is the same file and key LocationPermissionRequester writes, so either path leaves
        // the flag set.
        context.getSharedPreferences("mx_travel", 0).edit().putBoolean("perm_asked", true).apply();
        this.$permissionState.setValue(Boolean.FALSE);
        return vf.Unit.a;
    }
}
