/*
 * Outer composable for the two detail activities. It wraps the matching DetailScreenContent in
 * ThemeProvider.ProvideTheme, so the detail screen draws inside the app theme. Kind 0 casts ctx to
 * MemoDetailActivity and builds content of kind 0. Any other kind casts ctx to
 * StatusDetailActivity and builds content of kind 1, which DetailScreenContent routes to the
 * status screen.
 */
package app.memo.ui2;

import com.oblanex.ai.main.ui.health.StatusDetailActivity;
import com.oblanex.ai.memo.ui.detail.MemoDetailActivity;

import app.theme.ThemedActivity;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import theme.ThemeProvider;
import kotlin.Unit;

public final class MemoDetailScreen implements Function2 {
    public final int kind;
    public final String label;
    public final ThemedActivity ctx;

    public MemoDetailScreen(String label, ThemedActivity self, int kind) {
        this.kind = kind;
        this.label = label;
        this.ctx = self;
    }

    @Override
    public final Object invoke(Object composerRaw, Object flagsRaw) {
        switch (kind) {
            case 0: {
                MemoDetailActivity activity = (MemoDetailActivity) ctx;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String memoId = label;
                    // rememberComposableLambda uses the fixed number as the group key, so the same
                    // lambda is tracked across recompositions. Each branch uses its own key.
                    ThemeProvider.ProvideTheme(
                            ComposableLambdaKt.rememberComposableLambda(2038968157, true, new DetailScreenContent(memoId, activity, 0), composer, 0),
                            composer, 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                StatusDetailActivity activity = (StatusDetailActivity) ctx;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String memoId = label;
                    // The content kind here is 1, not this object's kind, so any non-zero kind
                    // reaches DetailScreenContent's status branch.
                    ThemeProvider.ProvideTheme(
                            ComposableLambdaKt.rememberComposableLambda(448638499, true, new DetailScreenContent(memoId, activity, 1), composer, 0),
                            composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
