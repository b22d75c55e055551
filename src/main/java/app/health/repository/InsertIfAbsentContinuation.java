/*
 * Holds the suspended state of HealthRepository2.insertIfAbsent$health_release between
 * resumptions. On resume, invokeSuspend stores the incoming result, sets the top bit of label and
 * calls that method again with null for its three other arguments and this object as continuation.
 * No field besides repository, result and label is written here.
 */
package app.health.repository;

import bg.ContinuationImpl;
import bg.DebugMetadata;
import bg.SuspendLambda;
import jg.Function2;

@DebugMetadata(c = "com.oblanex.ai.health.data.repository.HealthRepository", f = "HealthRepository.kt", l = {597, 120, 121}, m = "insertIfAbsent$health_release")
public final class InsertIfAbsentContinuation<T> extends ContinuationImpl {
    public Function2 block;
    public int count;
    public int label;
    public Object state;
    public final HealthRepository2 repository;
    public Object result;
    public dh.a_2 mutex;
    public int index;
    public SuspendLambda continuation;

    public InsertIfAbsentContinuation(HealthRepository2 repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = label | 0x80000000;
        return this.repository.insertIfAbsent$health_release(null, null, null, this);
    }
}
