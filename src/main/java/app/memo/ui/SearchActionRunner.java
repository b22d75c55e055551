/*
 * No-argument callback with four branches picked by mode. They switch the screen to search, clear
 * an overlay, run a callback after clearing a store error, or report a boolean from an n5.g_2
 * holder. Only the last branch returns something other than Unit.
 */
package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.memo.model.MemoFilter;
import app.memo.ui2.OverlayMode;
import app.memo3.MemoStore;
import app.memo3.RecordingState;
import app.memo3.RecordingStatus;

public final class SearchActionRunner implements Function0 {
    // Selects which lambda body runs.
    public final int mode;
    public final Object target;

    public SearchActionRunner(int i8, Object obj) {
        this.mode = i8;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                RecordViewModel viewModel = (RecordViewModel) this.target;
                RecordViewModel memoHomeViewModel = viewModel;
                // The search text is seeded with the current filter's query before screenMode.k
                // switches to SEARCH.
                memoHomeViewModel.searchText.setValue(((MemoFilter) memoHomeViewModel.filterState.getValue()).getQuery());
                viewModel.screenMode.k(null, ScreenMode.SEARCH);
                return Unit.INSTANCE;
            }
            case 1: {
                ((s0.s1_2) this.target).setValue(OverlayMode.NONE);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 callback = (Function0) this.target;
                MemoStore.INSTANCE.getClass();
                // Reset the store first when it is in the error state.
                if (((RecordingState) MemoStore.state.getValue()).status == RecordingStatus.ERROR) {
                    MemoStore.resetError();
                }
                // The callback runs whether or not a reset happened, and always after it.
                callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                n5.g_2 holder = (n5.g_2) this.target;
                // Yields true when holder.a.i() is false or holder.a.l() is true. l() is evaluated
                // only when i() is true.
                return !holder.a.i() || holder.a.l();
            }
        }
    }
}
