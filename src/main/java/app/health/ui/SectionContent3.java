/*
 * Replays HealthComponentsKt.MetricCell with the cell data, modifier, action callback and changed
 * flags stored at construction, using the composer it is invoked with.
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;

public final class SectionContent3 implements functions.Function2 {
    public final MetricCellData state;
    public final ui.Modifier modifier;
    public final Function1 onAction;
    public final int changedFlags;

    public SectionContent3(MetricCellData state, ui.Modifier modifier, Function1 onAction, int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        runtime.Composer composer = (runtime.Composer) o;
        ((Integer) o1).intValue();
        // Sets the lowest bit of the stored flags before passing them through updateChangedFlags;
        // the Integer argument is only unboxed, which fails on null.
        int changed = helpers.ChangedFlags.updateChangedFlags(changedFlags | 1);
        HealthComponentsKt.MetricCell(state, modifier, onAction, composer, changed);
        return core.Unit.INSTANCE;
    }
}
