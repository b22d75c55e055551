package format;

/** R8 outline: four appends of a data class toString (label, value, label, value). */
public final class LabeledStringAppender {
    private LabeledStringAppender() {
    }

    public static void append(StringBuilder sb, String label1, Object value1, String label2, Object value2) {
        sb.append(label1);
        sb.append(value1);
        sb.append(label2);
        sb.append(value2);
    }
}
