/*
 * Applies a chosen summary style. The style key is always written to text first. The action then
 * either marks the result for regeneration or starts generation right away.
 */
package app.memo.ui2;

import app.memo.model.MemoRecord;

import com.oblanex.ai.memo.ai.MemoStyle;

import jg.Function0;

import kotlin.jvm.internal.Intrinsics;

import s0.MutableState;

import vf.Unit;

public final class RegenerateStateAction implements Function0 {
    public final MemoStyle source;
    public final MemoRecord item;
    public final MemoDetailViewModel viewModel;
    public final MutableState text;
    public final MutableState draft;
    public final MutableState result;

    public RegenerateStateAction(MemoStyle memoSummaryStyle, MemoRecord memo, MemoDetailViewModel memoDetailViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.source = memoSummaryStyle;
        this.item = memo;
        this.viewModel = memoDetailViewModel;
        this.text = mutableState;
        this.draft = mutableState2;
        this.result = mutableState3;
    }

    @Override
    public Object invoke() {
        MemoStyle memoSummaryStyle = this.source;
        this.text.setValue(memoSummaryStyle.getKey());
        MemoRecord memo = this.item;
        TranscribeStateValue nextState;
        // A null memo, or any status other than exactly "processed", takes the generate branch and
        // sets NONE. A "processed" memo sets REGENERATE without calling the view model.
        if (Intrinsics.areEqual(memo != null ? memo.getProcessingStatus() : null, "processed")) {
            nextState = TranscribeStateValue.REGENERATE;
        } else {
            String draftText = (String) this.draft.getValue();
            // A null draft is sent as an empty string, so generate never receives null text.
            this.viewModel.generate(draftText == null ? "" : draftText, memoSummaryStyle.getKey());
            nextState = TranscribeStateValue.NONE;
        }
        this.result.setValue(nextState);
        return Unit.INSTANCE;
    }
}
