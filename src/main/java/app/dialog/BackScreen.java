/*
 * Renders a themed screen. Content opens a restart group and reads the changed bits to decide
 * whether it may skip. If not, it composes ThemeProvider.Theme around a remembered
 * ScreenTitleContent lambda. When the group ends, it registers a ScreenWrapper holding the same
 * title and onBack, so the runtime can rerun Content by itself.
 */
package app.dialog;

import base.Unit;

import checks.Intrinsics;

import functions.Function0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ScopeUpdateScope;

import theme.ThemeProvider;

/** 带返回动作的页面：主题包裹下显示标题栏与骨架内容。 */
public final class BackScreen {

    public static final void Content(String title, Function0<Unit> onBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        ComposerImpl restartComposer = composer.startRestartGroup(1602375892);
        // Adds onBack's slot state, 32 when the instance differs from the last composition and 16
        // when it is the same; title's bits come only from the caller's changed value.
        int dirty = changed | (restartComposer.changedInstance(onBack) ? 32 : 16);
        // The body is skipped only when the masked bits read exactly 18 and the composer allows
        // skipping; any set force bit 0 prevents the skip.
        if (((dirty & 19) != 18) || !restartComposer.getSkipping()) {
            ThemeProvider.Theme(ComposableLambdaKt.rememberComposableLambda(-901515226, true, new ScreenTitleContent(title, onBack), restartComposer, 0), restartComposer, 48);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope operationsForEnd = restartComposer.endRestartGroup();
        if (operationsForEnd != null) {
            operationsForEnd.block = new ScreenWrapper(title, onBack, changed);
        }
    }
}
