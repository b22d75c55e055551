package app.memo5;

import app.memo2.MemoRepository;

import memo.audio.MemoAudioStore;

/**
 * Holds a memo repository and an audio store. It has no counter field.
 */
public final class SortKeyWithCounter {
    public final MemoRepository key;
    public final MemoAudioStore source;

    public SortKeyWithCounter(MemoRepository memoRepository, MemoAudioStore memoAudioStore) {
        this.key = memoRepository;
        this.source = memoAudioStore;
    }
}
