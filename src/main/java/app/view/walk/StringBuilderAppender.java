package app.view.walk;

/** R8 outline of a data class toString: four appends in order (value, label, value, label). */
public final class StringBuilderAppender {
    private StringBuilderAppender() {
    }

    public static void append(StringBuilder sb, Object first, String label1, Object second, String label2) {
        sb.append(first);
        sb.append(label1);
        sb.append(second);
        sb.append(label2);
    }

    public static void appendFields(StringBuilder sb, Object first, String label1, Object second, String label2) {
        append(sb, first, label1, second, label2);
    }
}
