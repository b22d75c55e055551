package textend;

/** R8 outline: the end of a data class toString (int value, closing text). */
public final class StringFinisher {
    private StringFinisher() {
    }

    public static String finish(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
