package app.health.ui;

import app.memo.ui2.ActivityFinisher;
import com.oblanex.ai.main.ui.health.StatusDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The status page with its back action (finish the activity). The health branch (kind 1) of the R8 group
 * app.memo.ui2.DetailScreenContent, whose other branch is memo's (MemoDetailPageBody).
 */
public final class StatusDetailPageBody implements Function2 {
    public final String label;
    public final StatusDetailActivity activity;

    public StatusDetailPageBody(String label, StatusDetailActivity activity) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerRaw, Object flagsRaw) {
        Object empty = Composer.Companion.getEmpty();
        Composer composer = (Composer) composerRaw;
        int flags = (Integer) flagsRaw;
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean changed = composer.changedInstance(activity);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new ActivityFinisher(activity, 2);
                composer.updateRememberedValue(remembered);
            }
            StatusDetailScreenKt.StatusDetailScreen(label, (Function0) remembered, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
