/*
 * Reasons a device can be treated as busy, each carrying a fixed Chinese text label.
 */
package app.ble.connect;

public enum DeviceBusyState {
    UPGRADING("固件升级中"),
    TRANSFER("录音传输中或已排队"),
    LIVE_RECORDING("长按实时录音中"),
    HISTORY_SYNC("健康历史同步中"),
    BONDING("系统配对中或配对后交接窗口内"),
    CONNECT_INIT("连接后初始化没走完"),
    NEW_LINK("刚连上，连接后初始化还没登记");

    public final String label;

    private DeviceBusyState(String str) {
        this.label = str;
    }
}
