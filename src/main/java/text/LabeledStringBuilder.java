package text;

/** R8 outline: the head of a data class toString (label, value, label, value, label). */
public final class LabeledStringBuilder {
    private LabeledStringBuilder() {
    }

    public static StringBuilder create(String label1, Object value1, String label2, Object value2, String label3) {
        StringBuilder sb = new StringBuilder(label1);
        sb.append(value1);
        sb.append(label2);
        sb.append(value2);
        sb.append(label3);
        return sb;
    }
}
