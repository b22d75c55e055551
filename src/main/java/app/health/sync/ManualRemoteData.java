/*
 * Value holder for a list of cycle records, one cycle setting, a list of moods and a goals object,
 * with equals, hashCode and toString over all four.
 */
package app.health.sync;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ManualRemoteData {
    public final List<RemoteCycleRecord> records;
    public final RemoteCycleSetting setting;
    public final List<RemoteMood> moods;
    public final RemoteGoals goals;

    /**
     * Any argument may be null, and the ArrayLists are stored as the same references.
     */
    public ManualRemoteData(ArrayList<RemoteCycleRecord> list, RemoteCycleSetting remoteCycleSetting, ArrayList<RemoteMood> list2, RemoteGoals remoteGoals) {
        this.records = list;
        this.setting = remoteCycleSetting;
        this.moods = list2;
        this.goals = remoteGoals;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualRemoteData)) {
            return false;
        }
        ManualRemoteData manualRemoteData = (ManualRemoteData) obj;
        // The && chain stops at the first field that differs. Intrinsics.areEqual treats two nulls
        // as equal.
        return Intrinsics.areEqual(this.records, manualRemoteData.records) && Intrinsics.areEqual(this.setting, manualRemoteData.setting) && Intrinsics.areEqual(this.moods, manualRemoteData.moods) && Intrinsics.areEqual(this.goals, manualRemoteData.goals);
    }

    @Override
    public final int hashCode() {
        List<RemoteCycleRecord> list = this.records;
        // Mixes the fields with 31 and counts null as 0. E.g. records hash 2, setting hash 3 and
        // the other two null give ((2*31+3)*31+0)*31+0 = 62465.
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        RemoteCycleSetting remoteCycleSetting = this.setting;
        int iHashCode2 = (iHashCode + (remoteCycleSetting == null ? 0 : remoteCycleSetting.hashCode())) * 31;
        List<RemoteMood> list2 = this.moods;
        int iHashCode3 = (iHashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        RemoteGoals remoteGoals = this.goals;
        return iHashCode3 + (remoteGoals != null ? remoteGoals.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ManualRemoteData(records=" + this.records + ", setting=" + this.setting + ", moods=" + this.moods
                + ", goals=" + this.goals + ")";
    }
}
