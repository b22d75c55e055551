/*
 * Holds one chart's label and summary plus parallel lists of values and labels, compared field by
 * field. HealthDataUtils.buildHistory fills it, and withoutValues blanks it for the empty battery
 * state.
 */
package app.activity;

import strings.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import lists.ListHash;
import kotlin.collections.EmptyList;

import java.util.List;

/**
 * One metric's chart data: a label, a summary, sampled values, and time/date labels
 * for the selected window.
 */
public final class History {
    public final String label;
    public final String summary;
    public final List<Float> values;
    public final List<String> labels;

    public History(String label, String summary, List<Float> values, List<String> labels) {
        this.label = label;
        this.summary = summary;
        this.values = values;
        this.labels = labels;
    }

    /**
     * Keeps label and summary and replaces both lists with the shared empty list.
     */
    public static History withoutValues(History history) {
        List emptyList = EmptyList.INSTANCE;
        return new History(history.label, history.summary, emptyList, emptyList);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof History)) return false;
        History history = (History) obj;
        return Intrinsics.areEqual(this.label, history.label) && Intrinsics.areEqual(this.summary, history.summary) && Intrinsics.areEqual(this.values, history.values) && Intrinsics.areEqual(this.labels, history.labels);
    }

    public int hashCode() {
        // label.hashCode() is called directly, so a null label throws NullPointerException here;
        // summary goes through HashUtil.combine instead.
        return this.labels.hashCode() + ListHash.combine(this.values, HashUtil.combine(this.summary, this.label.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "History(label=" + this.label + ", summary=" + this.summary + ", values=" + this.values + ", labels=" + this.labels + ")";
    }
}
