/*
 * Click handler for exporting a memo's audio. It resolves the recording file through the view
 * model's settings, and only when a regular file exists does it record the pending export in two
 * states and ask the file launcher for a target file.
 */
package app.memo.ui2;

import android.content.Context;

import app.memo.model.MemoRecord;
import app.memo4.MemoStrings;

import base.Unit;

import functions.Function0;

import java.io.File;

import launcher.FileLauncher;

import runtime.MutableState2;

/**
 * 导出音频：先重置播放状态；录音文件存在时记下导出动作并用 launcher 拉起保存，
 * 否则提示无内容。
 */
public final class AudioPlayAction implements Function0 {

    public final MutableState2 playState;
    public final MemoRecord track;
    public final MemoDetailViewModel fileCache;
    public final Context context;
    public final FileLauncher callback;
    public final MutableState2 pathState;
    public final MutableState2 trackState;

    public AudioPlayAction(MemoRecord track, MemoDetailViewModel fileCache, Context context,
                           FileLauncher callback, MutableState2 playState,
                           MutableState2 pathState, MutableState2 trackState) {
        this.playState = playState;
        this.track = track;
        this.fileCache = fileCache;
        this.context = context;
        this.callback = callback;
        this.pathState = pathState;
        this.trackState = trackState;
    }

    @Override
    public final Object invoke() {
        // Play state is reset to NONE first, even when there is no track to export.
        LoadState none = LoadState.NONE;
        playState.setValue(none);
        MemoRecord track = this.track;
        // A null track ends the action right after that reset, with no toast.
        if (track == null) {
            return Unit.INSTANCE;
        }
        File file = fileCache.settings.resolveFile(track.getAudioPath());
        // A null result from resolveFile and a path that is not a regular file, such as a
        // directory, both lead to the no-content toast.
        if ((file != null && file.isFile() ? file : null) == null) {
            ItemListParts.showToast(context, MemoStrings.getToastNoContent());
        } else {
            // The export label and the payload are stored before the launcher is started.
            pathState.setValue(MemoStrings.getMoreExportAudio());
            trackState.setValue(new MemoExportPayload(null, track, 1));
            // The suggested file name comes from RecordExport.exportFileName with an empty second
            // argument and the extension mp3.
            callback.launch(RecordExport.exportFileName(track, "", "mp3"));
        }
        return Unit.INSTANCE;
    }
}
