// Stand-in shim for kotlin.text.StringsKt under its cleanup name text.StringSearch (libmap):
// only the members the app calls, each handing straight on to the real StringsKt.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    /** split(delimiters) with Kotlin's defaults (ignoreCase false, no limit). */
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
