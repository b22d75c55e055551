/*
 * Turns a Float callback into a coroutine launch. For each value, it starts a ProgressUpdate job
 * in the stored scope on the main immediate dispatcher, carrying the value and the shared state.
 */
package app.memo.ui2;

import core.Unit;
import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import dispatch.HandlerDispatcher;
import kotlin.jvm.functions.Function1;
import loader.MainDispatcherLoader;
import runtime.MutableState2;
import scheduling.DefaultScheduler;

public final class FloatLaunchHandler implements Function1 {
    public final CoroutineScope scope;
    public final MutableState2 state;

    public FloatLaunchHandler(CoroutineScope coroutineScope, MutableState2 mutableState2) {
        this.scope = coroutineScope;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if the callback receives null.
        float floatValue = (Float) obj;
        DefaultScheduler defaultScheduler = Dispatchers.defaultScheduler;
        // The immediate main dispatcher can run the block at once when already on the main thread,
        // instead of queueing it.
        HandlerDispatcher immediate = MainDispatcherLoader.dispatcher.getImmediate();
        ProgressUpdate progressUpdate = new ProgressUpdate(floatValue, this.state, null);
        // Each call launches an independent job, so values arriving in quick succession each start
        // their own ProgressUpdate.
        BuildersKt.launch$default(this.scope, immediate, progressUpdate, 2);
        return Unit.INSTANCE;
    }
}
