package app.health.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RangeListener {

    public final long start;

    public final long end;

    public final Function1<SampleBatch, Unit> callback;

    /**
     * The unchecked cast drops the ? super wildcard so the callback can be stored and invoked with
     * SampleBatch.
     */
    public RangeListener(long start, long end, Function1<? super SampleBatch, Unit> callback) {
        this.start = start;
        this.end = end;
        this.callback = (Function1<SampleBatch, Unit>) callback;
    }
}
