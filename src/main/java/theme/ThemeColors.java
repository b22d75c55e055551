/*
 * Immutable bundle of seventeen long color values plus the isDark flag, built by
 * ThemeProvider.ProvideTheme and published on its colorsLocal so composables read one set through
 * ThemeCompositionUtils.currentColors. Colors are compared, hashed and printed through z0_2 and
 * Hashing helpers rather than as raw longs. equals and hashCode both cover all eighteen fields.
 */
package theme;

import l1.z0_2;

import s.Hashing;

/**
 * 主题颜色集合：统一承载当前主题在各个 UI 场景下使用的颜色语义值。
 *
 * `isDark` 表示当前是否为深色主题。
 */
public final class ThemeColors {
    public final long accent;

    public final long accentDark;

    public final long accentBtnEnd;

    public final long text;

    public final long textMuted;

    public final long glass;

    public final long cardStroke;

    public final long cardHairline;

    public final long bgTop;

    public final long bgMid;

    public final long bgBottom;

    public final long chrome;

    public final long input;

    public final long scrim;

    public final long statTile;

    public final long chartTrack;

    public final long surfaceRaised;

    public final boolean isDark;

    /**
     * Every color parameter is a long, so arguments match purely by position; ThemeProvider passes
     * values whose names differ from the slots (the chrome slot gets an icon tint when dark), and
     * a reordering still compiles.
     */
    public ThemeColors(long accent, long accentDark, long accentBtnEnd, long text,
            long textMuted,
            long glass, long cardStroke,
            long cardHairline, long bgTop, long bgMid, long bgBottom, long chrome,
            long input, long scrim, long statTile, long chartTrack, long surfaceRaised,
            boolean isDark) {
        this.accent = accent;
        this.accentDark = accentDark;
        this.accentBtnEnd = accentBtnEnd;
        this.text = text;
        this.textMuted = textMuted;
        this.glass = glass;
        this.cardStroke = cardStroke;
        this.cardHairline = cardHairline;
        this.bgTop = bgTop;
        this.bgMid = bgMid;
        this.bgBottom = bgBottom;
        this.chrome = chrome;
        this.input = input;
        this.scrim = scrim;
        this.statTile = statTile;
        this.chartTrack = chartTrack;
        this.surfaceRaised = surfaceRaised;
        this.isDark = isDark;
    }

    /**
     * Colors are compared pairwise with z0_2.c and the flag with ==; the chain stops at the first
     * mismatch.
     */
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeColors)) {
            return false;
        }
        ThemeColors obj = (ThemeColors) other;
        return z0_2.c(this.accent, obj.accent) && 
               z0_2.c(this.accentDark, obj.accentDark) && 
               z0_2.c(this.accentBtnEnd, obj.accentBtnEnd) && 
               z0_2.c(this.text, obj.text) && 
               z0_2.c(this.textMuted, obj.textMuted) && 
               z0_2.c(this.glass, obj.glass) && 
               z0_2.c(this.cardStroke, obj.cardStroke) && 
               z0_2.c(this.cardHairline, obj.cardHairline) && 
               z0_2.c(this.bgTop, obj.bgTop) && 
               z0_2.c(this.bgMid, obj.bgMid) && 
               z0_2.c(this.bgBottom, obj.bgBottom) && 
               z0_2.c(this.chrome, obj.chrome) && 
               z0_2.c(this.input, obj.input) && 
               z0_2.c(this.scrim, obj.scrim) && 
               z0_2.c(this.statTile, obj.statTile) && 
               z0_2.c(this.chartTrack, obj.chartTrack) && 
               z0_2.c(this.surfaceRaised, obj.surfaceRaised) && 
               this.isDark == obj.isDark;
    }

    /**
     * Folds the fields in declaration order: accent's hash times 31 seeds the chain, each further
     * color passes through Hashing.a with multiplier 31, and isDark's hash is added last.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isDark) + Hashing.a(Hashing.a(Hashing.a(Hashing.a(Hashing.a(Hashing.a(Hashing.a(Hashing.a(Hashing.a(Hashing.a(Hashing.a(Hashing.a(Hashing.a(Hashing.a(Hashing.a(Hashing.a(Long.hashCode(this.accent) * 31, 31, this.accentDark), 31, this.accentBtnEnd), 31, this.text), 31, this.textMuted), 31, this.glass), 31, this.cardStroke), 31, this.cardHairline), 31, this.bgTop), 31, this.bgMid), 31, this.bgBottom), 31, this.chrome), 31, this.input), 31, this.scrim), 31, this.statTile), 31, this.chartTrack), 31, this.surfaceRaised);
    }

    /**
     * Labels the output MxColors, the same name the MissingColorsProvider error message uses, and
     * formats each color with z0_2.i.
     */
    public final java.lang.String toString() {
        return "MxColors(accent=" + z0_2.i(this.accent) + ", accentDark=" + z0_2.i(this.accentDark) + ", accentBtnEnd=" + z0_2.i(this.accentBtnEnd) + ", text=" + z0_2.i(this.text) + ", textMuted=" + z0_2.i(this.textMuted) + ", glass=" + z0_2.i(this.glass) + ", cardStroke=" + z0_2.i(this.cardStroke) + ", cardHairline=" + z0_2.i(this.cardHairline) + ", bgTop=" + z0_2.i(this.bgTop) + ", bgMid=" + z0_2.i(this.bgMid) + ", bgBottom=" + z0_2.i(this.bgBottom) + ", chrome=" + z0_2.i(this.chrome) + ", input=" + z0_2.i(this.input) + ", scrim=" + z0_2.i(this.scrim) + ", statTile=" + z0_2.i(this.statTile) + ", chartTrack=" + z0_2.i(this.chartTrack) + ", surfaceRaised=" + z0_2.i(this.surfaceRaised) + ", isDark=" + this.isDark + ")";
    }
}
