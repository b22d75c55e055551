package text;

/** R8 outline of a data class toString: four appends in order (value, label, value, label). */
public final class LabeledStringAppender {
    private LabeledStringAppender() {
    }

    public static void append(StringBuilder sb, Object first, String label1, Object second, String label2) {
        sb.append(first);
        sb.append(label1);
        sb.append(second);
        sb.append(label2);
    }
}
