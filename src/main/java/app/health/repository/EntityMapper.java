/*
 * One Function2 class serves two roles chosen by mapKind. Kind 0 rebuilds a BloodPressureEntity
 * with a new trailing long, and any other kind combines a coroutine context with one element. The
 * role is fixed at construction, and the casts in invoke fail if the arguments do not match it.
 */
package app.health.repository;

import health.entity.BloodPressureEntity;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EntityMapper implements Function2 {
    /**
     * Zero selects the blood pressure copy; every other value selects the context fold.
     */
    public final int mapKind;

    public EntityMapper(int i) {
        this.mapKind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mapKind) {
            case 0: {
                BloodPressureEntity bloodPressureEntity = (BloodPressureEntity) obj;
                // The long lands in the last constructor slot, while deviceId, timestamp,
                // systolic, diastolic and timeStr pass through unchanged.
                long longValue = (Long) obj2;
                Intrinsics.checkNotNullParameter(bloodPressureEntity, "e");
                String str = bloodPressureEntity.deviceId;
                long j = bloodPressureEntity.timestamp;
                int i = bloodPressureEntity.systolic;
                int i2 = bloodPressureEntity.diastolic;
                String str2 = bloodPressureEntity.timeStr;
                Intrinsics.checkNotNullParameter(str, "deviceId");
                Intrinsics.checkNotNullParameter(str2, "timeStr");
                return new BloodPressureEntity(str, j, i, i2, str2, longValue);
            }
            default: {
                // Folds one context element into the accumulator, keeping the interceptor last
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first means an element already present under that key
                // is replaced rather than duplicated.
                CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the element alone is the whole result.
                if (minusKey == emptyCoroutineContext) {
                    return element;
                }
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key.$$INSTANCE;
                ContinuationInterceptor interceptor = minusKey.get(key);
                if (interceptor == null) {
                    return new zf.d_2(element, minusKey);
                }
                // When an interceptor is present, it is taken out of the rest and passed as the
                // first argument of the outer zf.d_2. For example, acc holding a job and an
                // interceptor, plus a new name element, gives left as the job and yields
                // zf.d_2(interceptor, zf.d_2(name, job)).
                CoroutineContext left = minusKey.minusKey(key);
                if (left == emptyCoroutineContext) {
                    return new zf.d_2(interceptor, element);
                }
                return new zf.d_2(interceptor, new zf.d_2(element, left));
            }
        }
    }
}
