/*
 * Draws the pull-to-refresh indicator for PullRefreshScreen, aligned to the top centre of the box
 * scope and coloured from the theme. It holds the remembered refresh state and the enabled flag
 * given by the screen. It forwards both to RefreshDefaults.Indicator on every composition that is
 * not skipped.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.BoxScope;

import pullrefresh.RefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;

import androidx.compose.runtime.Composer;

import theme.ThemeColors;
import theme.ThemeProvider;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** PullToRefreshBox 的刷新指示器，顶部居中，颜色取自主题。 */
public final class PullRefreshContent implements Function3 {


    public final PullToRefreshState refreshState;


    public final boolean enabled;

    public PullRefreshContent(PullToRefreshState refreshState, boolean enabled) {


        this.enabled = enabled;
        this.refreshState = refreshState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(scope, "$this$PullToRefreshBox");
        // If the caller left the scope's slot uncertain (changed & 6 == 0), the scope is compared
        // with the previous one and marked 4 if changed or 2 if the same. The body is skipped only
        // when the masked bits read 18 and the composer allows skipping.
        if (((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 19) != 18) || !composer.getSkipping()) {
            Modifier indicatorModifier = scope.align(Modifier.Companion, Alignment.Companion.getTopCenter());
            ThemeColors themeColors = (ThemeColors) (composer.consume(ThemeProvider.colorsLocal));
            // surfaceRaised becomes the indicator's container colour; the accent, read from a
            // second lookup of the same local, becomes its content colour.
            long containerColor = themeColors.surfaceRaised;
            ThemeColors themeColors2 = (ThemeColors) (composer.consume(ThemeProvider.colorsLocal));
            RefreshDefaults.INSTANCE.Indicator(this.refreshState, this.enabled, indicatorModifier, containerColor, themeColors2.accent, 0.0f, composer, 0, 32);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
