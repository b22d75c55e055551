/*
 * Turns a stat key into the suffix shown after its value: "/target unit" when a target is known,
 * or just the unit otherwise. The unit comes from labelLookup. The target comes from the first
 * activity ring whose key matches, with a fallback to the step goal for steps only.
 */
package app.health.ui;

import app.activity.ActivityRing;
import app.activity.ActivityStat;
import app.activity.HealthHome;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSuffixFormatter implements Function1 {
    public final Function1 labelLookup;
    public final HealthHome summary;

    public ValueSuffixFormatter(Function1 labelLookup, HealthHome summary) {
        this.labelLookup = labelLookup;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object obj) {
        String key = (String) obj;
        Intrinsics.checkNotNullParameter(key, "key");
        ActivityStat activityStat = (ActivityStat) this.labelLookup.invoke(key);
        String unit = activityStat != null ? activityStat.unit : null;
        // A missing stat or unit gives an empty unit, so a key with no stat and no target returns
        // "".
        if (unit == null) {
            unit = "";
        }
        Iterator<ActivityRing> it = this.summary.activity.rings.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((ActivityRing) next).key, key)) {
                obj = next;
                break;
            }
        }
        ActivityRing activityRing = (ActivityRing) obj;
        Float target = null;
        // A matching ring supplies its target even when that target is null, and in that case the
        // step goal is not consulted.
        if (activityRing != null) {
            target = activityRing.target;
        } else {
            // Without a ring for the key, only steps fall back to the daily goal.
            Float goal = (float) this.summary.activity.stepGoal;
            if (key.equals("steps")) {
                target = goal;
            }
        }
        if (target == null) {
            return unit;
        }
        float targetValue = target.floatValue();
        StringBuilder sb = new StringBuilder("/");
        // Distance keeps one decimal; other targets are cut to an int and grouped from 1000 up. So
        // 5.0 gives "5.0", 8.7 gives "8", and 10000 with unit "steps" gives "/10,000 steps" in an
        // English locale.
        String string = Intrinsics.areEqual(key, "distance") ? String.format("%.1f", Arrays.copyOf(new Object[]{target}, 1)) : targetValue >= 1000.0f ? String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf((int) targetValue)}, 1)) : String.valueOf((int) targetValue);
        sb.append(string);
        sb.append(" ");
        sb.append(unit);
        return sb.toString();
    }
}
