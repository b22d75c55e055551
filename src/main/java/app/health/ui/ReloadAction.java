/*
 * Reloads the HealthViewModel at the offset just before the captured one.
 */
package app.health.ui;

import app.health.ui2.HealthViewModel;

public final class ReloadAction implements jg.a_2 {
    public final int $offset;
    public final HealthViewModel $this_registerReload;

    public ReloadAction(HealthViewModel healthViewModel, int offset) {
        this.$this_registerReload = healthViewModel;
        this.$offset = offset;
    }

    @Override
    public final Object b() {
        // Offset 3, for example, reloads offset 2.
        Integer previousOffset = this.$offset - 1;
        // The null argument plus mask 2 leave the second parameter at its default.
        HealthViewModel.load$default(this.$this_registerReload, previousOffset, null, 2);
        return vf.s_2.a;
    }
}
