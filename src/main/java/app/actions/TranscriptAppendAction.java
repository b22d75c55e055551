package app.actions;

import android.widget.TextView;

import com.oblanex.ai.ai.ui.AiFlowActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Appends the line to the captured StringBuilder (with a "\n" separator when the buffer is non-empty),
 * shows the buffer in the captured TextView, and returns {@code Unit.INSTANCE}.
 */
public final class TranscriptAppendAction implements Function0 {

    public final StringBuilder builder;
    public final String text;
    public final TextView view;

    public TranscriptAppendAction(StringBuilder builder, String text, TextView view) {
        this.builder = builder;
        this.text = text;
        this.view = view;
    }

    @Override
    public Object invoke() {
        int tag = AiFlowActivity.TAG;
        StringBuilder buffer = builder;
        // The separator goes only between lines. Appending "A" to an empty buffer gives "A";
        // appending "B" next gives "A\nB".
        if (buffer.length() > 0) {
            buffer.append("\n");
        }
        buffer.append(text);
        // The view is given the builder itself and shows the full text so far.
        view.setText(buffer);
        return Unit.INSTANCE;
    }
}
