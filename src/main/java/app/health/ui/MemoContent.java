/*
 * Holds a scope string and an action callback, and when invoked with a composer passes them to
 * AboutSections.aboutScreen.
 */
package app.health.ui;

public final class MemoContent implements functions.Function2 {
    public final String scope;
    public final functions.Function0 onAction;

    public MemoContent(String scope, functions.Function0 onAction, int changedFlags) {
        this.scope = scope;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        runtime.Composer composer = (runtime.Composer) o;
        ((Integer) o1).getClass();
        // Always passes 1 through updateChangedFlags; the constructor's flag argument is not kept.
        int changed = helpers.ChangedFlags.updateChangedFlags(1);
        AboutSections.aboutScreen(scope, onAction, composer, changed);
        return core.Unit.INSTANCE;
    }
}
