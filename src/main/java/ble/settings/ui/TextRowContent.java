/*
 * Keeps one string and, when j runs, passes it as the first argument to
 * DeviceSettingsContent.DevicePhoto.
 */
package ble.settings.ui;

public final class TextRowContent implements jg.o_2 {
    public final String label;

    public TextRowContent(String str, int i) {
        this.label = str;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        s0.m_2 composer = (s0.m_2) p0;
        DeviceSettingsContent.DevicePhoto(this.label, composer, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
