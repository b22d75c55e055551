/*
 * Holds an immutable snapshot of the health home screen: date text, device name, intro text, body
 * battery, status metrics, activity data and a metric list. copy$default builds a changed copy in
 * which a bit mask picks, for each field from bodyBattery onward, either the original value or the
 * argument. equals, hashCode and toString treat all seven fields as the value.
 */
package app.activity;

import java.util.ArrayList;
import java.util.List;

/** 健康首页数据快照 */
public final class HealthHome {
    public final String today;          // 今天
    public final String deviceName;
    public final String intro;
    public final BodyBattery bodyBattery;
    public final List<StatusMetric> status;
    public final ActivityData activity;
    public final List<Metric> metrics;

    public HealthHome(String today, String deviceName, String intro, BodyBattery bodyBattery, List<StatusMetric> status, ActivityData activity, List<Metric> metrics) {
        this.today = today;
        this.deviceName = deviceName;
        this.intro = intro;
        this.bodyBattery = bodyBattery;
        this.status = status;
        this.activity = activity;
        this.metrics = metrics;
    }

    /**
     * Bits 0x10, 0x20, 0x40 and 0x80 keep the original bodyBattery, status, activity and metrics,
     * and a clear bit takes the argument instead. For n = 0x30 the copy keeps bodyBattery and
     * status and takes activity and metrics from the call. today, deviceName and intro are always
     * carried over from the original.
     */
    public static HealthHome copy$default(final HealthHome healthHome, BodyBattery bodyBattery, ArrayList status, ActivityData activity, ArrayList metrics, final int n) {
        final HealthHome healthHome2 = healthHome;
        final String s4 = healthHome2.today;
        final String s5 = healthHome2.deviceName;
        final String s6 = healthHome2.intro;
        final BodyBattery bodyBattery2 = ((n & 0x10) != 0x0) ? healthHome2.bodyBattery : bodyBattery;
        final List<StatusMetric> list = ((n & 0x20) != 0x0) ? healthHome2.status : status;
        final ActivityData activityData = ((n & 0x40) != 0x0) ? healthHome2.activity : activity;
        final List<Metric> list2 = ((n & 0x80) != 0x0) ? healthHome2.metrics : metrics;
        return new HealthHome(s4, s5, s6, bodyBattery2, list, activityData, list2);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("HealthHome(today=");
        sb.append(this.today);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        // deviceBattery is printed as a fixed -1, and no field backs it.
        sb.append(", deviceBattery=-1, intro=");
        sb.append(this.intro);
        sb.append(", bodyBattery=");
        sb.append(this.bodyBattery);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", activity=");
        sb.append(this.activity);
        sb.append(", metrics=");
        sb.append(this.metrics);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31 and inserts a constant -1 after
        // deviceName, matching the fixed deviceBattery in toString. The constructor does not check
        // for null, and a null field makes this throw.
        return ((((((this.today.hashCode() * 31 + this.deviceName.hashCode()) * 31 - 1) * 31 + this.intro.hashCode()) * 31 + this.bodyBattery.hashCode()) * 31 + this.status.hashCode()) * 31 + this.activity.hashCode()) * 31 + this.metrics.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HealthHome)) {
            return false;
        }
        final HealthHome healthHome = (HealthHome)o;
        return this.today.equals(healthHome.today) && this.deviceName.equals(healthHome.deviceName) && this.intro.equals(healthHome.intro) && this.bodyBattery.equals(healthHome.bodyBattery) && this.status.equals(healthHome.status) && this.activity.equals(healthHome.activity) && this.metrics.equals(healthHome.metrics);
    }
}
