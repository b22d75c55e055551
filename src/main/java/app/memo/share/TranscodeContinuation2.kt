/*
 * Opens the file, overwriting any contents, and passes the stream to exportMp3 along with the
 * creator's client and the key.
 */
package app.memo.share

import java.io.File
import java.io.FileOutputStream
import memo.audio.Mp3Exporter

/** 把 [key] 对应的内容转码写入 [file]，过程中通过 [onProgress] 回报进度。 */
internal suspend fun transcode(file: File, creator: ShareLinkCreator, key: String, onProgress: (Float) -> Unit) {
    // use closes the stream even if the export throws.
    FileOutputStream(file).use { out ->
        app.memo.ui2.exportMp3(creator.client, key, out, onProgress)
    }
}
