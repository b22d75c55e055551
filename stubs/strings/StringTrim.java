package strings;

import kotlin.text.StringsKt;

/** R8-renamed kotlin.text helper: trim(CharSequence). */
public final class StringTrim {
    private StringTrim() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
