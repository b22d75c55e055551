package app.memo.ui2;

import a0.LazyListState;

import jg.Function0;

public final class GoalReachedCheck implements Function0 {
    public final LazyListState host;
    public final int target;

    public GoalReachedCheck(LazyListState summary, int goal) {
        this.host = summary;
        this.target = goal;
    }

    @Override
    public Object invoke() {
        // With target 3, a g() of 4 gives true, while a g() of 3 gives true only when d.b.n() is
        // above zero.
        LazyListState listState = this.host;
        // true once the list is scrolled past the start of the target item
        return Boolean.valueOf(listState.g() > this.target || (listState.g() == this.target && listState.d.b.n() > 0));
    }
}
