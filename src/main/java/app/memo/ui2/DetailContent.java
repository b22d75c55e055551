/*
 * Composes a memo detail screen as one column: a top bar built from the shared states and playback
 * controls, then either a placeholder row when the memo is null or a lazy list whose content comes
 * from a TranscriptScreenContent. All two dozen constructor values are fixed at construction and
 * are read again on every call to invoke. Callback objects are stored with composer.C and reused
 * while composer.g() returns them. The list content object is rebuilt only when one of the checked
 * inputs reports a change.
 */
package app.memo.ui2;

import a0.LazyListState;

import androidx.compose.foundation.layout.FillElement;

import app.memo.model.MemoRecord;
import memo.audio.MemoPlaybackState;
import memo.audio.MemoPlayer;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import e1.Modifier;

import jg.Function0;
import jg.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import s0.Composer;
import s0.MutableState;
import s0.State;

import vf.Unit;

public final class DetailContent implements Function2 {
    public final Function0 onBack;
    public final MemoRecord item;
    public final LazyListState stats;
    public final State searchText;
    public final MemoDetailViewModel repository;
    /**
     * The types differ from the names: viewState holds the MemoPlayer and onSave its
     * MemoPlaybackState, and both feed PlaybackControls and TranscriptScreenContent.
     */
    public final MemoPlayer viewState;
    public final MemoPlaybackState onSave;
    public final Function1 onDelete;
    public final MemoDetailTab filter;
    public final State tabSelected;
    public final boolean isLoading;
    public final MutableState draftState;
    public final State scrollPosition;
    public final int columns;
    public final int rows;
    public final boolean isEnabled;
    public final Function2 onShare;
    public final Function0 onRetry;
    public final MutableState detailState;
    public final State isExpanded;
    public final MutableState listState;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState footerState;

    /**
     * Stores each argument in order. searchState arrives as a MutableState but is kept under the
     * read-only State type, and no argument is checked for null.
     */
    public DetailContent(Function0 function0, MemoRecord memo, LazyListState lazyListState, MutableState searchState, MemoDetailViewModel memoDetailViewModel, MemoPlayer memoPlayer, MemoPlaybackState memoPlaybackState, Function1 function1, MemoDetailTab memoDetailTab, State tabState, boolean loading, MutableState mutableState, MutableState scrollState, int columnCount, int rowCount, boolean enabled, Function2 function2, Function0 retry, MutableState mutableState2, State expandedState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.onBack = function0;
        this.item = memo;
        this.stats = lazyListState;
        this.searchText = searchState;
        this.repository = memoDetailViewModel;
        this.viewState = memoPlayer;
        this.onSave = memoPlaybackState;
        this.onDelete = function1;
        this.filter = memoDetailTab;
        this.tabSelected = tabState;
        this.isLoading = loading;
        this.draftState = mutableState;
        this.scrollPosition = scrollState;
        this.columns = columnCount;
        this.rows = rowCount;
        this.isEnabled = enabled;
        this.onShare = function2;
        this.onRetry = retry;
        this.detailState = mutableState2;
        this.isExpanded = expandedState;
        this.listState = mutableState3;
        this.titleState = mutableState4;
        this.subtitleState = mutableState5;
        this.footerState = mutableState6;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body runs unless the low two bits of changedArg equal 2 and composer.u() returns
        // true; in that case only composer.w() is called. For example, changedArg 2 with u() true
        // skips the body, while 3 always runs it.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.u()) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.g_2.c;
            z.q_2 measurePolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.E();
            s0.e2_2 localMap = composer.z();
            Modifier materialized = e1.g_2.c(fillMaxSize, composer);
            d2.g_2.a_5.getClass();
            g0_2$a constructor = d2.g_2.a_2.b_5;
            // The layout is emitted only when composer.v() is non-null; otherwise control falls
            // through to the throwing call at the end.
            if (composer.v() != null) {
                // emits the column layout node
                composer.t();
                if (composer.m()) {
                    composer.f(constructor);
                } else {
                    composer.A();
                }
                s0.f4_2.a(measurePolicy, d2.g_2.a_2.f, composer);
                s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composer);
                g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
                // The key hash is written when composer.m() is true or when the stored value
                // differs from compositeKeyHash, so an equal stored value skips the write.
                if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(compositeKeyHash))) {
                    l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                s0.f4_2.a(materialized, d2.g_2.a_2.d_4, composer);
                // This group is closed by the second B in the null branch or by the B after the
                // list call, so each branch leaves its J and B calls paired.
                composer.J(976281606);
                Object dispatcher = composer.g();
                Object empty = Composer.Companion.Empty;
                MutableState detailState = this.detailState;
                // ActionDispatcher and ShowMoreAction both capture detailState and are created
                // only when the value read back is Empty; otherwise the stored objects are used as
                // they are.
                if (dispatcher == empty) {
                    dispatcher = new ActionDispatcher(0, this.detailState);
                    composer.C(dispatcher);
                }
                Function0 dispatchCallback = (Function0) dispatcher;
                Object showMore = composer.g();
                if (showMore == empty) {
                    showMore = new ShowMoreAction(detailState);
                    composer.C(showMore);
                }
                Function0 showMoreCallback = (Function0) showMore;
                MemoRecord memo = this.item;
                MemoPlayer viewState = this.viewState;
                MemoPlaybackState memoPlaybackState = this.onSave;
                State expandedState = this.isExpanded;
                // The memo, player, playback state and expanded state are wrapped under a fixed
                // key and handed to TopBar as its content.
                a1.a_2 content = a1.b_2.b(1312196961, new PlaybackControls(memo, viewState, memoPlaybackState, expandedState), composer);
                MemoDetailScreenKt.TopBar(this.onBack, dispatchCallback, showMoreCallback, content, composer, 3504);
                Modifier.Companion companion = Modifier.Companion;
                // A null memo shows only the placeholder row at fill fraction 1, and the list and
                // its content are not composed at all.
                if (memo == null) {
                    composer.J(976830522);
                    MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(companion, 1), composer);
                    composer.B();
                    composer.B();
                } else {
                    // This group is opened and closed at once; the outer group is closed after the
                    // list call.
                    composer.J(956324332);
                    composer.B();
                    Modifier fillWidth = z.r_2.a(androidx.compose.foundation.layout.g_2.b(companion, 1.0f));
                    Object listSetter = composer.g();
                    if (listSetter == empty) {
                        listSetter = new ValueSetter(this.listState);
                        composer.C(listSetter);
                    }
                    // The list modifier attaches a ValueSetter bound to listState; the setter is
                    // built once and then reused.
                    Modifier listModifier = androidx.compose.ui.layout.c_2.a(fillWidth, (Function1) listSetter);
                    z.n1_2 contentPadding = new z.n1_2(MemoDetailScreenKt.ContentSpacing, 0, MemoDetailScreenKt.ContentSpacing, 24);
                    z.b_2.i itemSpacing = z.b_2.g(12);
                    // Each input is checked by its own call, and the results are joined with the
                    // non-short-circuit |. Every check therefore runs even after an earlier one
                    // returned true. The enum is compared by ordinal, and ints and booleans by
                    // value.
                    boolean memoChanged = composer.l(memo);
                    State searchText = this.searchText;
                    boolean searchChanged = memoChanged | composer.I(searchText);
                    MemoDetailViewModel memoDetailViewModel = this.repository;
                    boolean viewModelChanged = searchChanged | composer.l(memoDetailViewModel);
                    MemoPlayer memoPlayer = this.viewState;
                    boolean playerChanged = viewModelChanged | composer.l(memoPlayer);
                    MemoPlaybackState playbackState = this.onSave;
                    boolean playbackChanged = playerChanged | composer.I(playbackState);
                    Function1 onDelete = this.onDelete;
                    boolean deleteChanged = playbackChanged | composer.I(onDelete);
                    MemoDetailTab memoDetailTab = this.filter;
                    boolean filterChanged = deleteChanged | composer.i(memoDetailTab.ordinal());
                    State tabSelected = this.tabSelected;
                    boolean tabChanged = filterChanged | composer.I(tabSelected);
                    boolean isLoading = this.isLoading;
                    boolean loadingChanged = tabChanged | composer.c(isLoading);
                    MutableState draftState = this.draftState;
                    boolean draftChanged = loadingChanged | composer.I(draftState);
                    State scrollPosition = this.scrollPosition;
                    boolean scrollChanged = draftChanged | composer.I(scrollPosition);
                    int columns = this.columns;
                    boolean columnsChanged = scrollChanged | composer.i(columns);
                    int rows = this.rows;
                    boolean rowsChanged = columnsChanged | composer.i(rows);
                    boolean isEnabled = this.isEnabled;
                    boolean enabledChanged = rowsChanged | composer.c(isEnabled);
                    Function2 onShare = this.onShare;
                    boolean shareChanged = enabledChanged | composer.I(onShare);
                    Function0 onRetry = this.onRetry;
                    boolean retryChanged = shareChanged | composer.I(onRetry);
                    Object listContent = composer.g();
                    // TranscriptScreenContent is rebuilt when any checked input changed or nothing
                    // is stored yet. detailState and the title, subtitle and footer states are
                    // passed in but take no part in that decision.
                    if (retryChanged || listContent == empty) {
                        TranscriptScreenContent screenContent = new TranscriptScreenContent(memo, detailState, memoPlayer, playbackState, memoDetailViewModel, searchText, onDelete, memoDetailTab, isLoading, tabSelected, columns, rows, isEnabled, onShare, onRetry, draftState, scrollPosition, this.titleState, this.subtitleState, this.footerState);
                        composer.C(screenContent);
                        listContent = screenContent;
                    }
                    // The list call receives the modifier, the stats list state, the padding, a
                    // spacing of 12 and the content object as its Function1; the literal flags are
                    // passed unchanged.
                    a0.d_2.a(listModifier, this.stats, contentPadding, itemSpacing, null, null, false, (Function1) listContent, composer, 24960, 232);
                    composer.B();
                }
                composer.H();
                return Unit.INSTANCE;
            }
            // This is reached only when composer.v() is null; after s0.j_2.a() the method throws
            // instead of returning Unit.
            s0.j_2.a();
            throw null;
        }
        composer.w();
        return Unit.INSTANCE;
    }
}
