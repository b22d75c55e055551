/*
 * Totals SleepStage minutes per category and keeps the categories in the order they first appear.
 * sumByKey makes two passes: it groups stages into per-category lists, then reduces each list to
 * an int sum in a new map.
 */
package app.activity;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 按 category 归组，对 minutes 求和。 */
public final class GroupSums {

    /** 按 category 归组求和。 */
    @NotNull
    public static final LinkedHashMap<String, Integer> sumByKey(@NotNull ArrayList<SleepStage> arrayList) {
        // First pass: a category that has not been seen yet gets a new list, and the LinkedHashMap
        // keeps first-seen order. Empty input leaves both maps empty.
        Iterator<SleepStage> it = arrayList.iterator();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        while (it.hasNext()) {
            SleepStage next = it.next();
            Object obj = linkedHashMap.get(next.category);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(next.category, obj);
            }
            ((List) obj).add(next);
        }
        // The result map is sized for the number of groups. For example, stages (deep 30), (light
        // 45), (deep 20) yield {deep=50, light=45}.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            int i = 0;
            Iterator it2 = ((Iterable) entry.getValue()).iterator();
            while (it2.hasNext()) {
                i += ((SleepStage) it2.next()).minutes;
            }
            linkedHashMap2.put(key, Integer.valueOf(i));
        }
        return linkedHashMap2;
    }

}
