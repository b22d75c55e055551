/*
 * Root composable of the preview: unless the changed flags and composer allow skipping, it calls
 * ThemeProvider.ProvideTheme with PreviewContents.plainContent as content.
 */
package themepreview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ThemeProvider;


/**
 * 主题预览内容 Lambda —— 将预览内容包裹在主题提供者中。
 */
public final class ThemedPreviewLambda implements Function2 {
    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        Composer composer = (Composer) p1;
        if ((((Integer) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes a constant flags value instead of forwarding p2.
            ThemeProvider.ProvideTheme(PreviewContents.plainContent, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
