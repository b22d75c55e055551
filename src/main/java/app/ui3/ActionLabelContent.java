/*
 * Compose content callback that keeps a label, lock flag, click callback and modifier, and on
 * invoke hands them with the first argument's Composer to MemoSheetComponents.StatusBadge; the
 * second argument is ignored and Unit is returned.
 */
package app.ui3;

public final class ActionLabelContent implements jg.Function2 {
    public final String $label;
    public final boolean $locked;
    public final jg.Function0 $onClick;
    public final e1.Modifier $modifier;

    public ActionLabelContent(int flags, e1.Modifier modifier, String label, jg.Function0 onClick, boolean locked) {
        this.$label = label;
        this.$locked = locked;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.Composer composer = (s0.Composer) obj;
        MemoSheetComponents.StatusBadge(c0.k_2.c(49), this.$modifier, this.$label, this.$onClick, composer, this.$locked);
        return vf.Unit.INSTANCE;
    }
}
