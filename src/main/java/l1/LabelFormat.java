package l1;

/** R8 outline: appends x, label a, y, label b to the builder. */
public final class LabelFormat {
    public static void appendPair(int x, int y, String a, String b, StringBuilder builder) {
        builder.append(x);
        builder.append(a);
        builder.append(y);
        builder.append(b);
    }
}
