/*
 * Adds the images picked for feedback to the screenshot list and warns when some could not be
 * added. It reads the activity's ShotAdapter, allows at most maxShots entries, refreshes the list,
 * and shows a toast whenever fewer URIs were inserted than were picked.
 */
package app.profile.feedback;

import android.net.Uri;

import com.oblanex.ai.profile.ui.feedback.FeedbackActivity;
import com.oblanex.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.activity.result.ActivityResultCallback;

import kotlin.collections.CollectionsKt;

public final class ImagePickResultHandler implements ActivityResultCallback {
    public final FeedbackActivity activity;

    public ImagePickResultHandler(FeedbackActivity activity) { this.activity = activity; }

    @Override
    public final void onActivityResult(Object param) {
        List<? extends Uri> uris = (List) param;
        int initialPosition = FeedbackActivity.INITIAL_POSITION;
        // An empty result changes nothing and shows no toast.
        if (!uris.isEmpty()) {
            ShotAdapter adapter = (ShotAdapter) activity.shotsAdapter.getValue();
            int remaining = adapter.maxShots - adapter.shots.size();
            int inserted = 0;
            if (remaining > 0) {
                // Skip images that are already attached, then take as many as still fit.
                ArrayList<Uri> fresh = new ArrayList<>();
                Iterator<? extends Uri> it = uris.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!adapter.shots.contains((Uri) next)) {
                        fresh.add((Uri) next);
                    }
                }

                // Example: with 3 shots attached, remaining is 1, so of 2 new URIs only the first
                // is added, and the toast then fires. When the list is already full, inserted
                // stays 0 and any non-empty pick shows the toast.
                List<Uri> accepted = CollectionsKt.take(fresh, remaining);
                adapter.shots.addAll(accepted);
                adapter.notifyDataSetChanged();
                inserted = accepted.size();
            }

            if (inserted < uris.size()) {
                // The limit shown in the message is the literal 4, the same value ShotAdapter sets
                // for maxShots.
                String format = activity.getString(R.string.profile_feedback_max_images, 4);
                activity.showToast(format);
            }
        }
    }
}
