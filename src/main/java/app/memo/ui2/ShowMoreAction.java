/*
 * Click action that sets the shared load state to LoadState.MORE, reads nothing else and returns
 * Unit.
 */
package app.memo.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowMoreAction implements Function0 {
    public final MutableState $loadState;

    public ShowMoreAction(MutableState loadState) {
        this.$loadState = loadState;
    }

    @Override
    public final Object invoke() {
        this.$loadState.setValue(LoadState.MORE);
        return Unit.INSTANCE;
    }
}
