/*
 * Joins a device's daily activity rows with its per-slot activity rows and returns one
 * HealthRepository.ActivityPoint per daily row, each stamped with the device id given at
 * construction. invoke makes a fresh instance for each call, stores the two incoming lists in its
 * fields and runs invokeSuspend at once. invokeSuspend groups the slots by date key and turns each
 * group into EnergyCalculator.Slot values. It then walks the daily rows in their given order,
 * attaching each date's slots and an energy figure computed from them.
 */
package app.health.repository;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import app.stats.EnergyCalculator;
import app.health.dao.ActivitySlotRow;
import health.entity.ActivityDailyEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oblanex.ai.health.data.repository.HealthRepository$observeActivityHistory$perDevice$1$1", f = "HealthRepository.kt", l = {}, m = "invokeSuspend")
public final class ActivityHistoryLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Daily rows, cast to ActivityDailyEntity while iterating; the result has one point per row,
    // in the same order.
    public List activities;
    public final String $deviceId;
    // Slot rows, cast to ActivitySlotRow; a group whose date key matches no daily row is built but
    // never read.
    public List slots;

    // Arity 3 counts the two lists plus the continuation.
    public ActivityHistoryLambda(String $deviceId, Continuation<? super ActivityHistoryLambda> $completion) {
        super(3, (Continuation) $completion);
        this.$deviceId = $deviceId;
    }

    @Override
    public final Object invoke(Object list, Object list2, Object continuation) {
        // A new instance per call keeps separate invocations from sharing the activities and slots
        // fields.
        ActivityHistoryLambda activityHistoryLambda = new ActivityHistoryLambda(this.$deviceId, (Continuation) continuation);
        activityHistoryLambda.activities = (List) list;
        activityHistoryLambda.slots = (List) list2;
        return activityHistoryLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list3 = this.activities;
        List list4 = this.slots;
        // Rethrows if the resumed value is a failure; otherwise that value is ignored.
        ResultKt.throwOnFailure(obj);
        // Throws if slots is null; activities gets no such check.
        Intrinsics.checkNotNullParameter(list4, "slots");
        // Group the slots by their date key
        Map linkedHashMap = new LinkedHashMap();
        // LinkedHashMap keeps date keys in first-seen order and each group's slots in input order;
        // a null dateKey forms its own group.
        Iterator it = list4.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String dateKey = ((ActivitySlotRow) next).dateKey;
            Object obj2 = linkedHashMap.get(dateKey);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(dateKey, obj2);
            }
            ((List) obj2).add(next);
        }
        // Sized from the group count so the second map need not grow while every group is copied.
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(linkedHashMap.size());
        Map linkedHashMap2 = new LinkedHashMap(mapCapacity);
        Iterator it2 = linkedHashMap.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry next2 = (Map.Entry) it2.next();
            Object key = next2.getKey();
            Iterable iterable = (List) next2.getValue();
            // collectionSizeOrDefault gives the exact size for a collection, else 10, so the list
            // is presized.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it4 = iterable.iterator();
            while (it4.hasNext()) {
                ActivitySlotRow activitySlotRow = (ActivitySlotRow) it4.next();
                // Only distance, exerciseDuration and timestamp reach the calculator; other slot
                // columns are dropped.
                arrayList.add(new EnergyCalculator.Slot(activitySlotRow.distance, activitySlotRow.exerciseDuration, activitySlotRow.timestamp));
            }
            linkedHashMap2.put(key, arrayList);
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
        for (ActivityDailyEntity entity : (List<ActivityDailyEntity>) list3) {
            List list = (List) linkedHashMap2.get(entity.dateKey);
            if (list == null) {
                // A day with no slots still yields a point, carrying an empty slot list.
                list = CollectionsKt.emptyList();
            }
            String dateKey2 = entity.dateKey;
            long timestamp = entity.timestamp;
            int steps = entity.steps;
            // Scaled by 1000 and truncated toward zero, so 2.25 becomes 2250; any fraction left
            // after scaling is lost.
            int distance = (int) (entity.distance * 1000);
            int exerciseDuration = entity.exerciseDuration;
            double[] accumulateEnergy = EnergyCalculator.accumulateEnergy(list);
            int length = accumulateEnergy.length;
            // Energy is the last element of the returned array, or 0.0 when the array has length
            // zero.
            Double d = length == 0 ? null : Double.valueOf(accumulateEnergy[length - 1]);
            // calories is copied from the daily row unchanged, separate from the computed energy.
            arrayList2.add(new HealthRepository.ActivityPoint(dateKey2, timestamp, steps, distance, exerciseDuration, d == null ? 0.0d : d.doubleValue(), this.$deviceId, entity.calories, list));
        }
        return arrayList2;
    }
}
