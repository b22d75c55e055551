package app.profile.feedback;

import com.oblanex.ai.profile.ui.feedback.FeedbackActivity;

import e.ActivityResultLauncher;
import e.PickVisualMediaRequest;

import f.PickVisualMedia;

import jg.Function0;

import vf.Unit;

/**
 * Launches the activity's picker with an images-only request. Results arrive through the
 * launcher's callback, not from this call.
 */
public final class PickImageRequester implements Function0 {
    public final FeedbackActivity activity;

    public PickImageRequester(FeedbackActivity activity) { this.activity = activity; }

    @Override
    public final Object invoke() {
        ActivityResultLauncher<PickVisualMediaRequest> launcher = activity.imagePicker;
        PickVisualMediaRequest request = new PickVisualMediaRequest();
        request.mediaType = PickVisualMedia.ImageOnly.INSTANCE;
        launcher.launch(request);
        return Unit.INSTANCE;
    }
}
