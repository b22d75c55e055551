/*
 * Completes a WebView permission prompt once the system permission dialog returns. The activity
 * holds the pending PermissionRequest. This callback takes it, clears the field, and answers it
 * once from the per-permission results.
 */
package app.actions;

import android.webkit.PermissionRequest;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Permission-result callback: grants the activity's pending WebView permission request when every
 * requested permission was granted and denies it otherwise.
 */
public final class PermissionResultHandler implements ActivityResultCallback<Map<String, Boolean>> {

    public final AiAssistantActivity activity;

    public PermissionResultHandler(AiAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        Map<?, ?> grants = (Map<?, ?>) result;
        Intrinsics.checkNotNullParameter(grants, "result");
        PermissionRequest request = activity.pendingPermission;
        // With no pending request the result is ignored.
        if (request == null) {
            return;
        }
        // The field is cleared before answering, so a later result cannot grant or deny the same
        // request a second time.
        activity.pendingPermission = null;
        try {
            boolean anyDenied = false;
            Iterable<?> values = grants.values();
            // An empty result map skips the loop and leaves anyDenied false, so the request is
            // granted in full.
            if (!(values instanceof Collection) || !((Collection<?>) values).isEmpty()) {
                Iterator<?> it = values.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // The loop stops at the first false. For example, {camera: true, mic: false}
                    // denies the whole request.
                    if (!((Boolean) next).booleanValue()) {
                        anyDenied = true;
                        break;
                    }
                }
            }

            if (anyDenied) {
                request.deny();
            } else {
                // Grants the resources the page asked for in the request, not the keys of the
                // result map.
                request.grant(request.getResources());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable error) {
            // Any exception thrown by grant or deny is caught here and not rethrown.
            ResultKt.createFailure(error);
        }
    }
}
