/*
 * Implements Function1 in two ways chosen by kind. Kind 0 passes a copy of a MemoShareLinkBlocks
 * to a callback, with the incoming Boolean in the second boolean position. Any other kind fetches
 * the resting_hr row for one deviceId on exactly one dateKey and returns it as a
 * RestingHeartRateEntity, or null when none matches.
 */
package app.memo.ui2;

import app.memo.share.MemoShareLinkBlocks;
import health.entity.RestingHeartRateEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RestingHrByDateQuery implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object deviceIdOrCallback;
    public final /* synthetic */ Object dateKeyOrSettings;

    public RestingHrByDateQuery(Object obj, int i, Object obj2) {
        this.kind = i;
        this.deviceIdOrCallback = obj;
        this.dateKeyOrSettings = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((Function1) this.deviceIdOrCallback).invoke(MemoShareLinkBlocks.copy((MemoShareLinkBlocks) this.dateKeyOrSettings, false, ((Boolean) value).booleanValue(), false, false, false, false, false, 125));
                return vf.s_2.a;
            default:
                String str = (String) this.deviceIdOrCallback;
                String str2 = (String) this.dateKeyOrSettings;
                v5.a_2 connection = (v5.a_2) value;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // With no ORDER BY, if several rows share the same deviceId and dateKey, SQL does
                // not fix which one LIMIT 1 returns.
                v5.c_2 statement = connection.H0("SELECT * FROM resting_hr WHERE deviceId = ? AND dateKey = ? LIMIT 1");
                try {
                    // The device id goes with index 1 and the date key with index 2, matching the
                    // placeholder order in the query.
                    statement.a0(str, 1);
                    statement.a0(str2, 2);
                    int deviceIdIndex = i1.g_2.e(statement, "deviceId");
                    int dateKeyIndex = i1.g_2.e(statement, "dateKey");
                    int timestampIndex = i1.g_2.e(statement, "timestamp");
                    int bpmIndex = i1.g_2.e(statement, "bpm");
                    int sourceIndex = i1.g_2.e(statement, "source");
                    RestingHeartRateEntity restingHeartRateEntity = null;
                    if (statement.C0()) {
                        // The arguments run bpm, timestamp, deviceId, dateKey, source; bpm is
                        // stored as a long and narrowed to int here.
                        restingHeartRateEntity = new RestingHeartRateEntity((int) statement.getLong(bpmIndex), statement.getLong(timestampIndex), statement.b0(deviceIdIndex), statement.b0(dateKeyIndex), statement.b0(sourceIndex));
                    }
                    return restingHeartRateEntity;
                } finally {
                    // The statement is closed in the finally whether the row read succeeds,
                    // returns null or throws.
                    statement.close();
                }
        }
    }
}
