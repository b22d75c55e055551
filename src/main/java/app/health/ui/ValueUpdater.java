/*
 * Callback that asks HealthViewModel to load value + 1; for example, value 3 loads 4. Mask 2 in
 * load$default selects the default for the second parameter, so the null passed there is ignored.
 */
package app.health.ui;

public final class ValueUpdater implements jg.a_2 {
    public final app.health.ui2.HealthViewModel viewModel;
    public final int value;

    public ValueUpdater(app.health.ui2.HealthViewModel viewModel, int value) {
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object b() {
        Integer next = value + 1;
        app.health.ui2.HealthViewModel.load$default(viewModel, next, null, 2);
        return vf.s_2.a;
    }
}
