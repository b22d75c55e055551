/*
 * Holds the suspended state of HealthRepository2.upsertActivity between resumptions. On resume,
 * invokeSuspend stores the incoming result, sets the top bit of label and calls upsertActivity
 * again with null, zeros and this object as its continuation. No field besides repository, result
 * and label is written in this class.
 */
package app.health.repository;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.health.data.repository.HealthRepository", f = "HealthRepository.kt", l = {207, 222}, m = "upsertActivity")
public final class UpsertActivityContinuation extends ContinuationImpl {
    public int count;
    public int energy;
    public long timestamp;
    public int minutes;
    public int label;
    public final HealthRepository2 repository;
    public Object result;
    public String type;
    public String deviceId;
    public int heartRate;

    public UpsertActivityContinuation(HealthRepository2 repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = label | 0x80000000;
        return this.repository.upsertActivity(null, 0L, 0, 0, 0, 0, this);
    }
}
