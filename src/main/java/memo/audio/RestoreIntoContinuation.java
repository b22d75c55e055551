/*
 * Holds the saved state of a suspended MemoAudioRestorer.restoreInto call: the resumed value in
 * data, the restored writer, and the resume label. invokeSuspend calls restoreInto again when the
 * coroutine continues.
 */
package memo.audio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.audio.MemoAudioRestorer", f = "MemoAudioRestorer.kt", l = {139}, m = "restoreInto")
public final class RestoreIntoContinuation<T> extends ContinuationImpl {

    public MemoAudioWriter restored;

    public Object data;

    public int resumeState;

    public final MemoAudioRestorer restorer;

    public RestoreIntoContinuation(MemoAudioRestorer audioRestorer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.restorer = audioRestorer;
    }

    // Sets the sign bit of resumeState, the Kotlin continuation marker for a resumption, and
    // passes this continuation; every other argument is null or zero.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        int i = this.resumeState;
        this.resumeState = i | Integer.MIN_VALUE;
        // restoreInto 可能抛出受检的 IOException,原样向上抛出
        try {
            return this.restorer.restoreInto(null, null, null, null, 0L, 0, 0L, null, null, this);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
