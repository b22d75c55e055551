/*
 * Maps each CycleDayState to a color by ordinal. colorOf returns one of four colors set once in
 * the static initializer from fixed values, or z0_2.f for ordinal 4. themeColorOf, used inside
 * composition, returns z0_2.c for two of the states and the current theme's text color for the
 * rest, each inside its own replace group.
 */
package chart;

import androidx.compose.runtime.Composer;
import app.cycleday.CycleDayState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import l1.z0_2;
import theme.ThemeColors;
import theme.ThemeProvider;

public final class ChartColors {
    public static final int initialIndex = 0;
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final long tertiaryColor;
    public static final long quaternaryColor;

    static {
        primaryColor = l1.b1_2.c(4292898975L);
        secondaryColor = l1.b1_2.c(4294948569L);
        tertiaryColor = l1.b1_2.c(4288442072L);
        quaternaryColor = l1.b1_2.c(4292984551L);
    }

    public static final long colorOf(CycleDayState kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        int iOrdinal = kind.ordinal();
        if (iOrdinal == 0) {
            return primaryColor;
        }
        if (iOrdinal == 1) {
            return secondaryColor;
        }
        if (iOrdinal == 2) {
            return tertiaryColor;
        }
        if (iOrdinal == 3) {
            return quaternaryColor;
        }
        if (iOrdinal == 4) {
            return z0_2.f;
        }
        // An ordinal above 4 matches no branch and throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }

    public static final long themeColorOf(CycleDayState kind, Composer composer) {
        long color;
        Intrinsics.checkNotNullParameter(kind, "kind");
        int iOrdinal = kind.ordinal();
        // Ordinals 0 and 2 share one branch; every other ordinal reads ThemeProvider.colorsLocal.
        // Each branch opens a replace group with a distinct key, so the composer keeps the two
        // paths apart when the kind changes.
        if (iOrdinal == 0 || iOrdinal == 2) {
            composer.startReplaceGroup(-129997717);
            composer.endReplaceGroup();
            color = z0_2.c;
        } else {
            composer.startReplaceGroup(-129996534);
            color = ((ThemeColors) composer.consume(ThemeProvider.colorsLocal)).text;
            composer.endReplaceGroup();
        }
        return color;
    }
}
