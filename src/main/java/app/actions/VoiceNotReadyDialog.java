/*
 * Builds the Compose content for the voice-not-ready dialog. On each composition it reads the
 * title, message and button text from resources, remembers two callback objects keyed on the
 * context, and passes everything to AppDismissableDialog.
 */
package app.actions;

import android.content.Context;

import com.oblanex.ai.ai.ui.AiAssistantActivity;
import com.oblanex.app.R;

import app.dialog.ConfirmDialogKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Composable content of {@code AiAssistantActivity} that shows the "voice not ready" dialog with the
 * captured message resource.
 */
public final class VoiceNotReadyDialog implements Function2 {

    /** The hosting activity. */
    public final AiAssistantActivity activity;

    /** String resource of the dialog message. */
    public final int messageRes;

    public VoiceNotReadyDialog(AiAssistantActivity activity, int messageRes) {
        this.activity = activity;
        this.messageRes = messageRes;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Returns early when the change bits show nothing changed and the composer may skip, which
        // leaves the previous dialog content in place.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context ctx = activity;
        String title = ctx.getString(R.string.ai_voice_not_ready_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // The messageRes id is not checked, so an unknown id makes getString throw
        // Resources.NotFoundException.
        String message = ctx.getString(messageRes);
        String ok = ctx.getString(R.string.ai_voice_ok);
        Intrinsics.checkNotNullExpressionValue(ok, "getString(...)");
        Object empty = Composer.Companion.getEmpty();

        // Both callbacks are keyed on the context: a new activity instance rebuilds them, and
        // otherwise the stored objects are reused.
        boolean dirty = composer.changed(ctx);
        Object confirmAction = composer.rememberedValue();
        if (dirty || confirmAction == empty) {
            confirmAction = new ResetAction(0, ctx);
            composer.updateRememberedValue(confirmAction);
        }
        Function0 onConfirm = (Function0) confirmAction;

        // This second remembered slot must stay after the first. Compose matches rememberedValue
        // calls by their order, so swapping or removing one would misalign the stored values.
        boolean dirtyAgain = composer.changed(ctx);
        Object dismissAction = composer.rememberedValue();
        if (dirtyAgain || dismissAction == empty) {
            dismissAction = new ResetAction(0, ctx);
            composer.updateRememberedValue(dismissAction);
        }
        // The message string is passed after the two callbacks and the button text, following the
        // order of AppDismissableDialog's parameters.
        ConfirmDialogKt.AppDismissableDialog(title, ok, onConfirm, (Function0) dismissAction, message, null, null, null, composer, 0, 480);
        return Unit.INSTANCE;
    }
}
