package b4;

/** R8 outline: a StringBuilder started with "a" + int + "b" + int + "c". */
public final class IntAppender {
    public static StringBuilder start(String a, int x, String b, int y, String c) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(x);
        builder.append(b);
        builder.append(y);
        builder.append(c);
        return builder;
    }
}
