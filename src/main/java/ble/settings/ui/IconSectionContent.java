/*
 * Passes rendering on to the stored a1.a_2 lambda with flags 6. The exception is when the low two
 * bits of changedObject equal 2 and composer.u() is true; then only composer.w() runs.
 */
package ble.settings.ui;

public final class IconSectionContent implements jg.o_2 {
    public final a1.a_2 $resources;

    public IconSectionContent(a1.a_2 composableLambda) {
        this.$resources = composableLambda;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        s0.m_2 composer = (s0.m_2) composerObject;
        if ((((Integer) changedObject).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            Integer changed = 6;
            this.$resources.j(composer, changed);
        }
        return vf.s_2.a;
    }
}
