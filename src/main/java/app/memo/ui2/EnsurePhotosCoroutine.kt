/*
 * Gets the shared media uploader from the view model's application, then runs the photo fetch for
 * one memo on the IO dispatcher.
 */
package app.memo.ui2

import android.app.Application
import app.memo.sync.EnsurePhotosContinuation
import app.memo.sync.MemoMediaUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Downloads any missing photos for the given memo. */
internal suspend fun EnsurePhotosCoroutine(
    viewModel: MemoDetailViewModel,
    id: String,
) {
    val ctx = viewModel.getApplication<Application>()
    val uploader = MemoMediaUploader.getInstance(ctx)
    withContext(Dispatchers.IO) { EnsurePhotosContinuation(uploader, id) }
}
