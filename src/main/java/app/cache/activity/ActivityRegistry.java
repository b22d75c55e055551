/*
 * Holds process-wide activity state that ActivityLifecycleListener fills: a lock-guarded list of
 * weak activity references and the last-resumed reference. getAliveActivities returns a fresh
 * snapshot of live, non-finishing activities, and recreateAllExcept uses that snapshot to schedule
 * staggered recreation on the main thread.
 */
package app.cache.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;


// Activity 注册表（存活 list + lastResumed）
public final class ActivityRegistry {
    public static WeakReference<Activity> lastResumedActivity;
    /**
     * Holds WeakReference<Activity> entries. Any code that reads or changes this list must
     * synchronize on the list itself.
     */
    public static final ArrayList activities = new ArrayList();

    public static ArrayList getAliveActivities() {
        ArrayList lock = activities;
        synchronized (lock) {
            ArrayList arrayList = new ArrayList();
            Iterator it = lock.iterator();
            while (it.hasNext()) {
                Activity activity = (Activity) ((WeakReference) it.next()).get();
                if (activity != null) {
                    arrayList.add(activity);
                }
            }
            // This second pass drops activities that are finishing or destroyed but have not yet
            // been collected or removed.
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                Activity activity2 = (Activity) obj;
                if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                    arrayList2.add(obj);
                }
            }
            return arrayList2;
        }
    }

    public static void recreateAllExcept(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        ArrayList list = getAliveActivities();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // The comparison is by identity. Passing null excludes nothing, so every live activity
            // is recreated.
            if (((Activity) next) != activity) {
                arrayList.add(next);
            }
        }
        // 其余存活的 Activity 依次间隔 100ms 重建
        int index = 0;
        for (Object obj : arrayList) {
            int i2 = index + 1;
            if (index >= 0) {
                Activity activity2 = (Activity) obj;
                // The delay grows by 100 ms per activity: the first runs at 0 ms, the second at
                // 100 ms and the third at 200 ms. ActivityRecreator checks the activity's state
                // again when each one runs.
                handler.postDelayed(new ActivityRecreator(activity2), index * 100L);
                index = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }
}
