package textappend;

/** R8 outline of a data class toString: label, long value, label. */
public final class LongAppender {
    private LongAppender() {
    }

    public static void append(StringBuilder sb, String label1, long value, String label2) {
        sb.append(label1);
        sb.append(value);
        sb.append(label2);
    }
}
