/*
 * Receives an MTU value for one device, stores it as cachedMtu on that device's connection state
 * and grades it with MtuClassifier. When the grade is anything other than OK, it logs a warning
 * with the grade, the classifier's description and the MAC.
 */
package app.ring;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MtuLogCallback implements Function1 {

    public final RingRecordingDriver.DeviceConnectionState $connectionState;

    public final String $mac;

    public MtuLogCallback(RingRecordingDriver.DeviceConnectionState deviceConnectionState, String str) {
        this.$connectionState = deviceConnectionState;
        this.$mac = str;
    }

    @Override
    public final Object invoke(Object obj) {
        RingRecordingDriver.DeviceConnectionState deviceConnectionState = this.$connectionState;
        String str = this.$mac;
        Integer num = (Integer) obj;
        // Stored before grading, so the value is cached even when a warning follows.
        deviceConnectionState.cachedMtu = num;
        MtuClassifier.MtuGrade grade = MtuClassifier.gradeOf(num);
        if (grade != MtuClassifier.MtuGrade.OK) {
            String description = MtuClassifier.describe(num);
            Log.w("memoRing", "MTU 分档=" + grade + description + " mac=" + str);
        }
        return Unit.INSTANCE;
    }
}
