/*
 * Replays Components.TopBar with the captured value, jg.a_2 onValueChange, modifier, jg.o_2
 * visualTransformation and placeholder; j casts its first argument to the composer, requires an
 * Integer second argument, and returns vf.s_2.a.
 */
package app.dialog;

public final class TextFieldLambda implements jg.o_2 {
    public final String value;
    public final jg.a_2 onValueChange;
    public final e1.h_2 modifier;
    public final jg.o_2 visualTransformation;
    public final String placeholder;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldLambda(String value, jg.a_2 onValueChange, e1.h_2 modifier, jg.o_2 visualTransformation, String placeholder, int changedFlags, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.visualTransformation = visualTransformation;
        this.placeholder = placeholder;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        s0.m_2 composer = (s0.m_2) p0;
        ((Integer) p1).getClass();
        // Sets bit 0 of the stored changed flags before c0.k_2.c, so 2 becomes 3; defaultFlags are
        // passed as stored.
        int c = c0.k_2.c(this.changedFlags | 1);
        Components.TopBar(this.value, this.onValueChange, this.modifier, this.visualTransformation, this.placeholder, composer, c, this.defaultFlags);
        return vf.s_2.a;
    }
}
