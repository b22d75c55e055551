/*
 * Adds one audio level to MemoStore's recording state while a recording is active, stores the
 * first argument as recordedMillis and keeps only the newest 64 levels. When no recording is
 * active, the state is left as it is.
 */
package app.memo3;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LevelsUpdater extends FunctionReference implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        long interval = ((Number) p0).longValue();
        int level = ((Number) p1).intValue();
        ((MemoStore) this.receiver).getClass();
        MutableStateFlow<RecordingState> deviceState = MemoStore.state;
        RecordingState recordingState = deviceState.getValue();
        if (recordingState.isActive()) {
            ArrayList updatedLevels = new ArrayList(recordingState.levels);
            updatedLevels.add(level);
            // Mask 975 keeps every field except recordedMillis and levels (bits 16 and 32 are
            // clear). With 65 levels, subList(1, 65) keeps the last 64.
            deviceState.setValue(RecordingState.copy(recordingState, null, interval, updatedLevels.size() > 64 ? updatedLevels.subList(updatedLevels.size() - 64, updatedLevels.size()) : updatedLevels, null, null, null, null, 975));
        }
        return Unit.INSTANCE;
    }

    public LevelsUpdater(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
