/*
 * Maps numeric sleep-stage codes to a label resource, a category id and a colour, and exposes the
 * five categories with their colours. The static initializer builds its tables in order:
 * categoryColors first, because the per-code colour loop reads it, then stageLabels, then colours
 * for the codes in each category group, then categoryGroups. For each code, the loop turns the
 * category colour into HSL, shifts its lightness by the code's place in its group, and converts
 * the result back to RGB. getStageInfo combines these tables for one code.
 */
package app.activity;

import android.graphics.Color;

import app.cache.activity.MxStrings;
import com.oblanex.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * [中文] final class SleepStageCatalog：睡眠细阶段代码的名称、分类与颜色表；
 *        每个细阶段的颜色由其分类色按组内位置调整亮度得到。
 */
public final class SleepStageCatalog {

    // ── 阶段代码 → (名称资源, 分类) ──

    public static final Object stageLabels;

    /**
     * Holds seven entries, each a list of stage codes with one string resource. Codes 0 and 6
     * share the awake-category label, every other entry holds a single code, and codes such as 8
     * or 17 appear in no entry.
     */
    public static final List<kotlin.Pair<List<Integer>, Integer>> categoryGroups;

    // ── 分类颜色板（暖橙 → 浅绿 → 青绿 → 蓝 → 蓝紫）──

    public static final Object categoryColors;

    // ── 细阶段颜色（一个代码一个颜色）──
    public static final Map<Integer, Integer> minuteColors;

    /** 五个分类的 (id, 名称, 颜色)，按固定顺序。*/
    public static List<kotlin.Triple<String, String, Integer>> getCategories() {
        // Builds a new list on each call and resolves the labels through MxStrings every time. The
        // colours are parsed from the same hex strings as categoryColors in the static block, so
        // the two stay equal only while both are edited together.
        return kotlin.collections.CollectionsKt.listOf(new kotlin.Triple[]{
                new kotlin.Triple<>("awake", MxStrings.getString2(R.string.main_sleep_cat_awake), Color.parseColor("#FFB347")),
                new kotlin.Triple<>("disturb", MxStrings.getString2(R.string.main_sleep_cat_disturb), Color.parseColor("#B9D97F")),
                new kotlin.Triple<>("light", MxStrings.getString2(R.string.main_sleep_cat_light), Color.parseColor("#3CAAA5")),
                new kotlin.Triple<>("rest", MxStrings.getString2(R.string.main_sleep_cat_rest), Color.parseColor("#3478E5")),
                new kotlin.Triple<>("deep", MxStrings.getString2(R.string.main_sleep_cat_deep), Color.parseColor("#3437D9"))});
    }

    /**
     * Returns null for any code absent from stageLabels, such as 9 through 14 or 21. Otherwise the
     * label resource is resolved to text and the category is passed on as it is. The colour comes
     * from minuteColors when that map has the code; otherwise it comes from categoryColors through
     * getValue, which throws if the category has no colour.
     */
    public static SleepStageInfo getStageInfo(int n) {
        kotlin.Pair pair = (kotlin.Pair) ((Map) stageLabels).get(n);
        if (pair == null) {
            return null;
        }
        int intValue = ((Integer) pair.getFirst()).intValue();
        String str = (String) pair.getSecond();
        return new SleepStageInfo(MxStrings.getString2(intValue), str, minuteColors.get(n) != null ? minuteColors.get(n).intValue() : ((Integer) MapsKt.getValue((Map) categoryColors, str)).intValue());
    }

    /** 一个细阶段 → 显示名 / 分类 / 颜色。*/
    public static final class SleepStageInfo {
        public final String label;

        public final String category;

        public final int color;

        public SleepStageInfo(String label, String category, int color) {
            // Only category is null-checked; equals compares label with areEqual, which accepts
            // null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
            this.label = label;
            this.category = category;
            this.color = color;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SleepStageInfo)) return false;
            SleepStageInfo that = (SleepStageInfo) o;
            return kotlin.jvm.internal.Intrinsics.areEqual(label, that.label) && kotlin.jvm.internal.Intrinsics.areEqual(category, that.category) && color == that.color;
        }

        @Override
        public int hashCode() {
            int result = label.hashCode();
            result = 31 * result + category.hashCode();
            result = 31 * result + color;
            return result;
        }

        @Override
        public String toString() {
            // The printed prefix is Meta, not the class name, so log searches need that word.
            return "Meta(label=" + label + ", category=" + category + ", color=" + color + ')';
        }
    }

    static {
        // categoryColors is filled first because the colour loop below reads it through getValue,
        // which throws on a missing key.
        kotlin.Pair<String, Integer>[] listOf = new kotlin.Pair[5];
        listOf[0] = new kotlin.Pair("awake", Color.parseColor("#FFB347"));
        listOf[1] = new kotlin.Pair("disturb", Color.parseColor("#B9D97F"));
        listOf[2] = new kotlin.Pair("light", Color.parseColor("#3CAAA5"));
        listOf[3] = new kotlin.Pair("rest", Color.parseColor("#3478E5"));
        listOf[4] = new kotlin.Pair("deep", Color.parseColor("#3437D9"));
        categoryColors = MapsKt.mapOf(listOf);
        // Lists fifteen codes, each with a label resource and a category that must be a key of
        // categoryColors for getStageInfo's fallback; codes 9 to 14 are not listed.
        kotlin.Pair<Integer, kotlin.Pair<Integer, String>>[] listOf2 = new kotlin.Pair[15];
        listOf2[0] = new kotlin.Pair(0, new kotlin.Pair(R.string.main_sleep_stage_awake, "awake"));
        listOf2[1] = new kotlin.Pair(6, new kotlin.Pair(R.string.main_sleep_stage_morning_wake, "awake"));
        listOf2[2] = new kotlin.Pair(5, new kotlin.Pair(R.string.main_sleep_stage_night_rise, "awake"));
        listOf2[3] = new kotlin.Pair(1, new kotlin.Pair(R.string.main_sleep_stage_brief_awake, "disturb"));
        listOf2[4] = new kotlin.Pair(2, new kotlin.Pair(R.string.main_sleep_stage_drowsy, "disturb"));
        listOf2[5] = new kotlin.Pair(3, new kotlin.Pair(R.string.main_sleep_stage_sudden_stir, "disturb"));
        listOf2[6] = new kotlin.Pair(4, new kotlin.Pair(R.string.main_sleep_stage_roll_over, "disturb"));
        listOf2[7] = new kotlin.Pair(7, new kotlin.Pair(R.string.main_sleep_stage_restless, "light"));
        listOf2[8] = new kotlin.Pair(18, new kotlin.Pair(R.string.main_sleep_stage_active_mind, "light"));
        listOf2[9] = new kotlin.Pair(19, new kotlin.Pair(R.string.main_sleep_stage_doze, "light"));
        listOf2[10] = new kotlin.Pair(20, new kotlin.Pair(R.string.main_sleep_stage_nap, "light"));
        listOf2[11] = new kotlin.Pair(8, new kotlin.Pair(R.string.main_sleep_stage_calm, "rest"));
        listOf2[12] = new kotlin.Pair(15, new kotlin.Pair(R.string.main_sleep_stage_relaxed, "rest"));
        listOf2[13] = new kotlin.Pair(16, new kotlin.Pair(R.string.main_sleep_stage_deep_rest, "rest"));
        listOf2[14] = new kotlin.Pair(17, new kotlin.Pair(R.string.main_sleep_stage_full_recovery, "deep"));
        stageLabels = MapsKt.mapOf(listOf2);
        // 分类 → 所含细阶段代码（组内顺序决定亮度偏移）
        kotlin.Pair<String, List<Integer>>[] listOf3 = new kotlin.Pair[5];
        listOf3[0] = new kotlin.Pair("awake", kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 6, 5}));
        listOf3[1] = new kotlin.Pair("disturb", kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 2, 3, 4}));
        listOf3[2] = new kotlin.Pair("light", kotlin.collections.CollectionsKt.listOf(new Integer[]{7, 18, 19, 20}));
        listOf3[3] = new kotlin.Pair("rest", kotlin.collections.CollectionsKt.listOf(new Integer[]{8, 15, 16}));
        listOf3[4] = new kotlin.Pair("deep", kotlin.collections.CollectionsKt.listOf(17));
        Iterable iterable = kotlin.collections.CollectionsKt.listOf(listOf3);
        ArrayList arrayList = new ArrayList<>();
        for (kotlin.Pair pair : (Iterable<kotlin.Pair>) iterable) {
            String str = (String) pair.getFirst();
            List list = (List) pair.getSecond();
            // The category colour is read once per group, and every code in the group starts from
            // it.
            int intValue = ((Number) MapsKt.getValue((Map) categoryColors, str)).intValue();
            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            int i11 = 0;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                int next = i11 + 1;
                // The index goes negative only on int overflow, which throws instead of producing
                // a bad position.
                if (i11 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Integer stage = ((Number) obj).intValue();
                // position runs from 0 to 1 across the group; for disturb's four codes it is 0,
                // 1/3, 2/3 and 1. A single-code group such as deep gets 0.5, which leaves its
                // lightness unshifted.
                float position = list.size() == 1 ? 0.5F : (float) i11 / (list.size() - 1);
                // 分类色 → HSL
                float[] hsl = new float[3];
                int red = Color.red(intValue);
                int green = Color.green(intValue);
                int blue = Color.blue(intValue);
                // Channels are normalised to 0..1 before their max, min and difference are taken,
                // and these three drive hue, saturation and lightness.
                float rNorm = red / 255.0F;
                float gNorm = green / 255.0F;
                float bNorm = blue / 255.0F;
                float max = Math.max(rNorm, Math.max(gNorm, bNorm));
                float min = Math.min(rNorm, Math.min(gNorm, bNorm));
                float delta = max - min;
                float lum = (max + min) / 2.0F;
                float clampedLum = 0.0F;
                float hueSector;
                float sat;
                // Equal channels mean a grey, so hue and saturation are zero, which also avoids
                // dividing by a zero delta.
                if (max == min) {
                    hueSector = 0.0F;
                    sat = 0.0F;
                } else {
                    // Hue is counted in sixths of the circle and chosen by the largest channel.
                    // Java's % keeps the sign, so the red branch can yield a negative sector.
                    hueSector = max == rNorm ? (gNorm - bNorm) / delta % 6.0F : max == gNorm ? (bNorm - rNorm) / delta + 2.0F : (rNorm - gNorm) / delta + 4.0F;
                    // The denominator 1-|2L-1| is zero only at a lightness of 0 or 1, which needs
                    // max equal to min, a case already handled above.
                    sat = delta / (1.0F - Math.abs(lum * 2.0F - 1.0F));
                }
                // Degrees are wrapped into 0..360, so a sector of -0.5 gives -30 degrees, which
                // becomes 330.
                float hueDegrees = hueSector * 60.0F % 360.0F;
                if (hueDegrees < 0.0F) {
                    hueDegrees += 360.0F;
                }
                hsl[0] = hueDegrees < 0.0F ? 0.0F : Math.min(hueDegrees, 360.0F);
                hsl[1] = sat < 0.0F ? 0.0F : Math.min(sat, 1.0F);
                if (!(lum < 0.0F)) {
                    clampedLum = Math.min(lum, 1.0F);
                }
                hsl[2] = clampedLum;
                // 组内越靠前越亮，越靠后越暗
                float adjustedLum = kotlin.ranges.RangesKt.coerceIn(clampedLum + 0.12F - 0.24F * position, 0.06F, 0.94F);
                hsl[2] = adjustedLum;
                // HSL → RGB
                float hue = hsl[0];
                float saturation = hsl[1];
                // Performs the HSL back-conversion: chroma comes from lightness and saturation,
                // base is added to every channel, and second is the middle component for the hue's
                // sector.
                float chroma = (1.0F - Math.abs(adjustedLum * 2.0F - 1.0F)) * saturation;
                float base = adjustedLum - 0.5F * chroma;
                float second = (1.0F - Math.abs(hue / 60.0F % 2.0F - 1.0F)) * chroma;
                int blueOut;
                int redOut;
                int greenOut;
                // The cast binds to hue before the division, so this switches on the integer
                // sector 0..6. Sector 6 occurs only when hue is exactly 360 and is treated like 5,
                // and the default branch yields black.
                switch ((int) hue / 60) {
                    case 0:
                        redOut = Math.round((chroma + base) * 255.0F);
                        greenOut = Math.round((second + base) * 255.0F);
                        blueOut = Math.round(base * 255.0F);
                        break;
                    case 1:
                        redOut = Math.round((second + base) * 255.0F);
                        greenOut = Math.round((chroma + base) * 255.0F);
                        blueOut = Math.round(base * 255.0F);
                        break;
                    case 2:
                        redOut = Math.round(base * 255.0F);
                        greenOut = Math.round((chroma + base) * 255.0F);
                        blueOut = Math.round((second + base) * 255.0F);
                        break;
                    case 3:
                        redOut = Math.round(base * 255.0F);
                        greenOut = Math.round((second + base) * 255.0F);
                        blueOut = Math.round((chroma + base) * 255.0F);
                        break;
                    case 4:
                        redOut = Math.round((second + base) * 255.0F);
                        greenOut = Math.round(base * 255.0F);
                        blueOut = Math.round((chroma + base) * 255.0F);
                        break;
                    case 5:
                    case 6:
                        redOut = Math.round((chroma + base) * 255.0F);
                        greenOut = Math.round(base * 255.0F);
                        blueOut = Math.round((second + base) * 255.0F);
                        break;
                    default:
                        blueOut = 0;
                        redOut = 0;
                        greenOut = 0;
                        break;
                }
                // Each channel is clamped into 0..255 before Color.rgb packs it, and the code is
                // paired with its colour in this group's list.
                Integer color = Color.rgb(Math.max(0, Math.min(redOut, 255)), Math.max(0, Math.min(greenOut, 255)), Math.max(0, Math.min(blueOut, 255)));
                arrayList2.add(new kotlin.Pair(stage, color));
                i11 = next;
            }
            CollectionsKt.addAll(arrayList2, arrayList);
        }
        minuteColors = MapsKt.toMap(arrayList);
        kotlin.Pair<List<Integer>, Integer>[] listOf4 = new kotlin.Pair[7];
        listOf4[0] = new kotlin.Pair(kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 6}), R.string.main_sleep_cat_awake);
        listOf4[1] = new kotlin.Pair(kotlin.collections.CollectionsKt.listOf(5), R.string.main_sleep_stage_night_rise);
        listOf4[2] = new kotlin.Pair(kotlin.collections.CollectionsKt.listOf(3), R.string.main_sleep_stage_sudden_stir);
        listOf4[3] = new kotlin.Pair(kotlin.collections.CollectionsKt.listOf(1), R.string.main_sleep_stage_brief_awake);
        listOf4[4] = new kotlin.Pair(kotlin.collections.CollectionsKt.listOf(2), R.string.main_sleep_stage_drowsy);
        listOf4[5] = new kotlin.Pair(kotlin.collections.CollectionsKt.listOf(7), R.string.main_sleep_stage_restless);
        listOf4[6] = new kotlin.Pair(kotlin.collections.CollectionsKt.listOf(4), R.string.main_sleep_stage_roll_over);
        categoryGroups = kotlin.collections.CollectionsKt.listOf(listOf4);
    }
}
