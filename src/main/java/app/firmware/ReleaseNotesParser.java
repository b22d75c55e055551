/*
 * Splits release notes into display lines: each line is trimmed, loses one leading bullet or list
 * number, and is dropped if nothing remains; null notes give an empty list.
 */
package app.firmware;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReleaseNotesParser {
    /** Matches a leading bullet or list number, e.g. "•", "-", "1." or "2)". */
    public static final kotlin.text.Regex bulletRegex = new kotlin.text.Regex("^([•·\\-*]|\\d{1,2}\\s*[.)、])\\s*");

    public static ArrayList parseReleaseNotes(String notes) {
        if (notes == null) {
            notes = "";
        }
        // A literal backslash-n pair is turned into a real line break first, so escaped notes
        // still split.
        String normalized = notes.replace("\\n", "\n");
        char[] separators = {'\n'};
        Iterable splitLines = kotlin.text.StringsKt.split(normalized, separators, false, 0);
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(splitLines, 10));
        for (String line : (Iterable<String>) splitLines) {
            String string = kotlin.text.StringsKt.trim((CharSequence) line).toString();
            kotlin.text.Regex regex = bulletRegex;
            Intrinsics.checkNotNullParameter(string, "input");
            // Because the pattern is anchored at the start, only one marker goes: "- 1. Fix"
            // becomes "1. Fix", and "123. Fix" stays whole since at most two digits match.
            String stripped = regex.toPattern().matcher(string).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(stripped, "replaceAll(...)");
            arrayList.add(kotlin.text.StringsKt.trim((CharSequence) stripped).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }
}
