/*
 * Supplies the themed body for BackScreen. Each call that is not skipped composes
 * Components.Screen around a remembered SkeletonContent lambda built from the stored title and
 * callback. The callback stored as content is the onBack that BackScreen passed in, and it ends up
 * on the skeleton's top bar.
 */
package app.dialog;

import base.Unit;

import functions.Function0;
import functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import runtime.Composer;

/** 页面外壳：以骨架页作为内容。 */
public final class ScreenTitleContent implements Function2 {
    public final String title;
    public final Function0 content;

    public ScreenTitleContent(String title, Function0 content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Skips only when the low two bits read 2 and the composer allows skipping.
        if (((changed & 3) != 2) || !composer.getSkipping()) {
            Components.Screen(null,
                    ComposableLambdaKt.rememberComposableLambda(
                    -1862177489, true,
                    new SkeletonContent(this.title, this.content),
                    composer, 0), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
