/*
 * Opens the system visual media picker, limited to images, through the launcher that
 * FeedbackActivity keeps in imagePicker. ShotAdapter calls it when the add tile is tapped.
 */
package app.profile.feedback;

import com.oblanex.ai.profile.ui.feedback.FeedbackActivity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PickImageRequester implements Function0 {
    public final FeedbackActivity activity;

    public PickImageRequester(FeedbackActivity activity) { this.activity = activity; }

    @Override
    public final Object invoke() {
        ActivityResultLauncher<PickVisualMediaRequest> launcher = activity.imagePicker;
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build();
        launcher.launch(request);
        // Returns Unit because Function0 must return a value.
        return Unit.INSTANCE;
    }
}
