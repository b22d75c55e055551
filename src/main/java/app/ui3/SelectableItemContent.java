/*
 * Renders one chip per list position: given an index, it takes the string at that index from items
 * and marks it selected only when selected is non-null and MemoCategories.sameCategory agrees. It
 * labels the chip with MemoStrings.resolveText and draws it through MemoSearchUiKt.SelectableChip.
 * The chip's TagSelectAction reports the raw string, not the displayed label, to onSelect.
 */
package app.ui3;

import app.memo.model.MemoCategories;
import app.memo4.MemoStrings;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SelectableItemContent extends kg.o_2 implements jg.p_2 {
    public final List $items;
    public final String $selected;
    public final Function1 $onSelect;

    public SelectableItemContent(List list, String str, Function1 function1) {
        super(4);
        this.$items = list;
        this.$selected = str;
        this.$onSelect = function1;
    }

    @Override
    public final Object i(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        a0.e_2 items = (a0.e_2) itemScope;
        int index = ((Number) indexArg).intValue();
        s0.m_2 composer = (s0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // The scope's bits are computed only when changed carries neither 2 nor 4, and the index
        // bits only when changed carries neither 16 nor 32.
        if ((changed & 6) == 0) {
            dirty = (composer.I(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(index) ? 32 : 16;
        }
        // 147 keeps bits 1, 2, 16 and 128 and 146 is 2+16+128, but this method never sets 128
        // itself. So the w() branch needs that bit to arrive already in changed.
        if ((dirty & 147) != 146 || !composer.u()) {
            String str = (String) this.$items.get(index);
            composer.J(1232127130);
            String str2 = this.$selected;
            boolean sameCategory;
            if (str2 != null) {
                MemoCategories.INSTANCE.getClass();
                sameCategory = MemoCategories.sameCategory(str2, str);
            } else {
                sameCategory = false;
            }
            MemoStrings.INSTANCE.getClass();
            String label = MemoStrings.resolveText(str);
            Function1 onSelect = this.$onSelect;
            boolean remembered = composer.I(onSelect) | composer.I(str);
            Object next = composer.g();
            if (remembered || next == s0.m_2.a_2.a) {
                next = new TagSelectAction(str, onSelect);
                composer.C(next);
            }
            MemoSearchUiKt.SelectableChip(label, sameCategory, (jg.a_2) next, composer, 0);
            composer.B();
        } else {
            composer.w();
        }
        return vf.s_2.a;
    }
}
