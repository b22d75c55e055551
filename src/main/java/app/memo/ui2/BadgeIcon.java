/*
 * Renders the badge icon in the given color through renderBadge, unless the changed flags and the
 * composer allow the group to be skipped.
 */
package app.memo.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BadgeIcon implements Function3 {
    public static final BadgeIcon INSTANCE = new BadgeIcon();

    @Override
    public final Object invoke(Object colorArg, Object composerArg, Object changedArg) {
        long color = ((l1.z0_2) colorArg).a;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        if ((flags & 6) == 0) {
            // If the caller gave no state for the color (bits 1 and 2 clear), composer.changed
            // adds 4 or 2. For example, flags 0 becomes 2, and since 2 & 19 is not 18, the icon
            // renders.
            flags |= composer.changed(color) ? 4 : 2;
        }
        // skip when the color is unchanged and the composer allows skipping
        if ((flags & 19) != 18 || !composer.getSkipping()) {
            ComposableWrappersKt.renderBadge(color, androidx.compose.foundation.layout.g_2.g(Modifier.Companion, 20.0f), composer, (flags & 14) | 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
