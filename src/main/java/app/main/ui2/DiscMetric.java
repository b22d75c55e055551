/*
 * Value holder pairing a non-null name with an int icon and a long color, giving field-based
 * equality, hashing and a readable text form.
 */
package app.main.ui2;

import b.StringBuilderTail;
import kotlin.jvm.internal.Intrinsics;
import l1.Color;
import p7.IntToStringFormatter;
import t.HashCodes;

public final class DiscMetric {
    public final String name;
    public final int icon;
    public final long color;

    /**
     * The name is checked non-null, while the icon and color arrive first in the argument list.
     */
    public DiscMetric(int i, long j, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.icon = i;
        this.color = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiscMetric)) return false;
        DiscMetric o = (DiscMetric) other;
        // Two metrics are equal only when their names match, their icons match and Color.c accepts
        // the two colors.
        return Intrinsics.areEqual(name, o.name) && icon == o.icon
                && Color.c(color, o.color);
    }

    @Override
    public final int hashCode() {
        int nameHash = name.hashCode() * 31;
        int combined = HashCodes.combine(icon, nameHash, 31);
        int stable = Color.h;
        // Adds Long.hashCode(color) to the value HashCodes.combine gives for the icon and the name
        // hash multiplied by 31.
        return Long.hashCode(color) + combined;
    }

    @Override
    public final String toString() {
        String colorText = Color.i(color);
        // Builds the text from the literals DiscMetric(name=, icon= and color= together with the
        // name, the icon and the Color.i text of the color.
        return StringBuilderTail.finish(IntToStringFormatter.build(icon, "DiscMetric(name=", name, ", icon=", ", color="), colorText, ")");
    }
}
