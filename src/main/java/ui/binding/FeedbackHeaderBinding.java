/*
 * Holds references to the six child views of a feedback header laid out in a ScrollView: an attach
 * button, a title input with its counter, a body input, a send button and a status text.
 */
package ui.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FeedbackHeaderBinding {
    public final ImageButton attachButton;
    public final EditText titleInput;
    public final TextView titleCounter;
    public final EditText bodyInput;
    public final ImageButton sendButton;
    public final TextView statusText;

    public FeedbackHeaderBinding(@NonNull ScrollView rootView,
            @NonNull ImageButton attachButton,
            @NonNull EditText titleInput,
            @NonNull TextView titleCounter,
            @NonNull EditText bodyInput,
            @NonNull ImageButton sendButton,
            @NonNull TextView statusText) {
        this.attachButton = attachButton;
        this.titleInput = titleInput;
        this.titleCounter = titleCounter;
        this.bodyInput = bodyInput;
        this.sendButton = sendButton;
        this.statusText = statusText;
    }
}
