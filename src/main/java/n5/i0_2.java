package n5;

/** R8 outline: appends two labelled fields to a toString builder. */
public final class i0_2 {
    private i0_2() {
    }

    public static void a(StringBuilder builder, Object first, String label, Object second, String tail) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(tail);
    }
}
