/*
 * Handles a submitted label. If the view model's query and the trimmed label are both non-empty,
 * it launches AddLabelAndApplyCoroutine with the view model, the label and the query. In every
 * case it then sets the input state to InputMode.LABEL.
 */
package app.memo.ui2;

import androidx.lifecycle.t0_2;
import interop.Intrinsics;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import state.MutableState;
import strings.StringSearch;
import tasks.BuildersKt;

public final class LabelSubmitHandler implements Function1 {
    public final MemoDetailViewModel viewModel;
    public final MutableState inputState;

    public LabelSubmitHandler(MemoDetailViewModel viewModel, MutableState inputState) {
        this.viewModel = viewModel;
        this.inputState = inputState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String labelText = (String) obj;
        Intrinsics.checkParameter(labelText, "it");
        MemoDetailViewModel existingTagsText = this.viewModel;
        CharSequence text = (CharSequence) existingTagsText.query.getValue();
        // The label is trimmed before its emptiness check, so a label of only spaces launches
        // nothing. The query is read once and passed on as a String.
        if (!(text.length() == 0) && (labelText = StringSearch.trim(labelText).toString()).length() != 0) {
            BuildersKt.launch(t0_2.a(existingTagsText), null, new AddLabelAndApplyCoroutine(existingTagsText, labelText, (String) text, null), 3);
        }
        // This runs whether or not the coroutine was launched.
        InputMode inputMode = InputMode.LABEL;
        this.inputState.setValue(inputMode);
        return Unit.INSTANCE;
    }
}
