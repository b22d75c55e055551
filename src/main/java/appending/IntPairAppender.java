package appending;

/** R8 outline of a data class toString: first, label1, second, label2. */
public final class IntPairAppender {
    private IntPairAppender() {
    }

    public static void append(int first, int second, String label1, String label2, StringBuilder sb) {
        sb.append(first);
        sb.append(label1);
        sb.append(second);
        sb.append(label2);
    }
}
