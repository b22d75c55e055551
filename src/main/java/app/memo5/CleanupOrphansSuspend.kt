package app.memo5

import memo.audio.MemoAudioStore

/**
 * Removes stored audio and photo files that no record references any more.
 * Does nothing when the records cannot be loaded.
 */
internal suspend fun cleanupOrphans(library: SortKeyWithCounter) {
    val pending = try {
        library.repository.loadPending()
    } catch (_: Throwable) {
        return // Records unavailable — nothing to compare against.
    }
    // Blank audio paths are dropped, so a record without audio keeps no audio file alive.
    val keepAudio = pending.mapNotNull { it.audioPath.takeIf(String::isNotBlank) }.toSet()
    val keepPhotos = pending.flatMap { r -> r.photos.map { it.path } }.toSet()
    try {
        MemoAudioStore.cleanAudio(library.audioStore, keepAudio)
    } catch (_: Throwable) {
    }
    // Runs even if audio cleanup failed.
    try {
        MemoAudioStore.cleanPhotos(library.audioStore, keepPhotos)
    } catch (_: Throwable) {
    }
}
