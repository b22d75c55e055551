/*
 * Stores the arguments of one MemoSheetComponents.ActionRow call: a text, a click action, two
 * booleans, a second string, a Function3 and the two masks. j replays that call with the composer
 * it receives.
 */
package app.ui3;

import kotlin.jvm.functions.Function3;

public final class FilterChipContent implements jg.o_2 {
    /**
     * Field names do not match their roles. $onClick holds the String passed as ActionRow's first
     * argument, and $modifier holds a Function3.
     */
    public final String $onClick;
    public final jg.a_2 $extra;
    public final boolean $selected;
    public final boolean $showTopGap;
    public final String $state;
    public final Function3 $modifier;
    public final int $changed;
    public final int $default;

    public FilterChipContent(String onClick, jg.a_2 extra, boolean selected, boolean showTopGap, String state, Function3 modifier, int changed, int defaults) {
        this.$onClick = onClick;
        this.$extra = extra;
        this.$selected = selected;
        this.$showTopGap = showTopGap;
        this.$state = state;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // changedArg is not read. $changed goes through c0.k_2.c with its lowest bit forced on, so
        // 0 becomes 1.
        int flags = c0.k_2.c(this.$changed | 1);
        MemoSheetComponents.ActionRow(this.$onClick, this.$extra, this.$selected, this.$showTopGap, this.$state, this.$modifier, composer, flags, this.$default);
        return vf.s_2.a;
    }
}
