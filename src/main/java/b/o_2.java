package b;

/** R8 outline: appends the last field and the closing text, and returns the built string. */
public final class o_2 {
    private o_2() {
    }

    public static String b(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
