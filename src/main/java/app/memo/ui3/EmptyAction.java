/*
 * An action whose b() does nothing and returns vf.s_2.a.
 */
package app.memo.ui3;

public final class EmptyAction implements jg.a_2 {
    public final Object b() {
        return vf.s_2.a;
    }
}
