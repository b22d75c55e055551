package app.health.ui;

import app.activity.ActivityStat;
import app.activity.HealthHome;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * Returns the first ActivityStat in health.activity.stats whose key equals the given string.
 * Returns null when nothing matches or the list is empty. Later duplicates are never reached.
 */
public final class FindByKey implements Function1 {
    public final HealthHome health;

    public FindByKey(HealthHome healthHome) {
        this.health = healthHome;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityStat next;
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        Iterator<ActivityStat> it = health.activity.stats.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(next.key, str)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return next;
    }
}
