/*
 * Zero-argument callback: b() passes its fixed tag to onSelect and returns unit.
 * SelectableItemContent builds one for each chip.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;

public final class TagSelectAction implements jg.a_2 {
    public final Function1<String, vf.s_2> $onSelect;
    public final String $tag;

    public TagSelectAction(String tag, Function1 onSelect) {
        this.$onSelect = onSelect;
        this.$tag = tag;
    }

    @Override
    public final Object b() {
        this.$onSelect.invoke(this.$tag);
        return vf.s_2.a;
    }
}
