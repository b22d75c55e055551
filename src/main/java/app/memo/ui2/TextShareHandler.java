/*
 * Receives text to export and stores it in the shared state as a MemoExportPayload. It then
 * launches the export launcher with a txt file name built from the record and the transcript tab
 * label. The text must not be null; the check throws before the state is touched.
 */
package app.memo.ui2;

import activity.ResultLauncher;

import base.Unit;

import checks.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.memo.model.MemoRecord;

import runtime.MutableState2;

import app.memo4.MemoStrings;

/** 文本回调：保存待导出的文本，并以 txt 文件名发起导出。 */
public final class TextShareHandler implements Function1 {
    public final ResultLauncher exporter;
    public final MemoRecord exportConfig;
    public final MutableState2 textState;

    public TextShareHandler(ResultLauncher exporter, MemoRecord exportConfig, MutableState2 textState) {
        this.exporter = exporter;
        this.exportConfig = exportConfig;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(text, "text");
        // The state is written before launch, so it already holds the text when the launcher
        // starts; mask 2 leaves the null second argument at its default.
        textState.setValue(new MemoExportPayload(text, null, 2));
        String fileName = RecordExport.exportFileName(exportConfig, MemoStrings.getTabTranscript(), "txt");
        // The launcher receives only the file name; the text itself reaches later steps through
        // textState.
        exporter.launch(fileName);
        return Unit.INSTANCE;
    }
}
