/*
 * DisposableEffect body that builds a ResumeCounterObserver from the view model and the lifecycle
 * state. It passes the observer to the lifecycle of the context when the context is itself a
 * LifecycleOwner. It returns a LifecycleDisposable built from the owner, which may be null, and
 * that same observer.
 */
package app.health.ui;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import s0.r0_2;

public final class LifecycleEffect implements Function1 {
    public final Context context;
    public final app.health.ui2.HealthViewModel2 viewModel;
    public final s0.p1_2 lifecycleState;

    public LifecycleEffect(Context context, app.health.ui2.HealthViewModel2 viewModel, s0.p1_2 lifecycleState) {
        this.context = context;
        this.viewModel = viewModel;
        this.lifecycleState = lifecycleState;
    }

    @Override
    public final Object invoke(Object scope) {
        Intrinsics.checkNotNullParameter((r0_2) scope, "$this$DisposableEffect");
        Context context = this.context;
        LifecycleOwner owner;
        // A context that is not a LifecycleOwner leaves owner null. The observer is still created
        // but never handed to a lifecycle.
        if (context instanceof LifecycleOwner) {
            owner = (LifecycleOwner) context;
        } else {
            owner = null;
        }
        ResumeCounterObserver observer = new ResumeCounterObserver(viewModel, lifecycleState);
        // The observer is handed over only when there is both an owner and a non-null lifecycle.
        // The disposable is returned in every case.
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.a(observer);
            }
        }
        return new LifecycleDisposable(owner, observer);
    }
}
