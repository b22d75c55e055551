/*
 * Click handler for a MemoRecord. In ScreenMode.SELECTION it writes a new selectedLabels set on
 * the view model: wf.i0_2.c(set, id) when the id is already present, wf.i0_2.e(set, id) when it is
 * absent. In any other mode it forwards the record to onOpen.
 */
package app.memo.ui;

import app.memo.model.MemoRecord;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecordClickHandler implements Function1 {
    public final RecordViewModel viewModel;
    public final Function1 onOpen;
    public final s0.s1_2 modeState;

    public RecordClickHandler(RecordViewModel memoHomeViewModel, Function1 function1, s0.s1_2 mutableState2) {
        this.viewModel = memoHomeViewModel;
        this.onOpen = function1;
        this.modeState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Set add;
        MemoRecord record = (MemoRecord) obj;
        Intrinsics.checkNotNullParameter(record, "record");
        // The mode is read on each click, so a mode change applies to the next click without
        // rebuilding the handler.
        ScreenMode calendarDays = (ScreenMode) this.modeState.getValue();
        RecordViewModel memoHomeViewModel = this.viewModel;
        if (calendarDays == ScreenMode.SELECTION) {
            String id = record.getId();
            Intrinsics.checkNotNullParameter(id, "id");
            xg.o0_2 deviceStateFlow = memoHomeViewModel.selectedLabels;
            Set set = (Set) deviceStateFlow.getValue();
            // Example: with {a, b} in the set, a click on b takes wf.i0_2.c and a click on c takes
            // wf.i0_2.e.
            if (set.contains(id)) {
                add = wf.i0_2.c(set, id);
            } else {
                add = wf.i0_2.e(set, id);
            }
            deviceStateFlow.k(null, add);
        } else {
            this.onOpen.invoke(record);
        }
        return vf.s_2.a;
    }
}
