/*
 * Handles a record tap against the shared selection in the view model. In SELECTION mode it
 * toggles the record's id. In any other mode it starts a new selection holding just that id and
 * switches the view model's mode to SELECTION.
 */
package app.memo.ui;

import java.util.Set;

import app.memo.model.MemoRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import s0.s1_2;
import wf.i0_2;
import kotlin.collections.SetsKt;
import flow.o0_2;

public final class RecordSelectionHandler implements Function1 {
    public final RecordViewModel viewModel;
    public final s1_2 modeState;

    public RecordSelectionHandler(RecordViewModel viewModel, s1_2 modeState) {
        this.viewModel = viewModel;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke(Object obj) {
        RecordViewModel viewModel = this.viewModel;
        o0_2 selectedIds = viewModel.selectedIds;
        MemoRecord record = (MemoRecord) obj;
        Intrinsics.checkNotNullParameter(record, "record");
        if (((ScreenMode) this.modeState.getValue()) == ScreenMode.SELECTION) {
            String id = record.getId();
            Intrinsics.checkNotNullParameter(id, "id");
            Set current = (Set) selectedIds.getValue();
            // Toggle the record's id in the current selection
            selectedIds.k(null, current.contains(id) ? i0_2.c(current, id) : i0_2.e(current, id));
        } else {
            // Outside SELECTION the earlier selection is discarded, not extended; a record with a
            // null id starts an empty selection.
            String id = record.getId();
            Set set = id != null ? i0_2.f(id) : SetsKt.emptySet();
            selectedIds.k(null, set);
            // The mode is written after the ids, so once it reads SELECTION the selection already
            // holds the new id.
            viewModel.mode.k(null, ScreenMode.SELECTION);
        }
        return Unit.INSTANCE;
    }
}
