/*
 * Value type for a from..to range with an int icon and a desc text, compared, hashed and printed
 * field by field in the order from, to, icon, desc.
 */
package chart;

import kotlin.jvm.internal.Intrinsics;

/** Отметка с диапазоном from..to, иконкой и описанием. */
public final class DistMark {
    public final float from; public final float to;
    public final int icon; public final String desc;

    public DistMark(float from, float to, int icon, String desc) {
        // A null desc is rejected here with an exception, so desc is non-null for equals, hashCode
        // and toString.
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.from = from;
        this.to = to;
        this.icon = icon;
        this.desc = desc;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DistMark)) return false;
        DistMark mark = (DistMark) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.from, mark.from) != 0) return false;
        if (Float.compare(this.to, mark.to) != 0) return false;
        if (this.icon != mark.icon) return false;
        if (!Intrinsics.areEqual(this.desc, mark.desc)) return false;
        return true;
    }

    public final int hashCode() {
        int codeFrom = Float.hashCode(this.from) * 31;
        int res = s.q0_2.a(codeFrom, 31, to);
        int res2 = t.r0_2.a(this.icon, res, 31);
        return this.desc.hashCode() + res2;
    }

    public final String toString() {
        // from and to are boxed to Float, so they print in Float.toString form such as 1.5.
        Object from = this.from;
        Object to = this.to;
        int icon = this.icon;
        StringBuilder sb = new StringBuilder("DistMark(from=");
        sb.append(from);
        sb.append(", to=");
        sb.append(to);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", desc=");
        sb.append(this.desc);
        sb.append(")");
        return sb.toString();
    }
}
