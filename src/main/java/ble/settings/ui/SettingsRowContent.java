/*
 * Captures the arguments of one settings row so that j can pass them to
 * DeviceSettingsContent.SettingRow: the title, subtitle, enabled flag, click action and leading
 * icon, followed by the first argument cast to s0.m_2.
 */
package ble.settings.ui;

public final class SettingsRowContent implements jg.o_2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final jg.a_2 onClick;
    public final a1.a_2 leadingIcon;
    /**
     * Comes from the constructor's last int and is passed unchanged as the final argument to
     * SettingRow.
     */
    public final int changed1;

    public SettingsRowContent(String str, String str2, boolean z, jg.a_2 function0, a1.a_2 composableLambda, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.onClick = function0;
        this.leadingIcon = composableLambda;
        this.changed1 = i2;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        s0.m_2 composer = (s0.m_2) p0;
        DeviceSettingsContent.SettingRow(this.title, this.subtitle, this.enabled, this.onClick, this.leadingIcon, composer, c0.k_2.c(24577), this.changed1);
        return vf.s_2.a;
    }
}
