/*
 * Asks the health view model to load the page before index.
 */
package app.health.ui;

public final class ResetPageAction implements functions.Function0 {
    public final app.health.ui2.HealthViewModel controller;
    public final int index;

    public ResetPageAction(app.health.ui2.HealthViewModel controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Integer page = index - 1;
        // load$default with mask 1 replaces the null first argument by its default. Example: index
        // 3 requests page 2.
        app.health.ui2.HealthViewModel.load$default(controller, null, page, 1);
        return lang.Unit.INSTANCE;
    }
}
