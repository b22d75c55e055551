/*
 * Static catalogue of six selectable themes and a derived display order; purpleFirstIndices is
 * computed once at class load from the indices of options, so both lists are fixed for the
 * process.
 */
package theme;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;


/**
 * 位置：主题管理。
 *
 * 提供主题选项列表及其排序逻辑。
 * 其中 purpleFirstIndices 将"浅紫"排在首位。
 */
public final class ThemeOptions {

    public static final List<ThemeOption> options = CollectionsKt.listOf(new ThemeOption[]{new ThemeOption("green", "浅绿", -12338817), new ThemeOption("blue", "浅蓝", -11686921), new ThemeOption("purple", "浅紫", -5138436), new ThemeOption("orange", "浅橙", -22195), new ThemeOption("pink", "浅粉", -556116), new ThemeOption("dark", "深色", -10956911)});

    /** 以浅紫为起点的主题索引排列顺序（浅紫 > 浅绿 > 浅蓝 > ...）。 */
    public static final List<Integer> purpleFirstIndices = CollectionsKt.sortedWith(CollectionsKt.getIndices(options), new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            // Each index compares as itself except the one whose key is "purple", which compares
            // as -1; with purple at position 2 the stable sort yields [2, 0, 1, 3, 4, 5].
            int first = ((Number) obj).intValue();
            Integer firstOrder = Intrinsics.areEqual(options.get(first).key, "purple") ? -1 : first;
            int second = ((Number) obj2).intValue();
            return ComparisonsKt.compareValues(firstOrder, !Intrinsics.areEqual(options.get(second).key, "purple") ? second : -1);
        }
    });
}
