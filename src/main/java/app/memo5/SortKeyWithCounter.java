package app.memo5;

import app.memo2.MemoRepository;

import memo.audio.MemoAudioStore;

/**
 * Holds a memo repository and an audio store. It has no counter field. The Kotlin helpers of this package
 * (deleteRecords, cleanupOrphans, commit, MemoMergeJob) name it MemoLibrary: the same class.
 */
public final class SortKeyWithCounter {
    public final MemoRepository repository;
    public final MemoAudioStore audioStore;

    public SortKeyWithCounter(MemoRepository memoRepository, MemoAudioStore memoAudioStore) {
        this.repository = memoRepository;
        this.audioStore = memoAudioStore;
    }
}
