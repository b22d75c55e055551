package themepreview;

import jg.o_2;

import s0.m_2;

import theme.ThemeProvider;

import vf.s_2;

/**
 * 主题预览内容 Lambda —— 将预览内容包裹在主题提供者中。
 */
public final class ThemedPreviewLambda implements o_2 {
    @Override
    public final java.lang.Object j(java.lang.Object p1, java.lang.Object p2) {
        m_2 composer = (m_2) p1;
        if ((((Integer) p2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            // Wraps plainContent in ProvideTheme so colorsLocal has a value for everything inside;
            // 48 is the flag argument ProvideTheme receives.
            ThemeProvider.ProvideTheme(PreviewContents.plainContent, composer, 48);
        }
        return s_2.a;
    }
}
