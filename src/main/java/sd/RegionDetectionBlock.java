package sd;

import android.content.Context;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Start-up block: detects the region once on RegionDetector.scope so later callers read the cached value. */
public final class RegionDetectionBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;

    public RegionDetectionBlock(Context context, Continuation<? super RegionDetectionBlock> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new RegionDetectionBlock(this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RegionDetectionBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Log.i("RegionDetector", "region=" + RegionDetector.detectRegion(this.context));
        return Unit.INSTANCE;
    }
}
