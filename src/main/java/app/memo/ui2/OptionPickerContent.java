/*
 * Captures everything ItemListParts.ItemList needs so it can be called later through the
 * two-argument jg.o_2 interface with a composer. The options, selection, both callbacks, bits,
 * enabled flag and inner content are passed on unchanged and in the same order the constructor
 * took them.
 */
package app.memo.ui2;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class OptionPickerContent implements jg.o_2 {
    public final /* synthetic */ List options;
    public final /* synthetic */ List selectedOptions;
    public final /* synthetic */ Function1 onSelected;
    public final /* synthetic */ Function1 onDismissed;
    public final /* synthetic */ int bits;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ jg.o_2 content;
    public final /* synthetic */ int changedFlags;

    public OptionPickerContent(List list, List list2, Function1 function1, Function1 function12, int i, boolean z, jg.o_2 function2, int i2) {
        this.options = list;
        this.selectedOptions = list2;
        this.onSelected = function1;
        this.onDismissed = function12;
        this.bits = i;
        this.enabled = z;
        this.content = function2;
        this.changedFlags = i2;
    }

    @Override // jg.o_2
    public final Object j(Object composer, Object obj) {
        ((Integer) obj).intValue();
        // The incoming second argument is ignored; only changedFlags, with bit 1 forced on, is
        // passed through c0.k_2.c.
        int changed = c0.k_2.c(this.changedFlags | 1);
        // The argument order must match ItemList exactly, since the two lists and the two
        // Function1 values share types and a swap would compile.
        ItemListParts.ItemList(this.options, this.selectedOptions, this.onSelected, this.onDismissed, this.bits, this.enabled, this.content, (s0.m_2) composer, changed);
        return vf.s_2.a;
    }
}
