/*
 * Compose content callback that keeps a key, text, click callback and text color, and on invoke
 * passes them with the Composer and c0.k_2.c(1) to MemoSheetComponents.LabeledText, returning
 * Unit; the second argument is ignored.
 */
package app.ui3;

public final class TextActionContent implements jg.Function2 {
    public final String $key;
    public final String $text;
    public final jg.Function0 $onClick;
    public final int $textColor;

    public TextActionContent(String key, String text, jg.Function0 onClick, int flags, int textColor) {
        this.$key = key;
        this.$text = text;
        this.$onClick = onClick;
        this.$textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.Composer composer = (s0.Composer) obj;
        int changedFlags = c0.k_2.c(1);
        MemoSheetComponents.LabeledText(this.$key, this.$text, this.$onClick, composer, changedFlags, this.$textColor);
        return vf.Unit.INSTANCE;
    }
}
