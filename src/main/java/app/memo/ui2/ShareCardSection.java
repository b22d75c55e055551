/*
 * Calls ItemListParts.MemoContent again with the captured model, header and footer flags and
 * action callback whenever it is invoked with a composer.
 */
package app.memo.ui2;

import app.memo.model.MemoRecord;

import kotlin.jvm.functions.Function1;

public final class ShareCardSection implements jg.o_2 {
    public final boolean $showFooter;
    public final boolean $showHeader;
    public final Function1 $onAction;
    public final MemoRecord $model;
    public final int $$changed;

    public ShareCardSection(MemoRecord memoRecord, boolean showHeader, boolean showFooter, Function1 onAction, int changed) {
        this.$model = memoRecord;
        this.$showHeader = showHeader;
        this.$showFooter = showFooter;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags get bit 0 set and pass through c0.k_2.c before being handed on;
        // the Integer argument is read only so that a null throws.
        int updateChangedFlags = c0.k_2.c(this.$$changed | 1);
        ItemListParts.MemoContent(this.$model, this.$showHeader, this.$showFooter, this.$onAction, composer, updateChangedFlags);
        return vf.s_2.a;
    }
}
