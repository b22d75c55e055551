/*
 * Holds one status screen's key, title, accent, ordered bands and two display flags, with
 * field-wise equality. bandAt maps a score to a band by scanning the bands in list order.
 */
package app.activity;

import app.cache.activity.ResourceHelper;
import strings.HashUtil;
import lists.ListHash;
import numbers.HashCombiner;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

/** One screen's-worth of content. */
public final class StatusDetailModel {
    public final String key;
    public final int accent;
    public final String title;
    public final List<StatusBand> bands;
    public final boolean moodPicker;
    public final boolean dayHasChart;

    public StatusDetailModel(String key, String title, int accent, List<StatusBand> bands, boolean moodPicker, boolean dayHasChart) {
        this.key = key;
        this.title = title;
        this.accent = accent;
        this.bands = bands;
        this.moodPicker = moodPicker;
        this.dayHasChart = dayHasChart;
    }

    /** Band whose [min, max] contains the value; falls back to the last band. */
    public final StatusBand bandAt(int i) {
        // Scans in list order and returns the first band with min <= i <= max, so with overlapping
        // bands the earlier one wins. For bands [0, 30], [31, 60] and [61, 100], 45 gives the
        // second band, while 150 or -5 matches none and falls back to the last band. An empty
        // bands list makes CollectionsKt.last throw NoSuchElementException.
        Object obj;
        Iterator<StatusBand> it = this.bands.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            StatusBand statusBand = (StatusBand) obj;
            if (i <= statusBand.max && statusBand.min <= i) break;
        }
        StatusBand statusBand2 = (StatusBand) obj;
        return statusBand2 == null ? (StatusBand) CollectionsKt.last(this.bands) : statusBand2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StatusDetailModel)) return false;
        StatusDetailModel other = (StatusDetailModel) obj;
        return this.key.equals(other.key) && this.title.equals(other.title) && this.accent == other.accent && this.bands.equals(other.bands) && this.moodPicker == other.moodPicker && this.dayHasChart == other.dayHasChart;
    }

    @Override
    public int hashCode() {
        // key, title and bands are dereferenced directly, so they must be non-null.
        return Boolean.hashCode(this.dayHasChart) + ResourceHelper.hashCombine(ListHash.combine(this.bands, HashCombiner.combine(this.accent, HashUtil.combine(this.title, this.key.hashCode() * 31, 31), 31), 31), 31, this.moodPicker);
    }

    @Override
    public String toString() {
        return "StatusDetailModel(key=" + this.key + ", title=" + this.title + ", accent=" + this.accent + ", bands=" + this.bands + ", moodPicker=" + this.moodPicker + ", dayHasChart=" + this.dayHasChart + ")";
    }
}
