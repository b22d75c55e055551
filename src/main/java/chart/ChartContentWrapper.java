/*
 * Holds the arguments for one DayCell call and replays them into DayCell each time it is invoked
 * with a composer, so the same cell can be drawn again with identical inputs.
 */
package chart;

public final class ChartContentWrapper implements jg.o_2 {
    public final ChartContent2 content;
    public final boolean flagH;
    public final boolean flagI;
    public final boolean flagJ;
    public final int index;
    public final jg.a_2 provider;

    public ChartContentWrapper(int index, ChartContent2 content, boolean flagH, boolean flagI, boolean flagJ, jg.a_2 provider, int changed) {
        this.index = index;
        this.content = content;
        this.flagH = flagH;
        this.flagI = flagI;
        this.flagJ = flagJ;
        this.provider = provider;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        s0.Composer composer = (s0.Composer) composerObj;
        ((Integer) changedObj).getClass();
        int changed = c0.k_2.c(7);
        CalendarKt.DayCell(this.index, this.content, this.flagH, this.flagI, this.flagJ, this.provider, composer, changed);
        return vf.Unit.INSTANCE;
    }
}
