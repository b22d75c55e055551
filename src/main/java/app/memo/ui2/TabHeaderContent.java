/*
 * Supplies the sticky-header body that draws the memo tabs. A setTab method reference on the view
 * model is built when the view model reports a change or nothing is stored yet. MemoTabs then
 * receives the current tab, that setter, the visibility flag and the expanded flag.
 */
package app.memo.ui2;

import a0.LazyItemScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import qg.KFunction;

import s0.Composer;
import s0.State;

import vf.Unit;

public final class TabHeaderContent implements Function3 {
    /**
     * The names are swapped against the types: tabs holds the current MemoDetailTab, and tab holds
     * the view model.
     */
    public final MemoDetailTab tabs;
    public final MemoDetailViewModel tab;
    public final boolean expanded;
    public final State tabVisible;

    public TabHeaderContent(MemoDetailTab memoTab, MemoDetailViewModel memoDetailViewModel, boolean isExpanded, State visibleState) {
        this.tabs = memoTab;
        this.tab = memoDetailViewModel;
        this.expanded = isExpanded;
        this.tabVisible = visibleState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope stickyHeader = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(stickyHeader, "$this$stickyHeader");
        // Bits 0 and 4 of changed decide skipping; only a result of 16 with composer.u() true
        // bypasses the body.
        if ((changed & 17) != 16 || !composer.u()) {
            boolean viewModelChanged = composer.l(this.tab);
            Object setTab = composer.g();
            if (viewModelChanged || setTab == Composer.Companion.Empty) {
                setTab = new ViewModelEventForwarder(1, this.tab, MemoDetailViewModel.class, "setTab", "setTab(Lcom/oblanex/ai/memo/ui/detail/MemoDetailTab;)V", 0);
                composer.C(setTab);
            }
            // tabVisible is read on each run and unboxed, so a null value throws here.
            MemoDetailScreenKt.MemoTabs(this.tabs, (Function1) ((KFunction) setTab), ((Boolean) this.tabVisible.getValue()).booleanValue(), this.expanded, composer, 0);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
