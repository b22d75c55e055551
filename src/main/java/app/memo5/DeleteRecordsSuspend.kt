package app.memo5

import memo.audio.MemoAudioStore

/**
 * Deletes the stored files of each record in [paths], then the records
 * themselves. Photo files whose path is in [keepPhotos] are left in place.
 */
internal suspend fun deleteRecords(
    paths: List<String>,
    library: SortKeyWithCounter,
    keepPhotos: Set<String>,
) {
    if (paths.isEmpty()) return
    for (path in paths) {
        // A path whose lookup fails or finds no record is skipped, but still passed to deleteAll
        // below.
        val article = try {
            library.repository.findFirst(path)
        } catch (_: Throwable) {
            null
        } ?: continue
        // Audio artifacts, found by the stem parsed from the record's audio path.
        try {
            // No artifacts are deleted when no stem can be parsed.
            MemoAudioStore.StemParser.stemOf(article.audioPath)
                ?.let { library.audioStore.deleteArtifacts(it) }
        } catch (_: Throwable) {
        }
        // Photo files, except paths in keepPhotos.
        val photoPaths = article.photos.asSequence()
            .map { it.path }
            .filter { it !in keepPhotos }
        // One failed delete does not stop the rest.
        for (photoPath in photoPaths) {
            try {
                library.audioStore.resolveFile(photoPath)?.delete()
            } catch (_: Throwable) {
            }
        }
    }
    // Rows are removed together after all files (as tombstones: cloud sync pushes the deletion, purgeStale drops them).
    library.repository.database.recordDao().markDeleted(paths)
}
