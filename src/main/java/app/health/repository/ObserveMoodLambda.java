/*
 * Packs three lists, activities, sessions and entries, into a Triple in that order. invoke builds
 * a new instance per call with arity 4, meaning the three lists plus the continuation, stores the
 * lists and runs invokeSuspend at once. That step never suspends and never reads into the lists,
 * so empty lists pass through unchanged.
 */
package app.health.repository;

import bg.DebugMetadata;
import bg.SuspendLambda;
import java.util.List;
import jg.Function4;
import vf.ResultKt;
import vf.Triple;
import vf.Unit;
import zf.Continuation;

@DebugMetadata(c = "com.oblanex.ai.health.data.repository.DerivedMetricsRepository$observeMood$1", f = "DerivedMetricsRepository.kt", l = {}, m = "invokeSuspend")
public final class ObserveMoodLambda extends SuspendLambda implements Function4 {
    public List activities;
    public List sessions;
    public List entries;

    public ObserveMoodLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object list, Object list2, Object list3, Object continuation) {
        ObserveMoodLambda observeMoodLambda = new ObserveMoodLambda(4, (Continuation) continuation);
        observeMoodLambda.activities = (List) list;
        observeMoodLambda.sessions = (List) list2;
        observeMoodLambda.entries = (List) list3;
        return observeMoodLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if handed a failure result; otherwise the value is ignored.
        ResultKt.throwOnFailure(obj);
        return new Triple(activities, sessions, entries);
    }
}
