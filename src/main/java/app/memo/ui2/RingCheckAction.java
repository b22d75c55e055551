/*
 * Decides whether generation can proceed. When the routed DeviceSupport does not report Wi-Fi as
 * enabled, only ringState changes, to NEED_RING. Otherwise the memo purpose and a summary style
 * key are stored, and ringState becomes GENERATE.
 */
package app.memo.ui2;

import android.content.Context;

import app.cycle.DeviceSupport;
import app.memo.model.MemoRecord;
import app.memo4.MemoSettingsState;

import com.aleyn.router.LRouter;

import jg.Function0;

import kotlin.jvm.internal.Intrinsics;

import s0.MutableState;

import vf.Unit;

public final class RingCheckAction implements Function0 {
    public final Context context;
    public final MemoRecord item;
    public final MutableState ringState;
    public final MutableState descriptionState;
    public final MutableState textState;

    public RingCheckAction(Context context, MemoRecord memo, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.context = context;
        this.item = memo;
        this.ringState = mutableState;
        this.descriptionState = mutableState2;
        this.textState = mutableState3;
    }

    @Override
    public Object invoke() {
        Context contextCtx = this.context;
        Intrinsics.checkNotNullParameter(contextCtx, "context");
        DeviceSupport router = (DeviceSupport) LRouter.getByJava(DeviceSupport.class);
        // A missing DeviceSupport is treated like disabled Wi-Fi, and the early return leaves
        // descriptionState and textState untouched.
        if (!(router != null ? router.isWifiEnabled(contextCtx) : false)) {
            this.ringState.setValue(TranscribeStateValue.NEED_RING);
            return Unit.INSTANCE;
        }
        MemoRecord memo = this.item;
        String purpose = memo != null ? memo.getPurpose() : null;
        // A null memo or a null purpose yields an empty description.
        this.descriptionState.setValue(purpose == null ? "" : purpose);
        // The key is read from the current MemoSettingsState preferences on each invocation.
        CharSequence summaryStyleKey = (CharSequence) MemoSettingsState.Companion.getInstance(contextCtx).preferences.summaryStyleKey.getValue();
        if (sg.q_2.B(summaryStyleKey)) {
            // blank setting falls back to the memo's own style
            String memoStyleKey = memo != null ? memo.getSummaryStyleKey() : null;
            // When both the setting and the memo's key are missing, the text becomes an empty
            // string.
            summaryStyleKey = memoStyleKey != null ? memoStyleKey : "";
        }
        this.textState.setValue((String) summaryStyleKey);
        // GENERATE is set last, after the description and style text are already in place.
        this.ringState.setValue(TranscribeStateValue.GENERATE);
        return Unit.INSTANCE;
    }
}
