/*
 * Callback for a submitted name. It trims the name and, when the result is non-empty, launches
 * AddLabelCoroutine on the view model's scope with a SetTextState that writes into the title
 * state. In every case it then sets the mode state to GENERATE_AT_LABEL.
 */
package app.memo.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import s0.MutableState2;
import sg.StringSearch;
import ug.BuildersKt;
import vf.Unit;

public final class GenerateTitleAction implements Function1 {
    public final MemoDetailViewModel $viewModel;
    public final MutableState2 $modeState;
    public final MutableState2 $titleState;

    public GenerateTitleAction(MemoDetailViewModel memoDetailViewModel, MutableState2 mutableState2, MutableState2 mutableState22) {
        this.$viewModel = memoDetailViewModel;
        // The constructor takes the title state before the mode state, the reverse of the field
        // order above.
        this.$titleState = mutableState2;
        this.$modeState = mutableState22;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "name");
        SetTextState setTextState = new SetTextState(this.$titleState);
        // " work " is trimmed to "work"; a name made only of spaces becomes empty and launches
        // nothing.
        String obj2 = StringSearch.trim(str).toString();
        if (obj2.length() != 0) {
            BuildersKt.c(androidx.lifecycle.t0_2.a(this.$viewModel), null, new AddLabelCoroutine(this.$viewModel, obj2, setTextState, null), 3);
        }
        // The mode changes even when no coroutine was started.
        this.$modeState.setValue(GenerationMode.GENERATE_AT_LABEL);
        return Unit.INSTANCE;
    }
}
