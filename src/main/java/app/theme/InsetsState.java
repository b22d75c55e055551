/*
 * Holds process-wide Compose state for the latest status bar inset, navigation bar inset and
 * keyboard visibility. EdgeToEdgeListener writes these values, so composables that read them
 * recompose when insets change.
 */
package app.theme;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class InsetsState {

    public static final MutableState<Boolean> imeVisibleState;
    public static final MutableIntState navBarInset;
    public static final MutableIntState statusBarInset;

    static {
        // Values stay at 0 and false until the first inset pass runs.
        MutableIntState statusState = SnapshotIntStateKt.mutableIntStateOf(0);
        statusBarInset = statusState;
        MutableIntState navState = SnapshotIntStateKt.mutableIntStateOf(0);
        navBarInset = navState;
        MutableState<Boolean> imeState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        imeVisibleState = imeState;
    }
}
