/*
 * Default factory for ThemeProvider.colorsLocal, so reading theme colors without a ProvideTheme
 * ancestor throws IllegalStateException.
 */
package theme;

/**
 * 默认占位颜色 Provider。用法错误（未被 ProvideTheme 包裹）时抛出。
 */
public final class MissingColorsProvider implements kotlin.jvm.functions.Function0 {

    @Override
    public final java.lang.Object invoke() {
        throw new IllegalStateException("MxColors 未提供，请用 MxTheme { } 包裹");
    }

}
