/*
 * Coroutine body that moves the start date to today when the two differ, and moves the end date
 * along too when the range was a single day. create builds a fresh copy bound to a new
 * continuation. invoke calls create and then runs invokeSuspend with Unit. invokeSuspend finishes
 * in one pass without suspending.
 */
package app.main.ui2;

import app.activity.SleepSource;
import bg.DebugMetadata;
import bg.SuspendLambda;
import java.util.Calendar;
import jg.Function2;
import s0.s1_2;
import ug.CoroutineScope;
import vf.ResultKt;
import vf.Unit;
import zf.Continuation;

@DebugMetadata(c="com.oblanex.ai.main.ui.compose.sleep.SleepScreenKt$SleepContent$1$1", f="SleepScreen.kt", l={}, m="invokeSuspend")
public final class SleepDateEffect extends SuspendLambda implements Function2 {
    public final s1_2<Calendar> endDate;
    public final SleepSource period;
    public final s1_2<Calendar> startDate;

    public SleepDateEffect(SleepSource sleepSource, s1_2<Calendar> startState, s1_2<Calendar> endState, Continuation<? super SleepDateEffect> continuation) {
        super(2, (Continuation)continuation);
        this.period = sleepSource;
        this.startDate = startState;
        this.endDate = endState;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        s1_2<Calendar> mutableState2 = this.startDate;
        s1_2<Calendar> mutableState22 = this.endDate;
        // Every copy shares the same source and the same two state holders, so writes from any
        // copy land in the same states.
        return (Continuation)new SleepDateEffect(this.period, mutableState2, mutableState22, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SleepDateEffect)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed prior result is rethrown here before any date is read.
        ResultKt.throwOnFailure(result);
        Calendar calendar = this.period.today();
        long timeInMillis = calendar.getTimeInMillis();
        Object list = SleepScreenKt.stageColors;
        s1_2<Calendar> mutableState2 = this.startDate;
        // The comparison is on milliseconds, so two different Calendar objects holding the same
        // instant count as equal and nothing is written.
        if (timeInMillis != mutableState2.getValue().getTimeInMillis()) {
            s1_2<Calendar> endState = this.endDate;
            // Keep a single-day range aligned with the new start
            if (endState.getValue().getTimeInMillis() == mutableState2.getValue().getTimeInMillis()) {
                // Both states then hold the same Calendar object returned by today().
                endState.setValue(calendar);
            }
            mutableState2.setValue(calendar);
        }
        return Unit.INSTANCE;
    }
}
