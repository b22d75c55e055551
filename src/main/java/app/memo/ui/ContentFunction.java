/*
 * Composable lambda that renders RecordUiKt.RecordScreen with the captured view model and its
 * select, add and dismiss callbacks. The final argument is c0.k_2.c(1).
 */
package app.memo.ui;

import jg.Function0;
import jg.Function2;
import kotlin.jvm.functions.Function1;
import s0.Composer;
import vf.Unit;

public final class ContentFunction implements Function2 {
    public final RecordViewModel viewModel;
    public final Function1 onSelect;
    public final Function0 onAdd;
    public final Function0 onDismiss;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer nc = (Composer) composer;
        ((Integer) changed).getClass();
        int used = c0.k_2.c(1);
        RecordUiKt.RecordScreen(viewModel, onSelect, onAdd, onDismiss, nc, used);
        return Unit.INSTANCE;
    }

    public ContentFunction(RecordViewModel viewModel, Function1 onSelect, Function0 onAdd, Function0 onDismiss, int id) {
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onAdd = onAdd;
        this.onDismiss = onDismiss;
    }
}
