package j0;

/** R8 outline: prefix + int + suffix. */
public final class m_2 {
    private m_2() {
    }

    public static String b(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }
}
