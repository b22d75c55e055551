/*
 * Holds the saved state of a suspended MemoAudioMerger.mergeInto call: the resumed value, the
 * merged writer and the resume label. invokeSuspend re-enters mergeInto when the coroutine
 * continues.
 */
package memo.audio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.audio.MemoAudioMerger", f = "MemoAudioMerger.kt", l = {86}, m = "mergeInto")
public final class MergeIntoContinuation<T> extends ContinuationImpl {

    public Object data;

    public MemoAudioWriter merged;

    public int resumeState;

    public final MemoAudioMerger merger;

    public MergeIntoContinuation(MemoAudioMerger audioMerger, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.merger = audioMerger;
    }

    // Sets the sign bit of resumeState, the Kotlin continuation marker for a resumption, then
    // calls mergeInto with this continuation; every other argument is null or zero.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        int i2 = this.resumeState;
        this.resumeState = i2 | Integer.MIN_VALUE;
        return this.merger.mergeInto(null, null, null, null, 0L, null, this);
    }
}
