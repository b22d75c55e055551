package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.oblanex.app.R;

/** View binding for res/layout/ai_generate.xml (AiGenerateActivity). */
public final class AiGenerateBinding {
    @NonNull
    public final ScrollView root;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView copyButton;
    @NonNull
    public final TextView generateButton;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final LinearLayout resultPanel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout toneRow;
    @NonNull
    public final EditText topicInput;

    private AiGenerateBinding(@NonNull ScrollView root, @NonNull TextView closeButton, @NonNull TextView copyButton,
            @NonNull TextView generateButton, @NonNull TextView resultText, @NonNull LinearLayout resultPanel,
            @NonNull TextView titleText, @NonNull LinearLayout toneRow, @NonNull EditText topicInput) {
        this.root = root;
        this.closeButton = closeButton;
        this.copyButton = copyButton;
        this.generateButton = generateButton;
        this.resultText = resultText;
        this.resultPanel = resultPanel;
        this.titleText = titleText;
        this.toneRow = toneRow;
        this.topicInput = topicInput;
    }

    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static AiGenerateBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ai_generate, null, false));
    }

    @NonNull
    public static AiGenerateBinding bind(@NonNull View rootView) {
        int id = R.id.mx_gen_close;
        TextView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.mx_gen_copy;
            TextView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton != null) {
                id = R.id.mx_gen_generate;
                TextView generateButton = ViewBindings.findChildViewById(rootView, id);
                if (generateButton != null) {
                    id = R.id.mx_gen_result;
                    TextView resultText = ViewBindings.findChildViewById(rootView, id);
                    if (resultText != null) {
                        id = R.id.mx_gen_result_panel;
                        LinearLayout resultPanel = ViewBindings.findChildViewById(rootView, id);
                        if (resultPanel != null) {
                            id = R.id.mx_gen_title;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = R.id.mx_gen_tones;
                                LinearLayout toneRow = ViewBindings.findChildViewById(rootView, id);
                                if (toneRow != null) {
                                    id = R.id.mx_gen_topic;
                                    EditText topicInput = ViewBindings.findChildViewById(rootView, id);
                                    if (topicInput != null) {
                                        return new AiGenerateBinding((ScrollView) rootView, closeButton, copyButton, generateButton,
                                                resultText, resultPanel, titleText, toneRow, topicInput);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
