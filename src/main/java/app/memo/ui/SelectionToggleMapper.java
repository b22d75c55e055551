/*
 * Toggles a group of ids in a MemoFilter's statuses and returns a copy with only that set
 * replaced. If any id is already present, all of the ids are removed; if none is, all are added.
 * Mask 13 (binary 1101) lines up with the three null copy arguments.
 */
package app.memo.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.memo.model.MemoFilter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionToggleMapper implements Function1 {
    public final List ids;

    public SelectionToggleMapper(List ids) {
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        MemoFilter filter = (MemoFilter) obj;
        Intrinsics.checkNotNullParameter(filter, "it");
        List ids = this.ids;
        // Checks whether any id is in statuses, stopping at the first match; an empty list goes
        // straight to false.
        if (ids == null || !ids.isEmpty()) {
            Iterator it = ids.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = false;
                    break;
                }
                if (filter.getStatuses().contains((String) it.next())) {
                    z = true;
                    break;
                }
            }
        } else {
            z = false;
        }
        // Remove the ids if any of them is already present, otherwise add them all
        Set d;
        // Statuses {a, b} with ids [b, c] lose both ids to give {a}; with ids [c] the result is
        // {a, b, c}.
        if (z) {
            Set statuses = filter.getStatuses();
            // toSet drops duplicate ids and yields a Set, so the Set branch below filters statuses
            // by membership.
            Iterable toRemove = (Iterable) CollectionsKt.toSet(ids);
            Intrinsics.checkNotNullParameter(statuses, "<this>");
            Collection collection;
            if (toRemove instanceof Collection) {
                collection = (Collection) toRemove;
            } else {
                collection = CollectionsKt.toList(toRemove);
            }
            if (collection.isEmpty()) {
                d = CollectionsKt.toSet((Iterable) statuses);
            } else {
                LinkedHashSet remaining;
                if (collection instanceof Set) {
                    // The LinkedHashSet keeps the surviving statuses in their original iteration
                    // order.
                    remaining = new LinkedHashSet<>();
                    for (Object status : (Iterable) statuses) {
                        if (!((Set) collection).contains(status)) {
                            remaining.add(status);
                        }
                    }
                } else {
                    remaining = new LinkedHashSet<>((Collection) statuses);
                    remaining.removeAll(collection);
                }
                d = remaining;
            }
        } else {
            // With an empty id list this adds nothing, and the statuses keep their values.
            d = SetsKt.plus(filter.getStatuses(), (Iterable) ids);
        }
        return MemoFilter.copy$default(filter, null, d, null, null, 13);
    }
}
