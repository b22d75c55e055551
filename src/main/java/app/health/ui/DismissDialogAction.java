/*
 * Hides a dialog by writing false into its shared visibility state, which recomposes every reader.
 */
package app.health.ui;

public final class DismissDialogAction implements functions.Function0 {
    public final runtime.MutableState dialogVisible;

    public DismissDialogAction(runtime.MutableState dialogVisible) {
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        dialogVisible.setValue(Boolean.FALSE);
        return lang.Unit.INSTANCE;
    }
}
