package app.memo5

/**
 * Removes stored audio and photo files that no record references any more.
 * Does nothing when the records cannot be loaded.
 */
internal suspend fun cleanupOrphans(library: MemoLibrary) {
    val pending = try {
        library.repository.loadPending()
    } catch (_: Throwable) {
        return // Records unavailable — nothing to compare against.
    }
    // Blank audio paths are dropped, so a record without audio keeps no audio file alive.
    val keepAudio = pending.mapNotNull { it.audioRelativePath.takeIf(String::isNotBlank) }.toSet()
    val keepPhotos = pending.flatMap { r -> r.photos.map { it.relativePath } }.toSet()
    try {
        library.audioStore.cleanAudio(keepAudio)
    } catch (_: Throwable) {
    }
    // Runs even if audio cleanup failed.
    try {
        library.audioStore.cleanPhotos(keepPhotos)
    } catch (_: Throwable) {
    }
}
