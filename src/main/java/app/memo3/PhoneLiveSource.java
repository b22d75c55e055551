package app.memo3;

import kotlin.jvm.functions.Function0;

/** 手机麦录音的实时转写时钟：当前已录的毫秒数。 */
public final class PhoneLiveSource implements Function0<Long> {
    @Override
    public Long invoke() {
        return MemoStore.state.getValue().recordedMillis;
    }
}
