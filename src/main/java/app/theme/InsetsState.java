package app.theme;

import snapshot.MutableIntStateFactory;
import snapshot.SnapshotStates;

import state.EqualityPolicies;
import state.MutableBooleanState;
import state.MutableIntState;

/**
 * Observable inset values written by EdgeToEdgeListener. Until the first insets arrive, both
 * insets read 0 and the keyboard flag reads false.
 */
public final class InsetsState {

    public static final MutableBooleanState imeVisibleState;
    public static final MutableIntState navBarInset;
    public static final MutableIntState statusBarInset;

    static {
        MutableIntState statusState = MutableIntStateFactory.create(0);
        statusBarInset = statusState;
        MutableIntState navState = MutableIntStateFactory.create(0);
        navBarInset = navState;
        MutableBooleanState imeState = SnapshotStates.mutableStateOf(Boolean.FALSE, EqualityPolicies.structural);
        imeVisibleState = imeState;
    }
}
