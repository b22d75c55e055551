/*
 * Sets the held state to SortMode.FILTER on each call; repeated calls write the same value.
 */
package app.memo.ui;

public final class ShowFilterAction implements jg.a_2 {
    public final s0.s1_2 filterState;

    public ShowFilterAction(s0.s1_2 mutableState2) {
        this.filterState = mutableState2;
    }

    @Override
    public final Object b() {
        this.filterState.setValue(SortMode.FILTER);
        return vf.s_2.a;
    }
}
