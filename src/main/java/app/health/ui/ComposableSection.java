/*
 * Holds two int resource values and a modifier, and when invoked with a composer passes all three
 * to HealthComponentsKt.EnergyImage.
 */
package app.health.ui;

public final class ComposableSection implements functions.Function2 {
    public final int titleRes;
    public final int bodyRes;
    public final ui.Modifier modifier;

    public ComposableSection(int titleRes, int bodyRes, ui.Modifier modifier, int changedFlags) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        runtime.Composer composer = (runtime.Composer) o;
        ((Integer) o1).getClass();
        // The changed flags come from the fixed value 385, not from any stored value; the
        // constructor's last argument is never read.
        int changed = helpers.ChangedFlags.updateChangedFlags(385);
        HealthComponentsKt.EnergyImage(titleRes, bodyRes, modifier, composer, changed);
        return core.Unit.INSTANCE;
    }
}
