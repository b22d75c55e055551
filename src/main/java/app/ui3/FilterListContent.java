/*
 * Keeps the filter, the item list and the seven callbacks given to its constructor. j passes them
 * back to MemoSheetComponents.FilterSheet in the same order, together with the composer.
 */
package app.ui3;

import app.memo.model.MemoFilter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilterListContent implements jg.o_2 {
    public final MemoFilter $onTitleClick;
    public final List $items;
    public final Function1 $onItemSelect;
    public final Function1 $onItemRemove;
    public final jg.a_2 $onAddClick;
    public final jg.a_2 $onManageTagsClick;
    public final jg.a_2 $tags;
    public final jg.a_2 $sheetState;
    public final jg.a_2 $showPinRow;

    /**
     * The changed argument is accepted but never stored, so the caller has no influence on the
     * flags later passed to FilterSheet.
     */
    public FilterListContent(MemoFilter onTitleClick, List items, Function1 onItemSelect, Function1 onItemRemove, jg.a_2 onAddClick, jg.a_2 onManageTagsClick, jg.a_2 tags, jg.a_2 sheetState, jg.a_2 showPinRow, int changed) {
        this.$onTitleClick = onTitleClick;
        this.$items = items;
        this.$onItemSelect = onItemSelect;
        this.$onItemRemove = onItemRemove;
        this.$onAddClick = onAddClick;
        this.$onManageTagsClick = onManageTagsClick;
        this.$tags = tags;
        this.$sheetState = sheetState;
        this.$showPinRow = showPinRow;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // The flags come from the fixed constant 102236161 run through c0.k_2.c and depend on
        // neither the constructor's changed nor changedArg.
        int flags = c0.k_2.c(102236161);
        MemoSheetComponents.FilterSheet(this.$onTitleClick, this.$items, this.$onItemSelect, this.$onItemRemove, this.$onAddClick, this.$onManageTagsClick, this.$tags, this.$sheetState, this.$showPinRow, composer, flags);
        return vf.s_2.a;
    }
}
