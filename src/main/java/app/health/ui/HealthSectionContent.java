/*
 * Pairs a CycleSummaryData with a HealthViewModel; each j call hands both, plus the composer taken
 * from its first argument, to CycleDetailScreenKt.CycleInfo and returns vf.s_2.a, computing
 * nothing itself.
 */
package app.health.ui;

public final class HealthSectionContent implements jg.o_2 {
    public final app.cycle.CycleSummaryData dataSource;
    public final app.health.ui2.HealthViewModel viewModel;

    public HealthSectionContent(app.cycle.CycleSummaryData dataSource, app.health.ui2.HealthViewModel viewModel, int changed) {
        this.dataSource = dataSource;
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        int updateChangedFlags = c0.k_2.c(1);
        CycleDetailScreenKt.CycleInfo(this.dataSource, this.viewModel, composer, updateChangedFlags);
        return vf.s_2.a;
    }
}
