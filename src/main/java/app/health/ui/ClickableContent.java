/*
 * Recomposes TopBar with the captured click callback each time it is invoked.
 */
package app.health.ui;

public final class ClickableContent implements functions.Function2 {
    public final functions.Function0 onClick;

    public ClickableContent(int changed, functions.Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        runtime.Composer composer = (runtime.Composer) p0;
        // Flags are derived from the fixed value 7 on each call; p1 is not read.
        int flags = support.RecomposeFlags.updateChangedFlags(7);
        TopBarKt.TopBar(onClick, composer, flags);
        return lang.Unit.INSTANCE;
    }
}
