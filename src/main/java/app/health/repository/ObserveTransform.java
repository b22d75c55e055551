/*
 * Pairs a list with a CycleSettingEntity as a three-argument suspend transform. invoke builds a
 * new instance holding both values and runs invokeSuspend at once, which returns a Pair of the
 * list and the setting. Nothing here suspends, so the Pair comes back directly.
 */
package app.health.repository;

import health.entity.CycleSettingEntity;
import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/* compiled from: CycleRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.CycleRepository$observe$1", f = "CycleRepository.kt", l = {}, m = "invokeSuspend")
public final class ObserveTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // These fields carry the inputs from invoke into invokeSuspend. A fresh instance per call
    // keeps concurrent calls from overwriting each other's inputs.
    public List L$0;
    public CycleSettingEntity L$1;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        CycleSettingEntity cycleSettingEntity = (CycleSettingEntity) obj2;
        Continuation continuation = (Continuation) obj3;
        ObserveTransform observeTransform = new ObserveTransform(3, continuation);
        observeTransform.L$0 = list;
        observeTransform.L$1 = cycleSettingEntity;
        return observeTransform.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.L$0;
        CycleSettingEntity cycleSettingEntity = this.L$1;
        // invoke always passes Unit, so this rethrow only fires if invokeSuspend is reached with a
        // failed result.
        ResultKt.throwOnFailure(obj);
        // A missing setting row falls back to the defaults
        CycleSettingEntity setting = cycleSettingEntity == null ? CycleRepository.DEFAULT_SETTINGS : cycleSettingEntity;
        return new Pair<>(list, setting);
    }

    public ObserveTransform(int i, Continuation continuation) {
        super(i, continuation);
    }
}
