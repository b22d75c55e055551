/*
 * Carries the paused state of RestingHeartRateSyncCallback.fillAllNights from one suspension point
 * to the next. The int, long and reference fields hold the values that method keeps while it is
 * suspended. label records where it should resume, and invokeSuspend passes control back to it
 * using this object.
 */
package app.health.sync3;

import bg.ContinuationImpl;
import bg.DebugMetadata;

import com.oblanex.ai.health.data.database.HealthDatabase;

import java.util.ArrayList;

@DebugMetadata(c = "com.oblanex.ai.health.data.sink.RestingHeartRateSyncCallback", f = "RestingHeartRateSyncCallback.kt", l = {58, 69, 77, 82, 90, 96}, m = "fillAllNights")
public final class FillAllNightsContinuation extends ContinuationImpl {
    // These are the int, long and object values that fillAllNights stores here before it suspends
    // and reads back when it resumes, so the HealthDatabase and both lists stay referenced during
    // the pause.
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public long J$4;
    public long J$5;
    public String L$0;
    public HealthDatabase L$1;
    public String L$2;
    public ArrayList L$3;
    public Integer L$4;
    public ArrayList L$5;
    public String L$6;
    public int label;
    public final RestingHeartRateSyncCallback this$0;
    /* synthetic */ public Object result;

    public FillAllNightsContinuation(RestingHeartRateSyncCallback restingHeartRateSyncCallback, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = restingHeartRateSyncCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption, so the callee reuses it instead
        // of wrapping it in a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fillAllNights(null, this);
    }
}
