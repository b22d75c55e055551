/*
 * Adapts a SpeakerSyncAction to af.e_2. apply rejects a null argument, calls the action and casts
 * what it returns to we.k_2.
 */
package app.ble.connect;

import app.memo.ui2.SpeakerSyncAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * 把 SpeakerSyncAction 适配为 af.e_2。
 */
public final class FlatMapFunction implements af.e_2 {
    public final SpeakerSyncAction mapper;

    public FlatMapFunction(SpeakerSyncAction mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (we.k_2) this.mapper.invoke(obj);
    }
}
