package app.health.sync3;

import health.sample.HealthSamples;

import app.memo.ui2.TextTruncation;

import ug.CoroutineScopeKt;
import ug.Dispatchers;
import ug.i2_2;

import vf.NoWhenBranchMatchedException;

import zf.CoroutineContext;

import zg.ContextScope;

public final class HealthDataDispatcher {

    public static final ContextScope scope;
    public static volatile boolean initialized = false;

    static {
        bh.b_2 dispatcher = Dispatchers.b;
        i2_2 job = TextTruncation.getEmptyState();
        scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(dispatcher, job));
    }

    /**
     * Routes each sample to exactly one sink method. Argument order differs per method:
     * temperature passes the device id first and the float value last, and blood pressure also
     * passes the secondary value.
     */
    public static void dispatch(HealthDataSinkImpl sink, HealthSamples.HealthSample sample) {
        switch (sample.getMeasurement()) {
            case HEART_RATE:
                sink.onValueSample(sample.getIntValue(), sample.getTimestamp(), sample.getDeviceId());
                break;
            case HRV:
                sink.onStatusSample(sample.getIntValue(), sample.getTimestamp(), sample.getDeviceId());
                break;
            case BLOOD_OXYGEN:
                sink.onTrendSample(sample.getIntValue(), sample.getTimestamp(), sample.getDeviceId());
                break;
            case FATIGUE:
                sink.onLevelSample(sample.getIntValue(), sample.getTimestamp(), sample.getDeviceId());
                break;
            case TEMPERATURE: {
                sink.onFloatSample(sample.getDeviceId(), sample.getTimestamp(), sample.getFloatValue());
                break;
            }
            case BLOOD_PRESSURE:
                sink.onSessionEvent(sample.getIntValue(), sample.getSecondaryValue(), sample.getTimestamp(), sample.getDeviceId());
                break;
            // Blood sugar samples are ignored on purpose; any measurement without a case here
            // throws, so new measurements need a branch.
            case BLOOD_SUGAR:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
