/*
 * Repeats ComposeUtilsKt.ActionRow with the stored text, click action, modifier, accent float,
 * enabled flag and a1.a_2 content whenever j is invoked with a composer.
 */
package app.ui3;

public final class IconTextContent implements jg.o_2 {
    public final String $selected;
    public final jg.a_2 $onClick;
    public final e1.h_2 $modifier;
    public final float $accent;
    public final boolean $enabled;
    public final a1.a_2 $content;
    public final int $changed;
    public final int $default;

    public IconTextContent(String selected, jg.a_2 onClick, e1.h_2 modifier, float accent, boolean enabled, a1.a_2 content, int changed, int defaults) {
        this.$selected = selected;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$accent = accent;
        this.$enabled = enabled;
        this.$content = content;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // Only the stored $changed counts, with its lowest bit forced on (2 becomes 3); changedArg
        // is ignored.
        int flags = c0.k_2.c(this.$changed | 1);
        ComposeUtilsKt.ActionRow(this.$selected, this.$onClick, this.$modifier, this.$accent, this.$enabled, this.$content, composer, flags, this.$default);
        return vf.s_2.a;
    }
}
