package textformat;

/** R8 outline: the head of a data class toString (head, text, label, int, label). */
public final class IntToStringFormatter {
    private IntToStringFormatter() {
    }

    public static StringBuilder format(int value, String head, String text, String label1, String label2) {
        StringBuilder sb = new StringBuilder(head);
        sb.append(text);
        sb.append(label1);
        sb.append(value);
        sb.append(label2);
        return sb;
    }
}
