/*
 * Reads the current ScreenMode in modeState by ordinal: 0 does nothing, 1 calls exitSelectMode and
 * 2 calls clearSelection on the view model.
 */
package app.memo.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ModeDispatchAction implements Function0 {
    public final RecordViewModel viewModel;
    public final MutableState modeState;

    public ModeDispatchAction(RecordViewModel viewModel, MutableState modeState) {
        this.viewModel = viewModel;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke() {
        int ordinal = ((ScreenMode) this.modeState.getValue()).ordinal();
        if (ordinal != 0) {
            RecordViewModel viewModel = this.viewModel;
            if (ordinal == 1) {
                viewModel.exitSelectMode();
            } else {
                // Any ordinal past 2 throws NoWhenBranchMatchedException, so adding a ScreenMode
                // constant needs a branch here.
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                viewModel.clearSelection();
            }
        }
        return Unit.INSTANCE;
    }
}
