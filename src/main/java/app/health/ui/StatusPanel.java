/*
 * Recomposes StatusViews.StatusPanel with the captured title, status and retry callback each time
 * it is invoked.
 */
package app.health.ui;

public final class StatusPanel implements functions.Function2 {
    public final String title;
    public final data.Status status;
    public final functions.Function0 onRetry;
    public final int updateFlags;

    public StatusPanel(String title, data.Status status, functions.Function0 onRetry, int updateFlags) {
        this.title = title;
        this.status = status;
        this.onRetry = onRetry;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        runtime.Composer composer = (runtime.Composer) p0;
        // The stored flags are passed on with their lowest bit set, whatever the caller passes in
        // p1.
        int flags = support.RecomposeFlags.updateChangedFlags(updateFlags | 1);
        StatusViews.StatusPanel(title, status, onRetry, composer, flags);
        return lang.Unit.INSTANCE;
    }
}
