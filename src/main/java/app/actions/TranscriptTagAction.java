package app.actions;

import android.widget.TextView;

import com.oblanex.ai.ai.ui.AiFlowActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Tags the captured view as {@code "transcribed"}, styles it as the "生成纪要" button, and returns
 * {@code Unit.INSTANCE}.
 */
public final class TranscriptTagAction implements Function0 {

    public final TextView view;

    public TranscriptTagAction(TextView view, AiFlowActivity activity) {
        this.view = view;
    }

    @Override
    public Object invoke() {
        int str = AiFlowActivity.TAG;
        // The "transcribed" tag marks the view for later checks of its state.
        view.setTag("transcribed");
        AiFlowActivity.setButtonState(view, "生成纪要", true);
        return Unit.INSTANCE;
    }
}
