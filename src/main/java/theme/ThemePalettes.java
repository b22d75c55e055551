/*
 * Static color tables indexed by the saved theme index, plus helpers that resolve an index to the
 * colors ThemeProvider assembles into ThemeColors. accentOptions and accents each hold six
 * entries; getAccent and getBackground fall back to entry 2 for any index outside 0–5, while
 * isDarkTheme accepts only 5. The int-returning helpers run their chosen long color through
 * b1_2.h. pickPaletteColor instead wraps the index around its list. DarkPalette groups the
 * constants the dark branches read.
 */
package theme;

import java.util.List;

import l1.b1_2;
import l1.z0_2;

import kotlin.collections.CollectionsKt;

import s.Hashing;

import s7.l_2;


/**
 * 主题颜色配置中心：集中维护预设强调色、背景渐变色和深色主题的颜色。
 *
 * 这里产出的颜色最终会映射到 ThemeColors。
 */
public final class ThemePalettes {
    public static final long accentPrimary = b1_2.c(4280098079L);

    public static final long accentSecondary = b1_2.c(4285231982L);

    public static final long onAccent = b1_2.c(4294967295L);

    static {
        b1_2.b(577784040);
        b1_2.b(872415231);
    }

    public static final long lightSurface = b1_2.c(4293848814L);

    public static final long darkCardHairline = b1_2.b(620756991);

    public static final long darkAccentBase = b1_2.c(4288387995L);

    /**
     * Entries line up by position with the theme index; getAccent's fallback makes entry 2 the
     * default pair.
     */
    public static final List<Accent> accentOptions = CollectionsKt.listOf(new Accent[]{new Accent(b1_2.c(4282628479L), b1_2.c(4279666263L)), new Accent(b1_2.c(4283280375L), b1_2.c(4280057558L)), new Accent(b1_2.c(4289828860L), b1_2.c(4285548776L)), new Accent(b1_2.c(4294945101L), b1_2.c(4293417228L)), new Accent(b1_2.c(4294411180L), b1_2.c(4290913628L)), new Accent(b1_2.c(4284010385L), b1_2.c(4288735423L))});

    /**
     * Entry 5 uses DarkPalette's darkAccent, darkSurface and darkAccentDark as top, mid and
     * bottom; the other five share the local mid value.
     */
    public static final List<Background> accents;

    static {
        b1_2.c(4294440190L);
        b1_2.c(4293715707L);
        // 浅色主题的背景共用同一个中间色
        long mid = b1_2.c(4294901502L);
        accents = CollectionsKt.listOf(new Background[]{new Background(b1_2.c(4294179830L), mid, b1_2.c(4293457390L)), new Background(b1_2.c(4294047998L), mid, b1_2.c(4292997115L)), new Background(b1_2.c(4294440190L), mid, b1_2.c(4293715707L)), new Background(b1_2.c(4294899953L), mid, b1_2.c(4294700768L)), new Background(b1_2.c(4294898679L), mid, b1_2.c(4294698734L)), new Background(DarkPalette.darkAccent, DarkPalette.darkSurface, DarkPalette.darkAccentDark)});
    }

    public static final List<z0_2> lightPalette = CollectionsKt.listOf(new z0_2[]{new z0_2(b1_2.c(4280057558L)), new z0_2(b1_2.c(4293417228L)), new z0_2(b1_2.c(4285548776L)), new z0_2(b1_2.c(4281043518L)), new z0_2(b1_2.c(4290913628L)), new z0_2(b1_2.c(4278940293L))});

    public static final List<z0_2> darkPalette = CollectionsKt.listOf(new z0_2[]{new z0_2(b1_2.c(4285841660L)), new z0_2(b1_2.c(4294945101L)), new z0_2(b1_2.c(4289828860L)), new z0_2(b1_2.c(4285127548L)), new z0_2(b1_2.c(4294411180L)), new z0_2(b1_2.c(4284930536L))});

    public static final long chromeColor = b1_2.c(4280714586L);

    static {
        b1_2.c(4294926205L);
        b1_2.c(4283611016L);
        b1_2.c(4283280375L);
        b1_2.c(4294956091L);
    }

    /**
     * Any index outside the list, negative or too large, yields entry 2, the same index
     * ThemeProvider uses when theme_index is missing; e.g. getAccent(9) and getAccent(-1) both
     * return accentOptions.get(2).
     */
    public static Accent getAccent(int index) {
        List<Accent> list = accentOptions;
        return index >= 0 && index < list.size() ? list.get(index) : list.get(2);
    }

    public static Background getBackground(int index) {
        List<Background> list = accents;
        return index >= 0 && index < list.size() ? list.get(index) : list.get(2);
    }

    /**
     * Hard-coded to 5, the last entry of both lists; an out-of-range index such as 7 counts as
     * light, which agrees with the light entry 2 the getters fall back to.
     */
    public static boolean isDarkTheme(int index) {
        return index == 5;
    }

    public static int getAccentDarkArgb(int index) {
        return b1_2.h(getAccent(index).dark);
    }

    /**
     * Light themes keep the low 24 bits of getAccentDarkArgb(index) and OR in 335544320, whose low
     * 24 bits are zero, so the result differs from the accent dark int only in its top byte.
     */
    public static int getContainerArgb(int index) {
        return isDarkTheme(index) ? b1_2.h(DarkPalette.darkInput) : 335544320 | (getAccentDarkArgb(index) & 16777215);
    }

    public static int getTextArgb(int index) {
        long color;
        if (isDarkTheme(index)) {
            color = DarkPalette.darkTextSecondary;
        } else {
            long dark = getAccent(index).dark;
            long base = darkAccentBase;
            // Weights each of the three values taken via z0_2.h, z0_2.g and z0_2.e at 0.85 from
            // darkAccentBase and 0.15 from the accent dark color; e.g. 0.4 and 0.8 give 0.34 +
            // 0.12 = 0.46, so the result stays near darkAccentBase.
            color = b1_2.d((z0_2.h(base) * 0.85f) + (z0_2.h(dark) * 0.15f), (z0_2.g(base) * 0.85f) + (z0_2.g(dark) * 0.15f), (z0_2.e(base) * 0.85f) + (z0_2.e(dark) * 0.15f), 0.0f, 24);
        }
        return b1_2.h(color);
    }

    public static long pickPaletteColor(int index, boolean dark) {
        List<z0_2> list = dark ? darkPalette : lightPalette;
        int size = list.size();
        // Double modulo wraps any int into range, negatives included; with six entries, index 7
        // gives 1 and index -1 gives (-1 + 6) % 6 = 5.
        return list.get(((index % size) + size) % size).a;
    }

    /**
     * Three colors that ThemeProvider copies into bgTop, bgMid and bgBottom; equality and hashing
     * cover all three.
     */
    public static final class Background {
        public final long top;

        public final long mid;

        public final long bottom;

        public Background(long top, long mid, long bottom) {
            this.top = top;
            this.mid = mid;
            this.bottom = bottom;
        }

        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Background)) {
                return false;
            }
            Background obj = (Background) other;
            return z0_2.c(this.top, obj.top) && 
                   z0_2.c(this.mid, obj.mid) && 
                   z0_2.c(this.bottom, obj.bottom);
        }

        public final int hashCode() {
            return Long.hashCode(this.bottom) + Hashing.a(Long.hashCode(this.top) * 31, 31, this.mid);
        }

        public final java.lang.String toString() {
            return "Bg(top=" + z0_2.i(this.top) + ", mid=" + z0_2.i(this.mid) + ", bottom=" + z0_2.i(this.bottom) + ")";
        }
    }

    /**
     * Main color plus dark variant; ThemeProvider feeds dark into accentDark, the light
     * accentBtnEnd, cardStroke, statTile and chartTrack, and the constructor's accent parameter
     * lands in color.
     */
    public static final class Accent {
        public final long color;

        public final long dark;

        public Accent(long accent, long dark) {
            this.color = accent;
            this.dark = dark;
        }

        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Accent)) {
                return false;
            }
            Accent obj = (Accent) other;
            return z0_2.c(this.color, obj.color) && z0_2.c(this.dark, obj.dark);
        }

        public final int hashCode() {
            return Long.hashCode(this.dark) + (Long.hashCode(this.color) * 31);
        }

        public final java.lang.String toString() {
            return l_2.a("Accent(accent=", z0_2.i(this.color), ", dark=", z0_2.i(this.dark), ")");
        }
    }

    /**
     * Constants read by the dark branches of ThemeProvider, getTextArgb and getContainerArgb, and
     * by the index-5 background in accents.
     */
    public static final class DarkPalette {
        public static final long darkTextPrimary = b1_2.c(4294113268L);

        public static final long darkTextSecondary = b1_2.c(4289115052L);

        public static final long darkAccent = b1_2.c(4279244563L);

        public static final long darkAccentDark = b1_2.c(4278717707L);

        public static final long darkSurface = b1_2.c(4279311126L);

        public static final long darkGlass = b1_2.c(3675923999L);

        public static final long darkCardStroke = b1_2.c(4028575013L);

        public static final long darkIconTint = b1_2.c(3759283223L);

        public static final long darkHairline = b1_2.c(3339523601L);

        public static final long darkChrome = b1_2.c(2483027968L);

        public static final long darkScrim = b1_2.b(452984831);

        public static final long darkInput = b1_2.b(352321535);

        public static final long darkStatTile = b1_2.c(4278916112L);
    }
}
