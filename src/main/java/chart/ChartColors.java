package chart;

import graphics.Color2;
import graphics.ColorConverter;
import internal.Intrinsics;
import runtime.Composer;
import stdlib.NoWhenBranchMatchedException;
import theme.ThemeColors;
import theme.ThemeProvider;

public final class ChartColors {
    public static final int initialIndex = 0;
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final long tertiaryColor;
    public static final long quaternaryColor;

    static {
        primaryColor = ColorConverter.fromArgb(4292898975L);
        secondaryColor = ColorConverter.fromArgb(4294948569L);
        tertiaryColor = ColorConverter.fromArgb(4288442072L);
        quaternaryColor = ColorConverter.fromArgb(4292984551L);
    }

    /**
     * Colors follow the enum ordinal. Ordinals 0 to 3 map to the fixed colors above and 4 maps to
     * neutral; any other ordinal throws. Reordering ChartContent2 changes the colors.
     */
    public static final long colorOf(ChartContent2 kind) {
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
            return Color2.neutral;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final long themeColorOf(ChartContent2 kind, Composer composer) {
        long color;
        Intrinsics.checkNotNullParameter(kind, "kind");
        int iOrdinal = kind.ordinal();
        // Ordinals 0 and 2 use the contrast color and all others use the theme text color. Each
        // branch has its own group key.
        if (iOrdinal == 0 || iOrdinal == 2) {
            composer.startReplaceGroup(-129997717);
            composer.endReplaceGroup();
            color = Color2.contrast;
        } else {
            composer.startReplaceGroup(-129996534);
            color = ((ThemeColors) composer.consume(ThemeProvider.colorsLocal)).text;
            composer.endReplaceGroup();
        }
        return color;
    }
}
