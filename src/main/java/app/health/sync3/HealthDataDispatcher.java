/*
 * Runs on a shared background scope and routes each HeartRepository health sample to the
 * HealthDataSinkImpl callback that matches its measurement kind.
 */
package app.health.sync3;

import app.health2.HeartRepository;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

public final class HealthDataDispatcher {

    /**
     * The scope uses the IO dispatcher with a SupervisorJob, so a failing child coroutine does not
     * cancel its siblings or the scope itself.
     */
    public static final CoroutineScope scope;
    public static volatile boolean initialized = false;

    static {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        kotlinx.coroutines.CompletableJob job = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
    }

    /**
     * Most kinds pass the int value, timestamp and device id in that order. TEMPERATURE instead
     * sends the float value with the device id first, and BLOOD_PRESSURE adds the secondary value
     * after the int value.
     */
    public static void dispatch(HealthDataSinkImpl sink, HeartRepository.HealthSample sample) {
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
            // Blood sugar samples are accepted but ignored.
            case BLOOD_SUGAR:
                break;
            // This throws for any measurement value the cases above do not cover.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
