/*
 * Creates the two preview lambdas once at class load; themedContent runs ThemedPreviewLambda,
 * which passes plainContent (PreviewContentLambda, the sleep screen) to
 * ThemeProvider.ProvideTheme.
 */
package themepreview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * 主题预览内容。两个 Lambda 常量在类初始化时创建。
 */
public final class PreviewContents {

    /** 预览内容的可组合 Lambda。 */
    public static final ComposableLambdaImpl plainContent;

    /** 主题预览内容的可组合 Lambda —— 将预览内容包裹在主题提供者中。 */
    public static final ComposableLambdaImpl themedContent;

    static {
        plainContent = new ComposableLambdaImpl(-2127516382, false, new PreviewContentLambda());
        themedContent = new ComposableLambdaImpl(833732688, false, new ThemedPreviewLambda());
    }
}
