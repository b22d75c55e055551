/*
 * Removes the stored ResumeCounterObserver from the owner's Lifecycle when the disposable effect
 * leaves composition, undoing the earlier observer registration.
 */
package app.health.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import s0.DisposableEffectResult;

public final class LifecycleDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final ResumeCounterObserver observer;

    public LifecycleDisposable(LifecycleOwner lifecycleOwner, ResumeCounterObserver resumeCounterObserver) {
        this.owner = lifecycleOwner;
        this.observer = resumeCounterObserver;
    }

    @Override // s0.DisposableEffectResult
    public final void dispose() {
        // If the owner is null or its Lifecycle is null, dispose returns without touching the
        // observer.
        LifecycleOwner lifecycleOwner = this.owner;
        if (lifecycleOwner == null) {
            return;
        }
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle != null) {
            lifecycle.removeObserver(this.observer);
        }
    }
}
