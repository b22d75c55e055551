/*
 * Builds the record screen body for one composition pass, with every branch driven by the
 * ScreenMode in modeState. A header comes first: ordinal 0 gives the search toolbar, 1 the search
 * header and 2 the selection bar. Depending on mode, a category bar, a query bar and a recording
 * bar follow. Then comes a box holding the pull-to-refresh record list with an empty-state
 * overlay, and last the action menu in SELECTION mode. Callbacks are kept in composer slots and
 * rebuilt only when a keyed input, such as the view model, reports a change.
 */
package app.memo.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.dialog.PullRefreshScreen;
import app.memo.model.MemoFilter;
import app.memo.model.MemoRecord;
import app.memo3.RecordingState;
import app.memo3.RecordingStatus;
import app.ui3.MemoSearchUiKt;
import d2.g0_2$a;
import d2.g_2$a_2$a;
import app.memo.ui2.ActionCallback;
import app.memo.ui2.MemoShareUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import s0.b4_2;
import s0.f4_2;
import s0.m_2$a_2$a;

public final class ScreenContent2 implements Function2 {
    /**
     * Shared by every callback built below; when l(viewModel) reports a change, most remembered
     * callbacks are rebuilt.
     */
    public final RecordViewModel viewModel;
    public final Function0 onAddClick;
    public final Function0 onRefreshClick;
    /**
     * Read again at each decision point rather than once, so every section sees the current mode.
     */
    public final s0.s1_2 modeState;
    public final b4_2 loadingState;
    public final s0.s1_2 searchTextState;
    public final b4_2 searchDraftState;
    public final b4_2 selectedIdsState;
    public final b4_2 selectedRecordsState;
    public final b4_2 recordsState;
    public final b4_2 selectedCategoryState;
    public final b4_2 selectingState;
    public final b4_2 syncState;
    public final Context context;
    public final b4_2 pullRefreshState;
    public final Function1 onRecordClick;
    public final b4_2 categoryState;
    public final b4_2 undoState;
    /**
     * Feeds the action menu's all-selected flag, while the selection bar computes the same flag
     * inline from selectedIdsState and selectedRecordsState.
     */
    public final b4_2 allSelectedState;

    /**
     * Parameter names do not follow the field names, so position decides: the tenth argument,
     * named categoryState, goes to recordsState, and the seventeenth, filteredState, goes to
     * categoryState.
     */
    public ScreenContent2(RecordViewModel viewModel, Function0 function0, Function0 function02, s0.s1_2 state, s0.s1_2 filterState, s0.s1_2 searchState, s0.s1_2 draftState, s0.s1_2 idsState, s0.s1_2 recordsState, s0.s1_2 categoryState, s0.s1_2 selectionState, s0.s1_2 undoState, s0.s1_2 recordingState, Context context, s0.s1_2 pullRefreshState, Function1 function1, s0.s1_2 filteredState, s0.s1_2 statusState, s0.s1_2 validSelectionState) {
        this.viewModel = viewModel;
        this.onAddClick = function0;
        this.onRefreshClick = function02;
        this.modeState = state;
        this.loadingState = filterState;
        this.searchTextState = searchState;
        this.searchDraftState = draftState;
        this.selectedIdsState = idsState;
        this.selectedRecordsState = recordsState;
        this.recordsState = categoryState;
        this.selectedCategoryState = selectionState;
        this.selectingState = undoState;
        this.syncState = recordingState;
        this.context = context;
        this.pullRefreshState = pullRefreshState;
        this.onRecordClick = function1;
        this.categoryState = filteredState;
        this.undoState = statusState;
        this.allSelectedState = validSelectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits of the flag equal 2 and u() returns true, only w() runs and
        // nothing else is emitted; flag 2 or 6 can take this path, while flags 0, 1 and 3 never
        // do.
        if ((intValue & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            // Outer node setup: the key hash, the locals and a modifier built from fillElement are
            // gathered first. Then f(nodeFactory) runs when m() is true and A() otherwise. Last,
            // the policy, locals and modifier go to f4_2.a in that order.
            FillElement fillElement = androidx.compose.foundation.layout.g_2.c;
            z.q_2 maybeCache = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.E();
            s0.e2_2 locals = composer.z();
            e1.h_2 modifier = e1.g_2.c(fillElement, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            f4_2.a(maybeCache, d2.g_2.a_2.f, composer);
            f4_2.a(locals, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a keyHashSetter = d2.g_2.a_2.g;
            // l1.m1_2.b is called only when m() is true or the value read by g() differs from
            // compositeKeyHash; a stored 17 against a current hash of 17 skips it.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(compositeKeyHash))) {
                l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            f4_2.a(modifier, d2.g_2.a_2.d_4, composer);
            s0.s1_2 modeState = this.modeState;
            int ordinal = ((ScreenMode) modeState.getValue()).ordinal();
            RecordViewModel viewModel = this.viewModel;
            s0.s1_2 searchTextState = this.searchTextState;
            b4_2 selectedIdsState = this.selectedIdsState;
            b4_2 selectedRecordsState = this.selectedRecordsState;
            m_2$a_2$a composerEmpty = s0.m_2.a_2.a;
            // Header for ordinal 0: loadingState feeds the toolbar's first flag, and onAddClick is
            // passed straight through without being remembered.
            if (ordinal == 0) {
                composer.J(-1236242552);
                boolean booleanValue = ((Boolean) this.loadingState.getValue()).booleanValue();
                Object remembered = composer.g();
                // There is no change key here: the FilterStateAction is created on the first pass
                // and reused on every later one.
                if (remembered == composerEmpty) {
                    remembered = new FilterStateAction(searchTextState, 0);
                    composer.C(remembered);
                }
                Function0 filterStateAction = (Function0) remembered;
                boolean changed = composer.l(viewModel);
                Object remembered2 = composer.g();
                if (changed || remembered2 == composerEmpty) {
                    remembered2 = new SearchActionRunner(0, viewModel);
                    composer.C(remembered2);
                }
                MemoSearchUiKt.SearchToolbar(booleanValue, filterStateAction, (Function0) remembered2, this.onAddClick, composer, 48);
                composer.B();
                Unit unit2 = Unit.INSTANCE;
            } else if (ordinal != 1) {
                // Header for ordinal 2: the count of selected ids plus an all-selected flag, with
                // both callbacks rebuilt when the view model changes.
                if (ordinal == 2) {
                    composer.J(-1236223318);
                    int size = ((Set) selectedIdsState.getValue()).size();
                    boolean allSelected;
                    // All shown records are selected
                    if (!((List) selectedRecordsState.getValue()).isEmpty()) {
                        // Ids are collected in record order. Records a and b with selection {a, b,
                        // c} give true, and an empty record list gives false before any check.
                        Set selectedIds = (Set) selectedIdsState.getValue();
                        Iterable records = (List) selectedRecordsState.getValue();
                        ArrayList recordIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                        for (MemoRecord record : (Iterable<MemoRecord>) records) {
                            recordIds.add(record.getId());
                        }
                        allSelected = selectedIds.containsAll(recordIds);
                    } else {
                        allSelected = false;
                    }
                    boolean changed2 = composer.l(viewModel);
                    Object remembered3 = composer.g();
                    if (changed2 || remembered3 == composerEmpty) {
                        remembered3 = new SelectionBarAction(0, viewModel);
                        composer.C(remembered3);
                    }
                    Function0 function0 = (Function0) remembered3;
                    boolean changed3 = composer.l(viewModel);
                    Object remembered4 = composer.g();
                    if (changed3 || remembered4 == composerEmpty) {
                        remembered4 = new ActionCallback(2, viewModel);
                        composer.C(remembered4);
                    }
                    MemoSearchUiKt.SelectionBar(size, allSelected, function0, (Function0) remembered4, composer, 0);
                    composer.B();
                    Unit unit3 = Unit.INSTANCE;
                } else {
                    // Ordinals beyond 2 still make one J() and one B() call before
                    // NoWhenBranchMatchedException is thrown.
                    composer.J(-1236243516);
                    composer.B();
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                // Header for ordinal 1: the draft text from searchDraftState, a setter bound to
                // setSearchDraft, and confirm and dismiss actions, each rebuilt when l(viewModel)
                // is true.
                composer.J(-1236232956);
                String str = (String) this.searchDraftState.getValue();
                boolean changed4 = composer.l(viewModel);
                Object remembered5 = composer.g();
                if (changed4 || remembered5 == composerEmpty) {
                    // The reference binds RecordViewModel.setSearchDraft(String) on the current
                    // viewModel. It is recreated when composer.l(viewModel) is true or the slot is
                    // empty.
                    remembered5 = new SearchDraftReference(1, viewModel, RecordViewModel.class, "setSearchDraft", "setSearchDraft(Ljava/lang/String;)V", 0);
                    composer.C(remembered5);
                }
                // The remembered value is cast through qg.c_2 before use as a Function1, so the
                // reference object must satisfy both types.
                Function1 draftSetter = (Function1) (qg.c_2) remembered5;
                boolean changed5 = composer.l(viewModel);
                Object remembered6 = composer.g();
                if (changed5 || remembered6 == composerEmpty) {
                    remembered6 = new SearchConfirmAction(0, viewModel);
                    composer.C(remembered6);
                }
                Function0 function02 = (Function0) remembered6;
                boolean changed6 = composer.l(viewModel);
                Object remembered7 = composer.g();
                if (changed6 || remembered7 == composerEmpty) {
                    remembered7 = new SearchDismissAction(0, viewModel);
                    composer.C(remembered7);
                }
                MemoSearchUiKt.SearchHeader(str, draftSetter, function02, (Function0) remembered7, composer, 0);
                composer.B();
                Unit unit4 = Unit.INSTANCE;
            }
            // The category bar is shown in every mode except SELECTION; the selected category
            // comes from the MemoFilter in selectedCategoryState.
            ScreenMode screenMode = (ScreenMode) modeState.getValue();
            e1.h_2.a_2 modifier2 = e1.h_2.a_2.a;
            b4_2 filterState = this.selectedCategoryState;
            if (screenMode != ScreenMode.SELECTION) {
                composer.J(332274654);
                List categories = (List) this.recordsState.getValue();
                String category = ((MemoFilter) filterState.getValue()).getCategory();
                boolean selecting = ((Boolean) this.selectingState.getValue()).booleanValue();
                boolean changed7 = composer.l(viewModel);
                Object remembered8 = composer.g();
                if (changed7 || remembered8 == composerEmpty) {
                    // Bound to RecordViewModel.selectCategory(String) on the current viewModel; it
                    // is rebuilt when l(viewModel) is true or the slot is empty.
                    remembered8 = new CategorySelectReference(1, viewModel, RecordViewModel.class, "selectCategory", "selectCategory(Ljava/lang/String;)V", 0);
                    composer.C(remembered8);
                }
                MemoSearchUiKt.CategoryBar(categories, category, selecting, (Function1) (qg.c_2) remembered8, composer, 0);
                // A gap of 4 follows the bar, so it disappears together with the bar in SELECTION
                // mode.
                MemoShareUtils.gap(androidx.compose.foundation.layout.g_2.c(modifier2, 4), composer);
            } else {
                // The empty else branches for the category bar, the query bar, the recording bar
                // and the action menu all pass the key 323839709 and emit nothing, so each path
                // still reaches the shared B() after exactly one J().
                composer.J(323839709);
            }
            composer.B();
            // The query bar needs both NORMAL mode and a false result from sg.q_2.B on the
            // filter's query. The query text and a QueryClearAction keyed on the view model go to
            // SearchQueryBar.
            if (((ScreenMode) modeState.getValue()) == ScreenMode.NORMAL && !sg.q_2.B(((MemoFilter) filterState.getValue()).getQuery())) {
                composer.J(332709956);
                String str2 = ((MemoFilter) filterState.getValue()).getQuery();
                boolean changed8 = composer.l(viewModel);
                Object remembered9 = composer.g();
                if (changed8 || remembered9 == composerEmpty) {
                    remembered9 = new QueryClearAction(0, viewModel);
                    composer.C(remembered9);
                }
                MemoSearchUiKt.SearchQueryBar(str2, (Function0) remembered9, composer, 0);
            } else {
                composer.J(323839709);
            }
            composer.B();
            ScreenMode currentMode = (ScreenMode) modeState.getValue();
            Function0 function03 = this.onRefreshClick;
            b4_2 syncState = this.syncState;
            // The recording bar appears outside SELECTION while the RecordingState in syncState
            // reports isActive(); it receives recordedMillis and whether the status is PAUSED.
            if (currentMode != ScreenMode.SELECTION && ((RecordingState) syncState.getValue()).isActive()) {
                composer.J(332978416);
                long recordedMillis = ((RecordingState) syncState.getValue()).recordedMillis;
                boolean paused = ((RecordingState) syncState.getValue()).status == RecordingStatus.PAUSED;
                // Keyed on the onRefreshClick callback through I(), not on the view model, so a
                // new callback instance rebuilds the OptionalAction.
                boolean changedCallback = composer.I(function03);
                Object remembered10 = composer.g();
                if (changedCallback || remembered10 == composerEmpty) {
                    remembered10 = new OptionalAction(0, function03);
                    composer.C(remembered10);
                }
                RecordUiKt.RecordingBar(0, recordedMillis, (Function0) remembered10, composer, paused);
            } else {
                composer.J(323839709);
            }
            composer.B();
            // The second node setup repeats the outer sequence with boxPolicy and boxModifier; the
            // list and the empty state are emitted inside it, before the first H().
            e1.h_2 boxModifier = z.r_2.a(androidx.compose.foundation.layout.g_2.b(modifier2, 1.0f));
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.a, false);
            int compositeKeyHash2 = composer.E();
            s0.e2_2 locals2 = composer.z();
            e1.h_2 modifier3 = e1.g_2.c(boxModifier, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory2 = d2.g_2.a_2.b_5;
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(nodeFactory2);
            } else {
                composer.A();
            }
            f4_2.a(boxPolicy, d2.g_2.a_2.f, composer);
            f4_2.a(locals2, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a keyHashSetter2 = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(compositeKeyHash2))) {
                l1.m1_2.b(compositeKeyHash2, composer, compositeKeyHash2, keyHashSetter2);
            }
            f4_2.a(modifier3, d2.g_2.a_2.d_4, composer);
            // pullRefreshState drives the refreshing flag; the reference is bound to
            // RecordViewModel.pullRefresh() and rebuilt when l(viewModel2) is true.
            boolean booleanValue2 = ((Boolean) this.pullRefreshState.getValue()).booleanValue();
            RecordViewModel viewModel2 = this.viewModel;
            boolean changed9 = composer.l(viewModel2);
            Object remembered11 = composer.g();
            if (changed9 || remembered11 == composerEmpty) {
                remembered11 = new PullRefreshReference(0, viewModel2, RecordViewModel.class, "pullRefresh", "pullRefresh()V", 0);
                composer.C(remembered11);
            }
            // The list content is a MemoListContent constructed on each pass from the mode,
            // selection, category and undo states plus onRecordClick.
            PullRefreshScreen.showPullRefresh(booleanValue2, (Function0) ((qg.c_2) remembered11), androidx.compose.foundation.layout.g_2.c, a1.b_2.b(935026253, new MemoListContent(viewModel2, modeState, this.onRecordClick, selectedRecordsState, this.categoryState, this.undoState, selectedIdsState), composer), composer, 3456, 0);
            // The empty state is emitted only outside SELECTION mode, placed within the box by
            // alignment e1.b_2.a_2.i.
            if (((ScreenMode) modeState.getValue()) != ScreenMode.SELECTION) {
                composer.J(-832839955);
                e1.d_2 alignment = e1.b_2.a_2.i;
                e1.h_2 emptyModifier = androidx.compose.foundation.layout.b_2.a.b(modifier2, alignment);
                boolean changedCallback2 = composer.I(function03);
                Context context = this.context;
                // The non-short-circuit | makes both I(function03) and l(context) run on every
                // pass, so the second change check is never skipped when the first already reports
                // a change.
                boolean changedAny = changedCallback2 | composer.l(context);
                Object remembered12 = composer.g();
                if (changedAny || remembered12 == composerEmpty) {
                    remembered12 = new ToastFallbackAction(context, function03);
                    composer.C(remembered12);
                }
                RecordUiKt.EmptyState(emptyModifier, (Function0) remembered12, composer, 0);
            } else {
                composer.J(-843997289);
            }
            composer.B();
            // Each H() matches one of the two node setups: this one follows the box content, and
            // the final one follows the outer node.
            composer.H();
            // The action menu appears only in SELECTION mode. It gets the selected-id count,
            // allSelectedState, and four actions that are all built from searchTextState.
            if (((ScreenMode) modeState.getValue()) == ScreenMode.SELECTION) {
                composer.J(335360084);
                int size2 = ((Set) selectedIdsState.getValue()).size();
                boolean booleanValue3 = ((Boolean) this.allSelectedState.getValue()).booleanValue();
                // These four actions have no change key: each is created on the first pass that
                // takes this branch and reused afterwards.
                Object remembered13 = composer.g();
                if (remembered13 == composerEmpty) {
                    remembered13 = new StateAction(0, searchTextState);
                    composer.C(remembered13);
                }
                Function0 stateAction = (Function0) remembered13;
                Object remembered14 = composer.g();
                if (remembered14 == composerEmpty) {
                    remembered14 = new RecordingAction(0, searchTextState);
                    composer.C(remembered14);
                }
                Function0 recordingAction = (Function0) remembered14;
                Object remembered15 = composer.g();
                if (remembered15 == composerEmpty) {
                    remembered15 = new SelectionAction(0, searchTextState);
                    composer.C(remembered15);
                }
                Function0 selectionAction = (Function0) remembered15;
                Object remembered16 = composer.g();
                if (remembered16 == composerEmpty) {
                    remembered16 = new ResetStateAction2(0, searchTextState);
                    composer.C(remembered16);
                }
                RecordUiKt.ActionMenu(size2, booleanValue3, stateAction, recordingAction, selectionAction, (Function0) remembered16, composer, 224640);
            } else {
                composer.J(323839709);
            }
            composer.B();
            composer.H();
        }
        Unit unit8 = Unit.INSTANCE;
        return unit8;
    }
}
