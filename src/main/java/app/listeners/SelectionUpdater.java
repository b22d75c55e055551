/*
 * Two actions share one Function0, chosen by kind. Kind 0 restyles a list of option bindings: the
 * option whose position equals the shared selected IntRef gets profile_bg_choice_selected and a
 * bold title, and every other option gets profile_bg_choice and a normal title. Any other kind
 * starts a refresh. When the MutableState holds false, it sets it to true and launches
 * SleepPullRefreshContinuation on the given scope with that state.
 */
package app.listeners;

import databinding.ProfileItemPickerOptionBinding;
import app.main.ui2.SleepPullRefreshContinuation;

import com.oblanex.app.R;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SelectionUpdater implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SelectionUpdater(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) first;
                kotlin.jvm.internal.Ref.IntRef selected = (kotlin.jvm.internal.Ref.IntRef) second;
                int size = arrayList.size();
                int position = 0;
                int index = 0;
                // The loop walks by index up to the size read beforehand, and position runs
                // alongside it from 0. For example, with three options and selected 1, only the
                // second option is bold.
                while (index < size) {
                    Object next = arrayList.get(index);
                    index++;
                    int nextPosition = position + 1;
                    // This check can only fail if position overflows past Integer.MAX_VALUE into
                    // negative values.
                    if (position < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ProfileItemPickerOptionBinding healthOptionItemBinding = (ProfileItemPickerOptionBinding) next;
                    // A selected value outside 0 to size-1, such as -1, leaves every option in the
                    // plain style.
                    healthOptionItemBinding.root.setBackgroundResource(position == selected.element ? R.drawable.profile_bg_choice_selected : R.drawable.profile_bg_choice);
                    // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, and a null typeface gives
                    // the default family in that style.
                    healthOptionItemBinding.mxOptionTitle.setTypeface(null, position == selected.element ? 1 : 0);
                    position = nextPosition;
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) first;
                androidx.compose.runtime.MutableState refreshing = (androidx.compose.runtime.MutableState) second;
                // The state is set to true before the launch, so a second call while it is still
                // true does nothing. Nothing in this branch sets it back to false.
                if (!((Boolean) refreshing.getValue()).booleanValue()) {
                    refreshing.setValue(Boolean.TRUE);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SleepPullRefreshContinuation(refreshing, null));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
