package app.memo.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Text helpers for the share card; measuring goes through
 * MemoCardRenderer's line counter.
 */
public final class TextTruncation {

    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /**
     * Longest prefix of [text] that fits in [maxLines] lines of 40px text over
     * 936px, with "…" appended, found by binary search over the prefix length.
     * Returns [text] itself when it already fits, and "" when nothing fits or
     * [maxLines] is not positive.
     */
    public static String truncateToWidth(String text, int maxLines) {
        String text2 = text;
        Intrinsics.checkNotNullParameter(text2, "text");
        if (maxLines > 0) {
            TextLineCounter measurer = MemoCardRenderer.measurer;
            // Text that already fits is returned unchanged, without an ellipsis.
            if (((Number) measurer.invoke(text2, 40.0f, 936.0f)).intValue() <= maxLines) {
                return text2;
            }
            int low = 0;
            int high = text2.length();
            while (low < high) {
                // Rounding mid up lets low always advance. With low = 4 and high = 5, mid is 5,
                // not 4, so the loop cannot repeat forever.
                int mid = (low + high + 1) / 2;
                // The ellipsis is measured with the prefix, so it also has to fit in maxLines.
                String probe = StringsKt.take(text2, mid) + "…";
                if (((Number) measurer.invoke(probe, 40.0f, 936.0f)).intValue() <= maxLines) {
                    low = mid;
                } else {
                    high = mid - 1;
                }
            }
            // low = 0 means even one character plus "…" does not fit, so "" is returned.
            if (low > 0) {
                return StringsKt.take(text2, low) + "…";
            }
        }
        return "";
    }
}
