/*
 * Opens a memo's audio attachment when invoked. It first resets loadState to NONE and resolves the
 * record's audio path through the view model's settings. If no regular file exists it shows a
 * toast; otherwise it sets the file name to the share label, zeroes progress and launches
 * MemoAudioDownloader in the captured scope. The launched Job is stored in jobHandle, and that
 * same state object is also handed to the downloader, together with progress.
 */
package app.memo.ui2;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.memo.model.MemoRecord;
import app.memo4.MemoStrings;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AttachmentOpenAction implements Function0 {
    public final MutableState $fileName;
    public final MutableState $jobHandle;
    public final MutableState $loadState;
    public final MutableState $progress;
    public final Context $context;
    public final MemoRecord $attachment;
    public final CoroutineScope $scope;
    public final MemoDetailViewModel $viewModel;

    public AttachmentOpenAction(MemoRecord memoRecord, MemoDetailViewModel memoDetailViewModel, Context context, CoroutineScope coroutineScope, MutableState loadState, MutableState fileName, MutableState progress, MutableState jobHandle) {
        this.$attachment = memoRecord;
        this.$viewModel = memoDetailViewModel;
        this.$context = context;
        this.$scope = coroutineScope;
        this.$loadState = loadState;
        this.$fileName = fileName;
        this.$progress = progress;
        this.$jobHandle = jobHandle;
    }

    @Override
    public final Object invoke() {
        // This runs before the null check, so loadState is reset to NONE even when the attachment
        // is null and the method returns early.
        this.$loadState.setValue(LoadState.NONE);
        MemoRecord memoRecord = this.$attachment;
        if (memoRecord == null) {
            return Unit.INSTANCE;
        }
        MemoDetailViewModel memoDetailViewModel = this.$viewModel;
        File audioFile = memoDetailViewModel.settings.resolveFile(memoRecord.getAudioPath());
        // A null result, a directory and a path with no file behind it all end up as null here,
        // and each leads to the toast branch.
        if (audioFile != null && audioFile.isFile()) {
        } else {
            audioFile = null;
        }
        Context context = this.$context;
        if (audioFile == null) {
            MemoStrings.INSTANCE.getClass();
            ItemListParts.showToast(context, MemoStrings.getToastNoContent());
        } else {
            MemoStrings.INSTANCE.getClass();
            this.$fileName.setValue(MemoStrings.getShareAudio());
            // Progress is set to 0 before the launch, so a value left by an earlier download is
            // not shown.
            this.$progress.setValue(Float.valueOf(0.0f));
            this.$jobHandle.setValue(BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemoAudioDownloader(context, memoRecord, memoDetailViewModel, this.$progress, this.$jobHandle, null)));
        }
        return Unit.INSTANCE;
    }
}
