package theme;

import a1.a_2;

import c0.k_2;

import jg.o_2;

import s0.m_2;

import vf.s_2;

public final class ThemeRetryLambda implements o_2 {
    public final a_2 content;

    /**
     * The int argument is not stored. Every retry uses k_2.c(49) regardless of the original flags.
     */
    public ThemeRetryLambda(a_2 content, int i) {
        this.content = content;
    }

    @Override
    public final java.lang.Object j(java.lang.Object p1, java.lang.Object p2) {
        // 重组时使用固定的变更标志
        ThemeProvider.ProvideTheme(this.content, (m_2) p1, k_2.c(49));
        return s_2.a;
    }
}
