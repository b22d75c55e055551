/*
 * Composable body for the record list. An empty item list shows an empty state that receives the
 * loading flag and a ResetFilterAction for the view model. Otherwise it renders GroupedRecordList
 * with the records, tab, selection mode, selected ids and two remembered handlers. The click
 * handler is rebuilt when the search state, view model or onSearch change. The selection handler
 * is rebuilt only for changes to the search state or view model.
 */
package app.memo.ui;

import java.util.List;
import java.util.Set;

import app.ui3.MemoScreensKt;
import app.memo4.MemoSettingsState;
import jg.Function0;
import jg.Function2;
import kotlin.jvm.functions.Function1;
import s0.Composer;
import vf.Unit;

public final class MemoListContent implements Function2 {
    public final RecordViewModel viewModel;
    public final s0.s1_2 searchState;
    public final Function1 onSearch;
    public final s0.b4_2 items;
    public final s0.b4_2 loading;
    public final s0.b4_2 selection;
    public final s0.b4_2 selectedIds;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer nc = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && nc.u()) {
            nc.w();
            return Unit.INSTANCE;
        } else {
            Object empty = Composer.Companion.a;
            // An empty list takes the empty-state branch even while loading. The loading value is
            // passed on to showEmptyState as its first argument.
            if (((List) items.getValue()).isEmpty()) {
                // Each branch passes its own key to nc.J and ends with nc.B().
                nc.J(-1790727178);
                boolean recording = (Boolean) this.loading.getValue();
                boolean changedViewModel = nc.l(viewModel);
                Object slot = nc.g();
                if (changedViewModel || slot == empty) {
                    slot = new ResetFilterAction(viewModel);
                    nc.C(slot);
                }

                MemoScreensKt.showEmptyState(recording, (Function0) slot, nc, 0);
                nc.B();
            } else {
                nc.J(-1790481410);
                List records = (List) items.getValue();
                MemoSettingsState.SettingsTab tab = (MemoSettingsState.SettingsTab) this.selection.getValue();
                // Selection mode holds only while the search state equals ScreenMode.SELECTION.
                boolean selectionMode = (ScreenMode) this.searchState.getValue() == ScreenMode.SELECTION;
                Set selectedIds = (Set) this.selectedIds.getValue();

                // The non-short-circuit | evaluates every check, instead of stopping at the first
                // one that returns true.
                boolean changedState = nc.I(searchState) | nc.l(viewModel);
                // onSearch is checked only for the click handler, because RecordClickHandler
                // captures it and RecordSelectionHandler does not.
                boolean changedHandler = changedState | nc.I(onSearch);
                Object slot2 = nc.g();
                if (changedHandler || slot2 == empty) {
                    slot2 = new RecordClickHandler(viewModel, onSearch, searchState);
                    nc.C(slot2);
                }
                Function1 recordClickHandler = (Function1) slot2;

                boolean changedState2 = nc.I(searchState) | nc.l(viewModel);
                Object slot3 = nc.g();
                if (changedState2 || slot3 == empty) {
                    slot3 = new RecordSelectionHandler(viewModel, searchState);
                    nc.C(slot3);
                }
                RecordUiKt.GroupedRecordList(records, tab, selectionMode, selectedIds, recordClickHandler, (Function1) slot3, nc, 0);
                nc.B();
            }

            return Unit.INSTANCE;
        }
    }

    public MemoListContent(
            RecordViewModel viewModel, s0.s1_2 searchState, Function1 onSearch,
            s0.b4_2 items, s0.b4_2 loading, s0.b4_2 selection, s0.b4_2 selectedIds
    ) {
        this.viewModel = viewModel;
        this.searchState = searchState;
        this.onSearch = onSearch;
        this.items = items;
        this.loading = loading;
        this.selection = selection;
        this.selectedIds = selectedIds;
    }
}
