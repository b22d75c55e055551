package strings;

/** R8 outline: the end of a data class toString (value, closing text). */
public final class StringBuilderTail {
    private StringBuilderTail() {
    }

    public static String finish(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
