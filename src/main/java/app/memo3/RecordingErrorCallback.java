package app.memo3;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 手机麦录音线程出错：放掉录音器，录音状态置 ERROR。 */
public final class RecordingErrorCallback implements Function1<Throwable, Unit> {
    @Override
    public Unit invoke(Throwable error) {
        Log.w("MemoRecording", "录音出错", error);
        String message = error.getMessage();
        MemoStore.fail(message == null ? error.getClass().getSimpleName() : message);
        return Unit.INSTANCE;
    }
}
