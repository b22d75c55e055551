/*
 * Holds references to the child views of a feedback form laid out in a ScrollView. These are
 * inputs for title, body, email, name and notes, labels for email and name, attach, clear and name
 * buttons, and hint and error texts. The constructor takes the root as well, but only the twelve
 * child views are kept as fields.
 */
package ui.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FeedbackFormBinding {
    public final ImageButton attachButton;
    public final EditText titleInput;
    public final EditText bodyInput;
    public final ImageButton clearButton;
    public final EditText emailInput;
    public final TextView emailLabel;
    public final EditText nameInput;
    public final ImageButton nameButton;
    public final TextView nameLabel;
    public final TextView hintText;
    public final TextView errorText;
    public final EditText notesInput;

    public FeedbackFormBinding(@NonNull ScrollView rootView,
            @NonNull ImageButton attachButton,
            @NonNull EditText titleInput,
            @NonNull EditText bodyInput,
            @NonNull ImageButton clearButton,
            @NonNull EditText emailInput,
            @NonNull TextView emailLabel,
            @NonNull EditText nameInput,
            @NonNull ImageButton nameButton,
            @NonNull TextView nameLabel,
            @NonNull TextView hintText,
            @NonNull TextView errorText,
            @NonNull EditText notesInput) {
        this.attachButton = attachButton;
        this.titleInput = titleInput;
        this.bodyInput = bodyInput;
        this.clearButton = clearButton;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.nameInput = nameInput;
        this.nameButton = nameButton;
        this.nameLabel = nameLabel;
        this.hintText = hintText;
        this.errorText = errorText;
        this.notesInput = notesInput;
    }
}
