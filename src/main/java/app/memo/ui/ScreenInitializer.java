/*
 * A no-argument action that asks the view model to clear its categories. Each call hands it a
 * newly created ClearCategoryMapper.
 */
package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenInitializer implements Function0 {
    public final RecordViewModel viewModel;

    public ScreenInitializer(RecordViewModel memoHomeViewModel) {
        this.viewModel = memoHomeViewModel;
    }

    @Override
    public final Object invoke() {
        ClearCategoryMapper mapper = new ClearCategoryMapper();
        this.viewModel.clearCategories(mapper);
        return Unit.INSTANCE;
    }
}
