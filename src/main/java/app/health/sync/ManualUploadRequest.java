/*
 * Upload body for manual data. It bundles cycle records, the cycle setting, mood records and
 * activity goals under snake_case keys for Gson. The constructor sets it once and getters read it
 * back. UploadOnLogoutContinuation keeps one across suspensions during the logout upload.
 */
package app.health.sync;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ManualUploadRequest {
    @SerializedName("cycle_records")
    private final List<ManualCycleRecordRow> cycleRecords;
    @SerializedName("cycle_setting")
    private final ManualCycleSettingRow cycleSetting;
    @SerializedName("mood_records")
    private final List<ManualMoodRow> moodRecords;
    @SerializedName("activity_goals")
    private final ManualGoalsRow activityGoals;

    /**
     * Stores the caller's ArrayLists as given, so later changes to those lists appear in this
     * request.
     */
    public ManualUploadRequest(ArrayList<ManualCycleRecordRow> cycleRecords, ManualCycleSettingRow cycleSetting,
            ArrayList<ManualMoodRow> moodRecords, ManualGoalsRow activityGoals) {
        this.cycleRecords = cycleRecords;
        this.cycleSetting = cycleSetting;
        this.moodRecords = moodRecords;
        this.activityGoals = activityGoals;
    }

    public final ManualGoalsRow getActivityGoals() {
        return activityGoals;
    }

    public final List<ManualCycleRecordRow> getCycleRecords() {
        return cycleRecords;
    }

    public final ManualCycleSettingRow getCycleSetting() {
        return cycleSetting;
    }

    public final List<ManualMoodRow> getMoodRecords() {
        return moodRecords;
    }

    /**
     * List fields are compared with List.equals, which is element by element and order-sensitive.
     * The setting and goals rows are compared with their own equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManualUploadRequest)) {
            return false;
        }
        ManualUploadRequest other = (ManualUploadRequest) o;
        if (!Intrinsics.areEqual(cycleRecords, other.cycleRecords)) {
            return false;
        }
        if (!Intrinsics.areEqual(cycleSetting, other.cycleSetting)) {
            return false;
        }
        if (!Intrinsics.areEqual(moodRecords, other.moodRecords)) {
            return false;
        }
        if (!Intrinsics.areEqual(activityGoals, other.activityGoals)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode directly on all four fields, so every one must be non-null. The list hashes
     * depend on element order.
     */
    @Override
    public final int hashCode() {
        int result = cycleRecords.hashCode() * 31;
        result = (cycleSetting.hashCode() + result) * 31;
        result = (moodRecords.hashCode() + result) * 31;
        return activityGoals.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ManualUploadRequest(cycleRecords=" + cycleRecords + ", cycleSetting=" + cycleSetting + ", moodRecords="
                + moodRecords + ", activityGoals=" + activityGoals + ")";
    }
}
