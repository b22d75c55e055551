/*
 * Lazy-list item content for the "all categories" chip, selected exactly when no filter is set. It
 * remembers a CallbackRunnable wrapping onSelect in the composer slot, so the callback object
 * passed to SelectableChip is rebuilt only when onSelect changes.
 */
package app.ui3;

import app.memo4.MemoStrings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ClearFilterItem implements Function3 {
    public final String $filter;
    public final Function1 $onSelect;

    public ClearFilterItem(String filter, Function1 onSelect) {
        this.$filter = filter;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a0.e_2 item = (a0.e_2) obj;
        s0.Composer composer = (s0.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The bit test together with getSkipping lets an unchanged recomposition skip the whole
        // chip.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String categoryAll = MemoStrings.getCategoryAll();
            // A null filter means nothing narrows the list, so the "all" chip shows as selected.
            boolean allSelected = this.$filter == null;
            Function1 onSelect = this.$onSelect;
            boolean changed = composer.changed(onSelect);
            Object remembered = composer.rememberedValue();
            // The wrapper is rebuilt on first composition, when the slot still holds Empty, or
            // when onSelect is a different instance; otherwise the stored one is reused.
            if (changed || remembered == s0.Composer.Companion.Empty) {
                remembered = new CallbackRunnable(0, onSelect);
                composer.updateRememberedValue(remembered);
            }
            MemoSearchUiKt.SelectableChip(categoryAll, allSelected, (jg.Function0) remembered, composer, 0);
        }
        return vf.Unit.INSTANCE;
    }
}
