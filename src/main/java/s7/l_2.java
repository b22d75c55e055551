package s7;

/** R8 outline: toString of two labelled fields. */
public final class l_2 {
    private l_2() {
    }

    public static String a(String head, Object first, String label, Object second, String tail) {
        return head + first + label + second + tail;
    }
}
