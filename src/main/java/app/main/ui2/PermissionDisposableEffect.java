/*
 * invoke builds a LocationPermissionObserver from the stored context and state, passes it to the
 * stored lifecycle owner's a, and returns a SleepScreenKt.LifecycleObserverDisposer holding that
 * owner and observer.
 */
package app.main.ui2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import s0.s1_2;

public final class PermissionDisposableEffect implements Function1 {
    public final androidx.lifecycle.k_2 $lifecycleOwner;
    public final Context $context;
    public final s1_2 $permissionState;

    public PermissionDisposableEffect(androidx.lifecycle.k_2 lifecycleOwner, Context context, s1_2 permissionState) {
        this.$lifecycleOwner = lifecycleOwner;
        this.$context = context;
        this.$permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope argument is only cast and null-checked, and nothing else reads it.
        Intrinsics.checkNotNullParameter((s0.r0_2) scope, "$this$DisposableEffect");
        // A new observer is built on every invoke, and the disposer returned with it refers to
        // that same instance, so each pair stays matched.
        LocationPermissionObserver locationPermissionObserver = new LocationPermissionObserver(this.$context, this.$permissionState);
        androidx.lifecycle.k_2 lifecycleOwner = this.$lifecycleOwner;
        lifecycleOwner.a(locationPermissionObserver);
        // removes the observer again when the effect is disposed
        return new SleepScreenKt.LifecycleObserverDisposer(lifecycleOwner, locationPermissionObserver);
    }
}
