package n5;

/** R8 outline: starts a toString builder with two labelled fields. */
public final class h0_2 {
    private h0_2() {
    }

    public static StringBuilder a(String head, Object first, String label, Object second, String tail) {
        StringBuilder builder = new StringBuilder(head);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(tail);
        return builder;
    }
}
