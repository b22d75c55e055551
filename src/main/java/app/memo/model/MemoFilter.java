/*
 * Immutable, value-equal set of memo list criteria that is checked against a MemoRecord in memory.
 * There are four independent dimensions, and a record passes only if it passes every dimension
 * that is active. Category and purposes are compared through MemoCategories.normalizeCategory, so
 * aliases in any language match their canonical key. Statuses must match exactly, and the query is
 * a case-insensitive substring search over several text fields. NONE and the no-argument
 * constructor give the filter in which no dimension is active.
 */
package app.memo.model;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MemoFilter {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    /**
     * A null category means the category dimension is inactive.
     */
    private final String category;
    /**
     * An empty set is inactive. Otherwise the record's processing status must equal one of the
     * entries exactly, with no normalization.
     */
    private final Set<String> statuses;
    /**
     * An empty set is inactive. Otherwise the record passes if it matches any one entry, so the
     * entries act as an OR group.
     */
    private final Set<String> purposes;
    /**
     * A blank query is inactive. isEmpty and matches agree on this, because matches trims the
     * query before testing its length.
     */
    private final String query;

    private static final MemoFilter NONE = new MemoFilter(0);

    public MemoFilter() {
        this(0);
    }

    public MemoFilter(String category, Set<String> statuses, Set<String> purposes, String query) {
        this.category = category;
        this.statuses = statuses;
        this.purposes = purposes;
        this.query = query;
    }

    public static final MemoFilter getNONE() {
        return NONE;
    }

    public final String getCategory() {
        return category;
    }

    public final Set<String> getStatuses() {
        return statuses;
    }

    public final Set<String> getPurposes() {
        return purposes;
    }

    public final String getQuery() {
        return query;
    }

    /** 所有维度（category/statuses/purposes/query）均未激活时返回 true。 */
    public final boolean isEmpty() {
        return category == null
                && statuses.isEmpty()
                && purposes.isEmpty()
                && StringsKt.isBlank(query);
    }

    /** 本地内存过滤。 */
    public final boolean matches(MemoRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        // The record's purpose is normalized once and reused by both the category check and the
        // purposes check.
        String recordCategory = MemoCategories.normalizeCategory(record.getPurpose());
        // The filter's category is normalized too, so the category "會議" accepts a record whose
        // purpose is "Meeting".
        if (category != null && !Intrinsics.areEqual(recordCategory, MemoCategories.normalizeCategory(category))) {
            return false;
        }
        if (!statuses.isEmpty() && !statuses.contains(record.getProcessingStatus())) {
            return false;
        }
        if (!purposes.isEmpty()) {
            boolean inPurposeGroup = false;
            for (String p : purposes) {
                if (Intrinsics.areEqual(MemoCategories.normalizeCategory(p), recordCategory)) {
                    inPurposeGroup = true;
                    break;
                }
            }
            if (!inPurposeGroup) {
                return false;
            }
        }
        String q = StringsKt.trim((CharSequence) query).toString();
        if (q.length() == 0) {
            return true;
        }
        // Fields are joined with single spaces, so a query can span a field boundary; a title "a"
        // followed by a transcript "b" matches "a b".
        String hay = record.getTitle() + " " + record.getTranscript() + " " + record.getSummary() + " " + record.getPurpose();
        return StringsKt.contains((CharSequence) hay, (CharSequence) q, true);
    }

    /**
     * Each set bit in mask keeps the current value: 1 keeps category, 2 keeps statuses, 4 keeps
     * purposes and 8 keeps query. For example, mask 14 keeps everything but category, which then
     * takes the passed value, null included.
     */
    public static MemoFilter copy$default(MemoFilter memoFilter, String category, Set statuses, Set purposes, String query, int mask) {
        if ((mask & 1) != 0) {
            category = memoFilter.category;
        }
        if ((mask & 2) != 0) {
            statuses = memoFilter.statuses;
        }
        if ((mask & 4) != 0) {
            purposes = memoFilter.purposes;
        }
        if ((mask & 8) != 0) {
            query = memoFilter.query;
        }
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        Intrinsics.checkNotNullParameter(purposes, "purposes");
        Intrinsics.checkNotNullParameter(query, "query");
        return new MemoFilter(category, statuses, purposes, query);
    }

    /**
     * The int argument is not read. This always builds the empty filter.
     */
    public MemoFilter(int i) {
        this(null, EmptySet.INSTANCE, EmptySet.INSTANCE, "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoFilter)) {
            return false;
        }
        MemoFilter memoFilter = (MemoFilter) other;
        return Intrinsics.areEqual(this.category, memoFilter.category) && Intrinsics.areEqual(this.statuses, memoFilter.statuses) && Intrinsics.areEqual(this.purposes, memoFilter.purposes) && Intrinsics.areEqual(this.query, memoFilter.query);
    }

    @Override
    public final int hashCode() {
        String category = this.category;
        // Same fields as equals, with a null category contributing 0.
        return ((((((category == null ? 0 : category.hashCode()) * 31) + this.statuses.hashCode()) * 31) + this.purposes.hashCode()) * 31) + this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "MemoFilter(category=" + this.category + ", statuses=" + this.statuses + ", purposes=" + this.purposes + ", query=" + this.query + ")";
    }

    public static final class Companion {
    }
}
