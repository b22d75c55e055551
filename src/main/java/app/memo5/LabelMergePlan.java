package app.memo5;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.memo.model.MemoCategories;

/**
 * Picks one label per normalized name among labels that arrive together: the newest wins, then
 * the live one over a tombstone, then the first name in order. The others are skipped.
 */
public final class LabelMergePlan {

    public static final class Entry {
        public final String id;
        public final String name;
        public final String ownerScope;
        public final boolean deleted;
        public final long time;
        /** A live label outranks a deleted one. */
        public final int rank;

        public Entry(String id, String name, String ownerScope, boolean deleted, long updatedAt) {
            this.id = id;
            this.name = name;
            this.ownerScope = ownerScope;
            this.deleted = deleted;
            this.time = updatedAt;
            this.rank = deleted ? 0 : 1;
        }
    }

    /** Ids of the entries that lose to another entry with the same normalized name. */
    public static List<String> idsToSkip(List<Entry> entries) {
        Map<String, List<Entry>> byName = new LinkedHashMap<>();
        for (Entry e : entries) {
            String key = MemoCategories.normalizeCategory(e.name);
            if (key == null) continue;
            byName.computeIfAbsent(key, k -> new ArrayList<>()).add(e);
        }
        List<String> skip = new ArrayList<>();
        ByPrimaryThenNameComparator<Entry> order = new ByPrimaryThenNameComparator<>(new ByPrimaryThenRankComparator<>(new ByTimeDescComparator<>()));
        for (List<Entry> group : byName.values()) {
            if (group.size() < 2) continue;
            group.sort(order);
            for (int i = 1; i < group.size(); i++) skip.add(group.get(i).id);
        }
        return skip;
    }
}
