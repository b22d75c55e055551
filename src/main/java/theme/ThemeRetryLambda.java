/*
 * Restart callback that ThemeProvider.ProvideTheme registers on its scope; when Compose restarts
 * that scope it calls invoke with a Composer, and ProvideTheme runs again with the stored content.
 */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeRetryLambda implements Function2 {
    public final Function2 content;

    public ThemeRetryLambda(Function2 content, int i) {
        this.content = content;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // 重组时使用固定的变更标志
        ThemeProvider.ProvideTheme(this.content, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
