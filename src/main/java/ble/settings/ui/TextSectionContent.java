/*
 * Holds a string and, when j is called with a composer, renders it through
 * DeviceSettingsContentKt.MacAddressRow with flags from c0.k_2.c(1).
 */
package ble.settings.ui;

public final class TextSectionContent implements jg.o_2 {
    public final String $text;

    public TextSectionContent(String text, int changed) {
        this.$text = text;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        s0.m_2 composer = (s0.m_2) composerObject;
        int changed = c0.k_2.c(1);
        DeviceSettingsContentKt.MacAddressRow(this.$text, composer, changed);
        return vf.s_2.a;
    }
}
