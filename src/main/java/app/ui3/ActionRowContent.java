/*
 * Holds the arguments of one MemoSheetComponents.DetailRow call and, when j runs with a composer,
 * repeats that call with the stored title, trailing text, enabled flag, click action and default
 * mask.
 */
package app.ui3;

public final class ActionRowContent implements jg.o_2 {
    public final String $title;
    public final String $trailingString;
    public final boolean $enabled;
    public final jg.a_2 $onClick;
    public final int $changed;
    public final int $default;

    public ActionRowContent(String title, String trailingString, boolean enabled, jg.a_2 onClick, int changed, int defaults) {
        this.$title = title;
        this.$trailingString = trailingString;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // changedArg is not read; the stored $changed gets its lowest bit forced on before
        // c0.k_2.c, so a $changed of 4 goes in as 5.
        int flags = c0.k_2.c(this.$changed | 1);
        MemoSheetComponents.DetailRow(this.$title, this.$trailingString, this.$enabled, this.$onClick, composer, flags, this.$default);
        return vf.s_2.a;
    }
}
