package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding for res/layout/profile_item_feedback_shot.xml (ShotAdapter finds the views itself). */
public final class FeedbackShotBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ShapeableImageView shotImage;
    @NonNull
    public final FrameLayout addButton;
    @NonNull
    public final TextView deleteButton;

    public FeedbackShotBinding(@NonNull FrameLayout root, @NonNull ShapeableImageView shotImage, @NonNull FrameLayout addButton,
            @NonNull TextView deleteButton) {
        this.root = root;
        this.shotImage = shotImage;
        this.addButton = addButton;
        this.deleteButton = deleteButton;
    }
}
