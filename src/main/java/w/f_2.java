package w;

/** R8 outline: toString of one field. */
public final class f_2 {
    private f_2() {
    }

    public static String a(String head, Object value, String tail) {
        return head + value + tail;
    }
}
