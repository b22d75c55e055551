/*
 * Releases a stem reserved by MemoAudioStore.create: invoking it removes the stem from
 * pendingStems. After that, cleanAudio may delete that stem's files, and uniqueName may give the
 * name out again once no raw file holds it.
 */
package memo.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 把 stem 从 {@link MemoAudioStore#pendingStems} 中移除。 */
public final class RecordIdRemover implements Function0 {

    public final MemoAudioStore store;

    public final String stem;

    public RecordIdRemover(MemoAudioStore memoAudioStore, String stem) {
        this.store = memoAudioStore;
        this.stem = stem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.store.pendingStems.remove(this.stem);
        return Unit.INSTANCE;
    }
}
