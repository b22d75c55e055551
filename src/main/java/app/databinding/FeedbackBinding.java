package app.databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** View binding for res/layout/profile_activity_feedback.xml (FeedbackActivity finds the views itself). */
public final class FeedbackBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton mxBack;
    @NonNull
    public final TextView mxClear;
    @NonNull
    public final TextView mxCounter;
    @NonNull
    public final EditText mxDesc;
    @NonNull
    public final TextView mxError;
    @NonNull
    public final ProgressBar mxProgress;
    @NonNull
    public final RecyclerView mxShots;
    @NonNull
    public final TextView mxSubmit;
    @NonNull
    public final TextView mxTabBug;
    @NonNull
    public final TextView mxTabSuggestion;
    @NonNull
    public final LinearLayout mxTabTrack;
    @NonNull
    public final TextView mxTip;

    public FeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageButton mxBack, @NonNull TextView mxClear,
            @NonNull TextView mxCounter, @NonNull EditText mxDesc, @NonNull TextView mxError, @NonNull ProgressBar mxProgress,
            @NonNull RecyclerView mxShots, @NonNull TextView mxSubmit, @NonNull TextView mxTabBug,
            @NonNull TextView mxTabSuggestion, @NonNull LinearLayout mxTabTrack, @NonNull TextView mxTip) {
        this.rootView = rootView;
        this.mxBack = mxBack;
        this.mxClear = mxClear;
        this.mxCounter = mxCounter;
        this.mxDesc = mxDesc;
        this.mxError = mxError;
        this.mxProgress = mxProgress;
        this.mxShots = mxShots;
        this.mxSubmit = mxSubmit;
        this.mxTabBug = mxTabBug;
        this.mxTabSuggestion = mxTabSuggestion;
        this.mxTabTrack = mxTabTrack;
        this.mxTip = mxTip;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
