/*
 * Tracks activities for ActivityRegistry as lifecycle events arrive. Creation adds a weak
 * reference to the shared list, destruction removes entries from it, and resume and pause set and
 * clear the last-resumed reference. Each change to the list synchronizes on the list object
 * itself, which is the same lock getAliveActivities takes, so registration and snapshots never
 * interleave.
 */
package app.cache.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.dialog.ContentDrawLambda;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

// Activity 生命周期监听，维护 ActivityRegistry 中的列表与最近 resumed 的 Activity
public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ArrayList lock = ActivityRegistry.activities;
        synchronized (lock) {
            // A weak reference means the list alone never keeps an activity alive. Entries cleared
            // by garbage collection stay in the list, and getAliveActivities skips them.
            ActivityRegistry.activities.add(new WeakReference<>(activity));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ArrayList lock = ActivityRegistry.activities;
        synchronized (lock) {
            // CollectionsKt.removeAll drops every entry for which the ContentDrawLambda predicate
            // built with this activity returns true.
            CollectionsKt.removeAll(ActivityRegistry.activities, new ContentDrawLambda(1, activity));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Reference reference = ActivityRegistry.lastResumedActivity;
        // The reference is cleared only while it still points at this activity. A pause for an
        // activity that is no longer the last resumed one leaves the newer reference in place.
        if ((reference != null ? (Activity) reference.get() : null) == activity) {
            ActivityRegistry.lastResumedActivity = null;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Each resume replaces the reference, so it names the most recently resumed activity until
        // that activity pauses.
        ActivityRegistry.lastResumedActivity = new WeakReference(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
