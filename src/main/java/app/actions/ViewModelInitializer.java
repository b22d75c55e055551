/*
 * Acts as a no-argument factory or reset action chosen by kind. The Object target is cast for its
 * kind only when invoked, so a mismatched pair throws ClassCastException at that point rather than
 * at construction.
 */
package app.actions;

import android.content.Context;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import app.features.HealthExporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

// kind 0 creates a HealthExporter for the given AiAssistantActivity; any other kind clears the given state.
public final class ViewModelInitializer implements Function0 {

    public final int kind;
    public final Object target;

    public ViewModelInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                AiAssistantActivity activity = (AiAssistantActivity) target;
                HealthExporter.Companion companion = HealthExporter.Companion;

                // The exporter gets the application context rather than the activity, so it does
                // not hold on to the activity itself.
                Context context = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                return new HealthExporter(context);
            }
            default: {
                MutableState state = (MutableState) target;
                // Setting the state to null makes Compose code that reads it recompose. The action
                // returns Unit, not the old value.
                state.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
