package app.memo.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that sets the captured state to SortMode.NONE on every call, whatever value it held
 * before.
 */
public final class ResetStateAction implements Function0 {
    public final MutableState state;

    @Override
    public final Object invoke() {
        state.setValue(SortMode.NONE);
        return Unit.INSTANCE;
    }

    public ResetStateAction(MutableState state) {
        this.state = state;
    }
}
