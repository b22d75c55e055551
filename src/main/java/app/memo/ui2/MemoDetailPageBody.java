package app.memo.ui2;

import com.oblanex.ai.memo.ui.detail.MemoDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The memo detail page with its back action (finish the activity). The memo branch (kind 0) of the R8
 * group DetailScreenContent, whose other branch is health's StatusDetailActivity.
 */
public final class MemoDetailPageBody implements Function2 {
    public final String label;
    public final MemoDetailActivity activity;

    public MemoDetailPageBody(String label, MemoDetailActivity activity) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerRaw, Object flagsRaw) {
        // The empty sentinel marks a slot where nothing has been remembered yet.
        Object empty = Composer.Companion.getEmpty();
        Composer composer = (Composer) composerRaw;
        int flags = (Integer) flagsRaw;
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // the finish action is remembered per activity instance
            boolean changed = composer.changedInstance(activity);
            Object remembered = composer.rememberedValue();
            // A new ActivityFinisher is stored when the activity instance changes or
            // nothing is stored yet. Otherwise recomposition reuses the same finish
            // action.
            if (changed || remembered == empty) {
                remembered = new ActivityFinisher(activity, 0);
                composer.updateRememberedValue(remembered);
            }
            MemoDetailScreenKt.MemoDetailScreen(label, null, (Function0) remembered, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
