/*
 * Ties TravelSampler to a lifecycle: onStart switches sampling on and starts it, onStop switches
 * it off and cancels the running job; pause and destroy leave it untouched.
 */
package travel;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class TravelSamplerLifecycleObserver implements DefaultLifecycleObserver {
    public final Context context;

    public TravelSamplerLifecycleObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        TravelSampler.enabled = true;
        CoroutineScope scope = TravelSampler.scope;
        Context applicationContext = this.context;
        // A null context makes onStart fail here, after enabled has already been set to true.
        Intrinsics.checkNotNull(applicationContext);
        TravelSampler.start(applicationContext);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        TravelSampler.enabled = false;
        Job job = TravelSampler.job;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the field after cancelling means a second onStop finds null and skips the
        // cancel.
        TravelSampler.job = null;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }
}
