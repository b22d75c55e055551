package theme;

import a1.a_2;

import jg.o_2;

import o0.k0_2;

import s0.m_2;

import vf.s_2;

public final class ThemeColorsLambda implements o_2 {
    public final o0.o_2 colorScheme;
    public final a_2 content;

    public ThemeColorsLambda(o0.o_2 colorScheme, a_2 content) {
        this.colorScheme = colorScheme;
        this.content = content;
    }

    @Override
    public final java.lang.Object j(java.lang.Object p1, java.lang.Object p2) {
        m_2 composer = (m_2) p1;
        // This is the same skip test as elsewhere, written negated, so content is emitted in the
        // first branch.
        if (!((((Integer) p2).intValue() & 3) == 2 && composer.u())) {
            k0_2.a(this.colorScheme, null, null, this.content, composer, 0);
        } else {
            composer.w();
        }
        return s_2.a;
    }
}
