/*
 * Inner composable content for the two detail activities. Kind 0 shows the memo detail screen and
 * any other kind shows the status detail screen, each given the label and an ActivityFinisher
 * built for the activity. The finisher sits in the composer's remembered slot, so recomposition
 * reuses it. A new one is made only when the activity instance changed or nothing is stored yet.
 */
package app.memo.ui2;

import app.health.ui.StatusDetailScreenKt;
import app.theme.ThemedActivity;
import com.oblanex.ai.main.ui.health.StatusDetailActivity;
import com.oblanex.ai.memo.ui.detail.MemoDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DetailScreenContent implements Function2 {
    public final int kind;
    public final String label;
    public final ThemedActivity ctx;

    public DetailScreenContent(String label, ThemedActivity self, int kind) {
        this.kind = kind;
        this.label = label;
        this.ctx = self;
    }

    @Override
    public final Object invoke(Object composerRaw, Object flagsRaw) {
        Object empty = Composer.Companion.getEmpty();
        // kind decides which activity type ctx is cast to, so ctx must be a MemoDetailActivity
        // when kind is 0 and a StatusDetailActivity otherwise.
        switch (kind) {
            case 0: {
                MemoDetailActivity activity = (MemoDetailActivity) ctx;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                // When the low two flag bits equal 2 and the composer reports skipping,
                // skipToGroupEnd keeps the previous output, and neither the remembered value nor
                // the screen call is touched.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // the finish action is remembered per activity instance
                    boolean changed = composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // ActivityFinisher receives 0 here and 2 in the status branch, so each
                        // screen gets its own variant.
                        remembered = new ActivityFinisher(activity, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    MemoDetailScreenKt.MemoDetailScreen(label, null, (Function0) remembered, composer, 0, 2);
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
                    boolean changed = composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    // The empty sentinel check covers the first composition, and changedInstance
                    // covers a new activity object, so a stale finisher is never kept.
                    if (changed || remembered == empty) {
                        remembered = new ActivityFinisher(activity, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    StatusDetailScreenKt.StatusDetailScreen(label, (Function0) remembered, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
