package concat;

/** R8 outline: string concatenation of two parts. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String head, String tail) {
        return head + tail;
    }
}
